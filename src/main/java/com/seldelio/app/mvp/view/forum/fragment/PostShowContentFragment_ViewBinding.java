package com.seldelio.app.mvp.view.forum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostShowContentFragment_ViewBinding implements Unbinder {
  private PostShowContentFragment target;

  @UiThread
  public PostShowContentFragment_ViewBinding(PostShowContentFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.ViewId.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.firstPagePostReplyRecyclerView = Utils.findRequiredViewAsType(source, R.ViewId.first_page_post_reply_recycler_view, "field 'firstPagePostReplyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostShowContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.firstPagePostReplyRecyclerView = null;
  }
}
