/*
 * Connects the fragment's progress bar and reply list fields to the views with those ids, and
 * clears them again. The constructor sets them from the inflated root, and unbind nulls them and
 * may be called only once.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PostReplyNewFragment_ViewBinding implements Unbinder {
  private PostReplyNewFragment target;

  @UiThread
  public PostReplyNewFragment_ViewBinding(PostReplyNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.postReplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_reply_recycler_view, "field 'postReplyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReplyNewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.postReplyRecyclerView = null;
  }
}
