/*
 * Binds AddNewFriendActivity's search bar, nickname text and toolbar from a root view, and nulls
 * them on unbind. The activity reads these fields in dealImmerse and initData2, so binding must
 * come first.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class AddNewFriendActivity_ViewBinding implements Unbinder {
  private AddNewFriendActivity target;

  /**
   * Uses the decor view, so the content view must already be set.
   */
  @UiThread
  public AddNewFriendActivity_ViewBinding(AddNewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and cast to its field's type; a missing id or a view of the wrong
   * class fails with an error naming the field.
   */
  @UiThread
  public AddNewFriendActivity_ViewBinding(AddNewFriendActivity target, View source) {
    this.target = target;

    target.searchFriendBarLayout = Utils.findRequiredViewAsType(source, R.id.search_friend_bar_layout, "field 'searchFriendBarLayout'", LinearLayout.class);
    target.myNickNameTextView = Utils.findRequiredViewAsType(source, R.id.my_nick_name_text_view, "field 'myNickNameTextView'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so a second unbind throws instead of nulling the fields again.
    AddNewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFriendBarLayout = null;
    target.myNickNameTextView = null;
    target.toolBar = null;
  }
}
