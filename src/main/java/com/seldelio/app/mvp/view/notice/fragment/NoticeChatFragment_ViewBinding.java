/*
 * Binds the three views NoticeChatFragment uses, the refresh layout, progress bar and chat dialog
 * list, from the source view into its fields, and releases them again in unbind.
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

public class NoticeChatFragment_ViewBinding implements Unbinder {
  private NoticeChatFragment target;

  @UiThread
  public NoticeChatFragment_ViewBinding(NoticeChatFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException with this field name when the layout lacks the id or holds
    // another view class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noticeMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_message_recycler_view, "field 'noticeMessageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeChatFragment target = this.target;
    // Only the first unbind succeeds; afterwards target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.progressBar = null;
    target.noticeMessageRecyclerView = null;
  }
}
