/*
 * Fills ForumTopicRecordsFragment's refresh layout and recycler view fields from the source view
 * and clears both in unbind; no progress bar is bound here.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumTopicRecordsFragment_ViewBinding implements Unbinder {
  private ForumTopicRecordsFragment target;

  @UiThread
  public ForumTopicRecordsFragment_ViewBinding(ForumTopicRecordsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumTopicRecordsFragment target = this.target;
    // Bindings can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding itself no longer references the fragment.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
