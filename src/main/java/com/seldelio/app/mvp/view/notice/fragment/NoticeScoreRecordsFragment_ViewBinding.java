/*
 * Binds NoticeScoreRecordsFragment's three view fields to views found under a given root, and
 * clears them through ButterKnife's Unbinder contract. The constructor must run after the layout
 * is inflated. Each lookup is required and throws if an id is missing or the view has another
 * type. unbind may be called only once.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeScoreRecordsFragment_ViewBinding implements Unbinder {
  private NoticeScoreRecordsFragment target;

  @UiThread
  public NoticeScoreRecordsFragment_ViewBinding(NoticeScoreRecordsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noticeMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_message_recycler_view, "field 'noticeMessageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeScoreRecordsFragment target = this.target;
    // A second unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.progressBar = null;
    target.noticeMessageRecyclerView = null;
  }
}
