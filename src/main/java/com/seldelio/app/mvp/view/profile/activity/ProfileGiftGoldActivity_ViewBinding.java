/*
 * Looks up the gift-gold screen's views under a root view, stores them into the activity's fields,
 * and routes back-button taps to clickBack through a debouncing click listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the activity fields and
 * detaches the click listener, and it works only once because the first call nulls target.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfileGiftGoldActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects bindings that
   * were already cleared.
   */
  private ProfileGiftGoldActivity target;

  /**
   * Kept only so unbind can later remove the click listener from this view.
   */
  private View backButtonView;

  @UiThread
  public ProfileGiftGoldActivity_ViewBinding(ProfileGiftGoldActivity target) {
    // The decor view is the top of the window's view tree, so every id below is searched across
    // the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileGiftGoldActivity_ViewBinding(final ProfileGiftGoldActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing; the quoted field name is used in the error
    // message.
    target.coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView'");
    target.giftGoldAmountTextView = Utils.findRequiredViewAsType(source, R.id.gift_gold_amount_text_view, "field 'giftGoldAmountTextView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.giftGoldRecordsRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_gold_records_recycler_view, "field 'giftGoldRecordsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'clickBack'");
    backButtonView = view;
    // Debouncing keeps a quick burst of taps from calling clickBack several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileGiftGoldActivity target = this.target;
    // A second unbind fails here before it can touch the already nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverView = null;
    target.giftGoldAmountTextView = null;
    target.refreshLayout = null;
    target.giftGoldRecordsRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to target, so the back button no
    // longer keeps the activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
