/*
 * Binds ForumOpinionFragment's four view fields to required ids in the inflated layout and clears
 * them on unbind. It sets no listeners, so unbind only nulls fields; a second unbind throws
 * because target is already null.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ForumOpinionFragment_ViewBinding implements Unbinder {
  private ForumOpinionFragment target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type throws during binding.
   */
  @UiThread
  public ForumOpinionFragment_ViewBinding(ForumOpinionFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumOpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.refreshHeader = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
