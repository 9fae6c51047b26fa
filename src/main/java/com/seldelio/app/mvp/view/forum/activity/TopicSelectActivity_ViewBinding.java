/*
 * Connects TopicSelectActivity's annotated view fields to views found by id, by default inside the
 * window's decor view, and clears them again on unbind. Construction must run after the layout has
 * been inflated, because every lookup is required: a missing id fails with an error that names the
 * field.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class TopicSelectActivity_ViewBinding implements Unbinder {
  private TopicSelectActivity target;

  @UiThread
  public TopicSelectActivity_ViewBinding(TopicSelectActivity target) {
    // Searches the whole window, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSelectActivity_ViewBinding(TopicSelectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.deleteTopicLayout = Utils.findRequiredView(source, R.id.delete_topic_layout, "field 'deleteTopicLayout'");
    target.selectedTopicsTextView = Utils.findRequiredViewAsType(source, R.id.selected_topic_text_view, "field 'selectedTopicsTextView'", TextView.class);
    target.deleteSelectTopicLayout = Utils.findRequiredViewAsType(source, R.id.delete_select_topic_layout, "field 'deleteSelectTopicLayout'", LinearLayout.class);
    target.topicsContainerLayout = Utils.findRequiredViewAsType(source, R.id.topics_container_layout, "field 'topicsContainerLayout'", LinearLayout.class);
    target.deleteSelectTopicTextView = Utils.findRequiredViewAsType(source, R.id.delete_select_topic_text_view, "field 'deleteSelectTopicTextView'", TextView.class);
  }

  /**
   * May be called once only; a second call throws because the target was cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields so that a repeat call fails fast instead of clearing
    // fields twice.
    this.target = null;

    target.toolbar = null;
    target.deleteTopicLayout = null;
    target.selectedTopicsTextView = null;
    target.deleteSelectTopicLayout = null;
    target.topicsContainerLayout = null;
    target.deleteSelectTopicTextView = null;
  }
}
