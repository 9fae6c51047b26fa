/*
 * Binds the posts activity's four view fields to views found by id under a root view, and clears
 * them again on unbind. findRequiredViewAsType fails with the quoted field description if a view
 * is missing or has another type.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountPostsActivity_ViewBinding implements Unbinder {
  private AccountPostsActivity target;

  @UiThread
  public AccountPostsActivity_ViewBinding(AccountPostsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPostsActivity_ViewBinding(AccountPostsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPostsActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views; any use after this
    // fails.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
