/*
 * Binds GiftGoldHistoryActivity's six views to its fields and its back view to clickBack, and
 * clears them again in unbind. Each lookup throws if the id is absent from the root view or the
 * view has the wrong type, so the layout must contain all of them. Only the back view gets a
 * listener, so it alone is kept in a field for unbind to detach. unbind nulls target first and
 * throws if it is called a second time.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiftGoldHistoryActivity_ViewBinding implements Unbinder {
  private GiftGoldHistoryActivity target;

  private View topBackView;

  @UiThread
  public GiftGoldHistoryActivity_ViewBinding(GiftGoldHistoryActivity target) {
    // Searches the whole decor view, so the activity's content view must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftGoldHistoryActivity_ViewBinding(final GiftGoldHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.accountAvatarImageView = Utils.findRequiredViewAsType(source, R.id.account_avatar_image_view, "field 'accountAvatarImageView'", CircleImageView.class);
    target.accountNickNameTextView = Utils.findRequiredViewAsType(source, R.id.account_nick_name_text_view, "field 'accountNickNameTextView'", TextView.class);
    target.giftGoldRecordsRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_gold_records_recycler_view, "field 'giftGoldRecordsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlTitleView'", RelativeLayout.class);
    // The back view has no field on the activity; it is looked up only to attach the debounced
    // click handler.
    view = Utils.findRequiredView(source, R.id.top_back_view, "method 'clickBack'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A second tap that arrives before the debounce resets is ignored rather than calling
        // clickBack again.
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftGoldHistoryActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAvatarImageView = null;
    target.accountNickNameTextView = null;
    target.giftGoldRecordsRecyclerView = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.mRlTitleView = null;

    // Detaching the listener stops a late tap from reaching the released activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
