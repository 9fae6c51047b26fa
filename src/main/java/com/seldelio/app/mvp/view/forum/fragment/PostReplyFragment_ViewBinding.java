/*
 * Connects the layout views of fragment_post_reply to the fields of a PostReplyFragment and routes
 * clicks on the sort label and the get-new-reply bar to their handlers. The constructor looks up
 * each view and fails if a required one is missing. unbind reverses this, clearing the fields and
 * click listeners once.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PostReplyFragment_ViewBinding implements Unbinder {
  private PostReplyFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131362504;

  private View view2131362100;

  @UiThread
  public PostReplyFragment_ViewBinding(final PostReplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field it was
    // meant for.
    target.sofaLayout = Utils.findRequiredView(source, R.id.sofa_layout, "field 'sofaLayout'");
    target.postReplyDetailView = Utils.findRequiredView(source, R.id.post_reply_detail_view, "field 'postReplyDetailView'");
    view = Utils.findRequiredView(source, R.id.sort_type_text_view, "field 'sortTypeTextView' and method 'changeReplyListSortType'");
    target.sortTypeTextView = Utils.castView(view, R.id.sort_type_text_view, "field 'sortTypeTextView'", TextView.class);
    view2131362504 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeReplyListSortType();
      }
    });
    target.replyRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_list_view, "field 'replyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_new_reply_layout, "field 'getNewReplyLayout' and method 'getLatestReply'");
    target.getNewReplyLayout = view;
    view2131362100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLatestReply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReplyFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sofaLayout = null;
    target.postReplyDetailView = null;
    target.sortTypeTextView = null;
    target.replyRecyclerView = null;
    target.getNewReplyLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131362504.setOnClickListener(null);
    view2131362504 = null;
    view2131362100.setOnClickListener(null);
    view2131362100 = null;
  }
}
