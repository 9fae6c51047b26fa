/*
 * Wires UserLoginDialog's three option views and its cancel button to their fields and click
 * handlers. Each clicked view is kept so that unbind can detach its listener and clear the
 * dialog's fields, and unbind can run only once.
 */
package com.seldelio.app.mvp.view.profile.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class UserLoginDialog_ViewBinding implements Unbinder {
  private UserLoginDialog target;

  private View view7f0a0696;

  private View view7f0a0493;

  private View view7f0a03ad;

  private View view7f0a014f;

  @UiThread
  public UserLoginDialog_ViewBinding(UserLoginDialog target) {
    // Looks the views up from the window's decor view, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginDialog_ViewBinding(final UserLoginDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.wechat_quick_login_view, "field 'wechatQuickLoginView' and method 'wechatLogin'");
    target.wechatQuickLoginView = Utils.castView(view, R.id.wechat_quick_login_view, "field 'wechatQuickLoginView'", LinearLayout.class);
    view7f0a0696 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a rapid double tap calls wechatLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_view, "field 'registerView' and method 'registerAccount'");
    target.registerView = Utils.castView(view, R.id.register_view, "field 'registerView'", LinearLayout.class);
    view7f0a0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_login_view, "field 'otherLoginView' and method 'otherLoginView'");
    target.otherLoginView = Utils.castView(view, R.id.other_login_view, "field 'otherLoginView'", LinearLayout.class);
    view7f0a03ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherLoginView();
      }
    });
    // The cancel button has a handler but no field, so only the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'clickCancel'");
    view7f0a014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginDialog target = this.target;
    // Throws on a second call, which makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatQuickLoginView = null;
    target.registerView = null;
    target.otherLoginView = null;

    // Detaching the listeners stops these views from calling into a dialog whose fields are now
    // null.
    view7f0a0696.setOnClickListener(null);
    view7f0a0696 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
    view7f0a03ad.setOnClickListener(null);
    view7f0a03ad = null;
    view7f0a014f.setOnClickListener(null);
    view7f0a014f = null;
  }
}
