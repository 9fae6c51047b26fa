/*
 * Binds the fragment's SmartRefreshLayout and its first-page reply RecyclerView from the
 * fragment's root view, and clears both on unbind. It registers no click listeners. A second
 * unbind call throws.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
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

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.firstPagePostReplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_page_post_reply_recycler_view, "field 'firstPagePostReplyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostShowContentFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the fragment outlive its views without holding on to them.
    target.refreshLayout = null;
    target.firstPagePostReplyRecyclerView = null;
  }
}
