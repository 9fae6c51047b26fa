/*
 * Finds the toolbar, list, refresh layout and progress bar in the activity's view tree and assigns
 * them to its fields. unbind later sets those fields back to null, and it may run only once.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountTopicActivity_ViewBinding implements Unbinder {
  private AccountTopicActivity target;

  @UiThread
  public AccountTopicActivity_ViewBinding(AccountTopicActivity target) {
    // With no view given, the search starts from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountTopicActivity_ViewBinding(AccountTopicActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountTopicActivity target = this.target;
    // A second unbind call ends up here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind is detected by the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.progressBar = null;
  }
}
