/*
 * Connects VoteEditActivity's four annotated view fields to views found by id, by default inside
 * the window's decor view, and clears them on unbind. Every lookup is required, so a missing id
 * fails with an error naming the field, and the layout must be set before the binding is built.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class VoteEditActivity_ViewBinding implements Unbinder {
  private VoteEditActivity target;

  @UiThread
  public VoteEditActivity_ViewBinding(VoteEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteEditActivity_ViewBinding(VoteEditActivity target, View source) {
    this.target = target;

    target.voteEditLayout = Utils.findRequiredViewAsType(source, R.id.vote_edit_layout, "field 'voteEditLayout'", LinearLayout.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.voteEditOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.vote_edit_option_recycler_view, "field 'voteEditOptionRecyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", CustomToolBar.class);
  }

  /**
   * Clears the target first, so a second call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voteEditLayout = null;
    target.segmentTabLayout = null;
    target.voteEditOptionRecyclerView = null;
    target.toolBar = null;
  }
}
