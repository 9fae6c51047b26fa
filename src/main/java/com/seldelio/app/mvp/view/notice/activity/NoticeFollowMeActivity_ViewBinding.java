/*
 * Binds NoticeFollowMeActivity's toolbar from the window's decor view and sets it back to null on
 * unbind. A second unbind throws.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class NoticeFollowMeActivity_ViewBinding implements Unbinder {
  private NoticeFollowMeActivity target;

  @UiThread
  public NoticeFollowMeActivity_ViewBinding(NoticeFollowMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeFollowMeActivity_ViewBinding(NoticeFollowMeActivity target, View source) {
    this.target = target;

    // Throws if no view with the toolbar id exists or it is not a CustomToolBar; the quoted field
    // name goes into the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFollowMeActivity target = this.target;
    // Checking and then clearing target is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
