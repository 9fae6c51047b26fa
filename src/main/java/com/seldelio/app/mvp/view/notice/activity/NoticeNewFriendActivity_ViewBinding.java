/*
 * Looks up NoticeNewFriendActivity's root view, toolbar, search bar and list by id and stores them
 * in its fields. It also attaches a click listener to the search bar that calls
 * openSearchFriendView. unbind sets those fields back to null and removes the listener, and may
 * run only once.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class NoticeNewFriendActivity_ViewBinding implements Unbinder {
  private NoticeNewFriendActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View searchFriendBarView;

  @UiThread
  public NoticeNewFriendActivity_ViewBinding(NoticeNewFriendActivity target) {
    // The window's decor view is the root for lookups, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeNewFriendActivity_ViewBinding(final NoticeNewFriendActivity target, View source) {
    this.target = target;

    // Throws if the id is missing, with the quoted field name in the message.
    target.rootView = Utils.findRequiredView(source, R.id.root_layout, "field 'rootView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_friend_bar_layout, "field 'searchFriendBarLayout' and method 'openSearchFriendView'");
    target.searchFriendBarLayout = Utils.castView(view, R.id.search_friend_bar_layout, "field 'searchFriendBarLayout'", LinearLayout.class);
    searchFriendBarView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous click's
    // posted reset has run, so a fast double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchFriendView();
      }
    });
    target.newFriendRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_friend_recycler_view, "field 'newFriendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeNewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.rootView = null;
    target.toolBar = null;
    target.searchFriendBarLayout = null;
    target.newFriendRecyclerView = null;

    // Removing the listener stops the search bar from calling into the activity after unbind.
    searchFriendBarView.setOnClickListener(null);
    searchFriendBarView = null;
  }
}
