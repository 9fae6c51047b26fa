/*
 * Binds the three views that DeleteTopicActivity marks with @BindView by looking each one up by id
 * in a root view, and unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as the root. findRequiredViewAsType fails when a view is missing or has the
 * wrong type.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class DeleteTopicActivity_ViewBinding implements Unbinder {
  private DeleteTopicActivity target;

  @UiThread
  public DeleteTopicActivity_ViewBinding(DeleteTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteTopicActivity_ViewBinding(DeleteTopicActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.selectedTopicsRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_topics_recycler_view, "field 'selectedTopicsRecyclerView'", RecyclerView.class);
    target.addMoreTopicsButton = Utils.findRequiredViewAsType(source, R.id.add_more_topics_button, "field 'addMoreTopicsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTopicActivity target = this.target;
    // unbind may run only once; a second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.selectedTopicsRecyclerView = null;
    target.addMoreTopicsButton = null;
  }
}
