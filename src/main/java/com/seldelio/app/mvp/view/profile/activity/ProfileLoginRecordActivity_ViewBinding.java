/*
 * Looks up the login-record screen's refresh layout, list, progress bar and toolbar under a root
 * view and stores them into the activity's fields. No listeners are attached here. unbind nulls
 * those fields and throws if it is called a second time.
 */
package com.seldelio.app.mvp.view.profile.activity;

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

public class ProfileLoginRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ProfileLoginRecordActivity target;

  @UiThread
  public ProfileLoginRecordActivity_ViewBinding(ProfileLoginRecordActivity target) {
    // The decor view is the window's top view, so ids are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileLoginRecordActivity_ViewBinding(ProfileLoginRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileLoginRecordActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners stored, clearing the fields is the only work unbind has to do.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.toolBar = null;
  }
}
