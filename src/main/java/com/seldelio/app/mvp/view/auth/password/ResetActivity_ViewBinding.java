/*
 * Binds ResetActivity's five view fields to views looked up by id in a root view, which by default
 * is the window's decor view. unbind nulls those fields again. A lookup fails at bind time if the
 * id is absent or the view has another type, and the error message names the field.
 */
package com.seldelio.app.mvp.view.auth.password;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.SingleEditTextView;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // The decor view is searched, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target, View source) {
    this.target = target;

    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'mBtnConfirm'", Button.class);
    target.newPasswordView = Utils.findRequiredViewAsType(source, R.id.new_password_view, "field 'newPasswordView'", SingleEditTextView.class);
    target.confirmView = Utils.findRequiredViewAsType(source, R.id.confirm_password_view, "field 'confirmView'", SingleEditTextView.class);
    target.showPasswordView = Utils.findRequiredViewAsType(source, R.id.show_password_view, "field 'showPasswordView'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // Because the first unbind nulls target, a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnConfirm = null;
    target.newPasswordView = null;
    target.confirmView = null;
    target.showPasswordView = null;
    target.toolbar = null;
  }
}
