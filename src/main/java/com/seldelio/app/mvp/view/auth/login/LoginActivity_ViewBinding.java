/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, looking
 * up each id under the decor view or a given root. Every lookup is required, so a missing id or a
 * wrong view type stops binding with an exception that names the field or method. Each clickable
 * view gets a debounced listener that forwards to the activity. That view is also kept here, so
 * unbind can later detach all six listeners and null the activity's fields. A binding instance can
 * be unbound only once.
 */
package com.seldelio.app.mvp.view.auth.login;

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
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the register view has no field on the
     * activity and is reachable only through mRegisterView.
     */
    private View mForgetPasswordView;
    private View mLoginButtonView;
    private View mRegisterView;
    private View mWechatLoginView;
    private View mQqLoginView;
    private View mQzoneLoginView;

    /**
     * Searches the whole window, using its decor view as the root.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception when the id is absent, naming both the
        // field and the method that need it.
        view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'mTvForgetPassword' and method 'launchForgetPasswordView'");
        target.mTvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'mTvForgetPassword'", TextView.class);
        mForgetPasswordView = view;
        // DebouncingOnClickListener drops taps that arrive before its debounce resets, so a quick
        // double tap does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchForgetPasswordView();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_login, "field 'mBtnLogin' and method 'submitLogin'");
        target.mBtnLogin = Utils.castView(view, R.id.button_login, "field 'mBtnLogin'", Button.class);
        mLoginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitLogin();
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", LeftImageRightEditTextView.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", LeftImageRightEditTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'mIvWechatLogin' and method 'launchOauthWechatView'");
        // Assigned without a cast because the field's declared type is plain View.
        target.mIvWechatLogin = view;
        mWechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchOauthWechatView();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'mIvQqLogin' and method 'launchOauthQqView'");
        target.mIvQqLogin = view;
        mQqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchOauthQqView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qzone1_login, "field 'mTvQzone1Login' and method 'launchQzoneLoginView'");
        target.mTvQzone1Login = Utils.castView(view, R.id.tv_qzone1_login, "field 'mTvQzone1Login'", TextView.class);
        mQzoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchQzoneLoginView();
            }
        });
        target.readPrivacyPoliceConfirmCheckBox = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_check_box, "field 'readPrivacyPoliceConfirmCheckBox'", CheckBox.class);
        target.readPrivacyPoliceConfirmTextView = Utils.findRequiredViewAsType(source, R.id.read_privacy_police_confirm_text_view, "field 'readPrivacyPoliceConfirmTextView'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
        // Only the click method is bound for this id; LoginActivity has no field for it.
        view = Utils.findRequiredView(source, R.id.tvRegisterNewAccount, "method 'openRegisterActivity'");
        mRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openRegisterActivity();
            }
        });
    }

    /**
     * Clears target first, so a second call finds null and throws instead of touching released
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvForgetPassword = null;
        target.mBtnLogin = null;
        target.accountView = null;
        target.passwordView = null;
        target.mIvWechatLogin = null;
        target.mIvQqLogin = null;
        target.mTvQzone1Login = null;
        target.readPrivacyPoliceConfirmCheckBox = null;
        target.readPrivacyPoliceConfirmTextView = null;
        target.toolBar = null;

        // The anonymous listeners captured the constructor's target parameter, not this field, so
        // removing them is what drops their links back to the activity.
        mForgetPasswordView.setOnClickListener(null);
        mForgetPasswordView = null;
        mLoginButtonView.setOnClickListener(null);
        mLoginButtonView = null;
        mWechatLoginView.setOnClickListener(null);
        mWechatLoginView = null;
        mQqLoginView.setOnClickListener(null);
        mQqLoginView = null;
        mQzoneLoginView.setOnClickListener(null);
        mQzoneLoginView = null;
        mRegisterView.setOnClickListener(null);
        mRegisterView = null;
    }
}
