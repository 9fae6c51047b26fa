/*
 * Connects ForumAccountSearchFragment's five bound view fields to views found by id in the
 * inflated layout, and clears them again later. The constructor needs the inflated view tree as
 * source. Each lookup fails if its id is missing or the view has another type. Unbinding nulls the
 * same five fields so the fragment no longer holds the views.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumAccountSearchFragment_ViewBinding implements Unbinder {
  private ForumAccountSearchFragment target;

  @UiThread
  public ForumAccountSearchFragment_ViewBinding(ForumAccountSearchFragment target, View source) {
    // The stored target also marks the binding as live; unbind sets it to null.
    this.target = target;

    target.resultNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.result_not_found_text_view, "field 'resultNotFoundTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noMoreResultTextView = Utils.findRequiredViewAsType(source, R.id.no_more_result_text_view, "field 'noMoreResultTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumAccountSearchFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNotFoundTextView = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noMoreResultTextView = null;
  }
}
