/*
 * Connects ProfileFollowDealFragment's refresh layout, deal list and progress bar to the views in
 * the source, and clears them in unbind. The deal list is taken as an ObservableRecyclerView, so
 * that class or a subclass must sit under its id.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfileFollowDealFragment_ViewBinding implements Unbinder {
  private ProfileFollowDealFragment target;

  @UiThread
  public ProfileFollowDealFragment_ViewBinding(ProfileFollowDealFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A class mismatch or a missing id ends the constructor with IllegalStateException.
    target.dealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.deals_recycler_view, "field 'dealsRecyclerView'", ObservableRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFollowDealFragment target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.dealsRecyclerView = null;
    target.progressBar = null;
  }
}
