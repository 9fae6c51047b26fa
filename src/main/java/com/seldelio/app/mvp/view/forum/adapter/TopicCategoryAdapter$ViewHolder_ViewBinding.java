/*
 * Binds the single title TextView of a TopicCategoryAdapter row by id, with a type check, and
 * unbind nulls it once, throwing if it is called again.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class TopicCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCategoryAdapter.ViewHolder target;

  @UiThread
  public TopicCategoryAdapter$ViewHolder_ViewBinding(TopicCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topicCategoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.topic_category_title_text_view, "field 'topicCategoryTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the holder's view can still be cleared after the field itself
    // is nulled.
    TopicCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicCategoryTitleTextView = null;
  }
}
