/*
 * Connects RegisterActivity's annotated fields and click methods to views found by id, following
 * the Butter Knife binding pattern. The constructor looks up each required view and assigns the
 * typed field. For the three login views it also installs a DebouncingOnClickListener that calls
 * the matching activity method. unbind reverses this and may run only once. The click views are
 * kept in their own fields, so their listeners can still be removed after the activity's fields
 * are cleared.
 */
package com.seldelio.app.mvp.view.auth.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held apart from the activity field so that unbind can remove the listener after the target's
   * fields are set to null.
   */
  private View wechatLoginClickView;

  private View qqLoginClickView;

  private View qzone1LoginClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, the decor view is searched, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, so every bound view must
    // exist in activity_register.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'wechatLogin'");
    // This field is typed View and needs no cast, while the qzone view below is cast to TextView.
    target.ivWechatLogin = view;
    wechatLoginClickView = view;
    // Debouncing drops further clicks until the first one has been handled on the main thread, so
    // a quick double tap starts only one login flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'qqLogin'");
    target.ivQqLogin = view;
    qqLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone1_login, "field 'tvQzone1Login' and method 'oldQqLogin'");
    target.tvQzone1Login = Utils.castView(view, R.id.tv_qzone1_login, "field 'tvQzone1Login'", TextView.class);
    qzone1LoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oldQqLogin();
      }
    });
    target.mobileNumberView = Utils.findRequiredViewAsType(source, R.id.mobile_number_view, "field 'mobileNumberView'", LeftTextRightEditTextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", LeftTextRightEditTextView.class);
    target.mTvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.get_vetifycode_text_view, "field 'mTvGetVerifyCode'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.readPrivacyPoliceConfirmCheckBox = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_check_box, "field 'readPrivacyPoliceConfirmCheckBox'", CheckBox.class);
    target.readPrivacyPoliceConfirmTextView = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_text_view, "field 'readPrivacyPoliceConfirmTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of running again, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivWechatLogin = null;
    target.ivQqLogin = null;
    target.tvQzone1Login = null;
    target.mobileNumberView = null;
    target.verifyCodeView = null;
    target.mTvGetVerifyCode = null;
    target.mBtnSubmit = null;
    target.readPrivacyPoliceConfirmCheckBox = null;
    target.readPrivacyPoliceConfirmTextView = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    wechatLoginClickView.setOnClickListener(null);
    wechatLoginClickView = null;
    qqLoginClickView.setOnClickListener(null);
    qqLoginClickView = null;
    qzone1LoginClickView.setOnClickListener(null);
    qzone1LoginClickView = null;
  }
}
