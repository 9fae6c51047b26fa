/*
 * Binds ProfileAboutActivity's WebView and toolbar to views under a root view and releases them on
 * unbind. The one-argument constructor searches the activity window's decor view, so it must run
 * after the content view is set. Both lookups are required and throw if an id is missing or has
 * the wrong type. A second unbind throws IllegalStateException.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileAboutActivity_ViewBinding implements Unbinder {
  private ProfileAboutActivity target;

  @UiThread
  public ProfileAboutActivity_ViewBinding(ProfileAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileAboutActivity_ViewBinding(ProfileAboutActivity target, View source) {
    this.target = target;

    target.aboutWebView = Utils.findRequiredViewAsType(source, R.id.about_web_view, "field 'aboutWebView'", WebView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutWebView = null;
    target.toolBar = null;
  }
}
