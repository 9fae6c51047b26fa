/*
 * Binds VerifyActivity's seven view fields to views looked up by id in a root view, which by
 * default is the window's decor view, and nulls them on unbind. A lookup fails at bind time if the
 * id is absent or the view has another type, and the message names the field. Each binding can be
 * unbound once; a second call throws.
 */
package com.seldelio.app.mvp.view.auth.password;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Searches the decor view, so the activity's content layout must already be set, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    // Kept so unbind can reach the same activity; a null value here also marks the binding as
    // already cleared.
    this.target = target;

    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mobileNumberView = Utils.findRequiredViewAsType(source, R.id.mobile_number_view, "field 'mobileNumberView'", LeftTextRightEditTextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", LeftTextRightEditTextView.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.get_vetifycode_text_view, "field 'mTvGetVerifyCode'", TextView.class);
    target.readPrivacyPoliceConfirmCheckBox = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_check_box, "field 'readPrivacyPoliceConfirmCheckBox'", CheckBox.class);
    target.readPrivacyPoliceConfirmTextView = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_text_view, "field 'readPrivacyPoliceConfirmTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call on this instance throw.
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them through the
    // activity throws NullPointerException.
    target.mBtnSubmit = null;
    target.mobileNumberView = null;
    target.verifyCodeView = null;
    target.mTvGetVerifyCode = null;
    target.readPrivacyPoliceConfirmCheckBox = null;
    target.readPrivacyPoliceConfirmTextView = null;
    target.toolbar = null;
  }
}
