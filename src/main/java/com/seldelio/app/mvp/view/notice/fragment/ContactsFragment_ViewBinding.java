/*
 * Connects the contacts fragment's annotated fields to views in an inflated layout. The
 * constructor finds each view by id in source and assigns it to the matching field. ButterKnife's
 * findRequiredViewAsType fails with an exception if an id is missing or the view has the wrong
 * type, and the field description is used in that message. unbind nulls every field and drops the
 * target. A second call throws, because target is already null.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarView;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.QuickIndexBar;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_recyclerView, "field 'contactsRecyclerView'", RecyclerView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quick_index_bar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quick_side_bar_view, "field 'quickSideBarView'", QuickSideBarView.class);
    target.searchFriendBar = Utils.findRequiredViewAsType(source, R.id.search_friend_bar_layout, "field 'searchFriendBar'", LinearLayout.class);
    target.newFriendNumberBadgeView = Utils.findRequiredViewAsType(source, R.id.new_friend_badge_view, "field 'newFriendNumberBadgeView'", MsgView.class);
    target.newFriendBar = Utils.findRequiredViewAsType(source, R.id.new_friend_bar, "field 'newFriendBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the null check and the clearing use the same reference after the
    // field itself is cleared.
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsRecyclerView = null;
    target.quickIndexBar = null;
    target.quickSideBarView = null;
    target.searchFriendBar = null;
    target.newFriendNumberBadgeView = null;
    target.newFriendBar = null;
  }
}
