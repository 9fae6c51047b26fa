/*
 * Finds the toolbar view under the activity's decor view, or under a root it is given, and assigns
 * it to TopicsActivity's toolBar field. unbind clears that field and may run only once.
 */
package com.seldelio.app.mvp.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class TopicsActivity_ViewBinding implements Unbinder {
  private TopicsActivity target;

  @UiThread
  public TopicsActivity_ViewBinding(TopicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicsActivity_ViewBinding(TopicsActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
