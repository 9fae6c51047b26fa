/*
 * Binds the published activity's tab strip, pager and toolbar fields to views found by id under a
 * root view, and clears them on unbind. findRequiredViewAsType fails with the quoted field
 * description if a view is missing or of another type.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

public class AccountPublishedActivity_ViewBinding implements Unbinder {
  private AccountPublishedActivity target;

  @UiThread
  public AccountPublishedActivity_ViewBinding(AccountPublishedActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPublishedActivity_ViewBinding(AccountPublishedActivity target, View source) {
    this.target = target;

    target.accountPublishedTabLayout = Utils.findRequiredViewAsType(source, R.id.account_published_tab_layout, "field 'accountPublishedTabLayout'", SlidingTabLayout.class);
    target.accountPublishedViewPager = Utils.findRequiredViewAsType(source, R.id.account_published_view_pager, "field 'accountPublishedViewPager'", CustomViewPager.class);
    target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPublishedActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the activity stops holding these views after unbind.
    target.accountPublishedTabLayout = null;
    target.accountPublishedViewPager = null;
    target.mCustomToolBar = null;
  }
}
