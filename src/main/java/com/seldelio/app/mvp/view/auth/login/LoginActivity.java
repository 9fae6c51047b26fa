/*
 * Runs the account-and-password login screen and its third-party login buttons. It passes each
 * attempt to the injected presenter and shows the results the presenter reports back through the
 * contract's view methods. Every login entry point first checks the privacy-agreement checkbox;
 * when it is unchecked, the action is parked in a confirmation dialog and runs only after the user
 * confirms, which also ticks the box. A text watcher on both input fields keeps the login button
 * enabled only while both hold text. An event-bus subscriber closes the screen when it receives a
 * matching string event.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.login.LoginContract;
import com.seldelio.app.mvp.presenter.auth.login.LoginPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, TextWatcher {
    @BindView(R.id.tvForgetPassword)
    TextView mTvForgetPassword;
    @BindView(R.id.button_login)
    Button mBtnLogin;
    @BindView(R.id.account_view)
    LeftImageRightEditTextView accountView;
    @BindView(R.id.password_view)
    LeftImageRightEditTextView passwordView;
    @BindView(R.id.iv_wechat_login)
    View mIvWechatLogin;
    @BindView(R.id.iv_qq_login)
    View mIvQqLogin;
    @BindView(R.id.tv_qzone1_login)
    TextView mTvQzone1Login;
    @BindView(R.id.read_privacy_police_confirm_check_box)
    CheckBox readPrivacyPoliceConfirmCheckBox;
    @BindView(R.id.read_privacy_police_confirm_text_view)
    TextView readPrivacyPoliceConfirmTextView;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Created on first need and then reused, so repeated taps share one dialog whose confirm
     * action is replaced on each call.
     */
    private PrivacyPoliceConfirmDialog mPrivacyPoliceDialog;

    /**
     * Clickable part of the agreement sentence; a tap routes by linkIndex, and any index other
     * than 0 or 1 does nothing.
     */
    private static class CustomClickableSpan extends ClickableSpan {
        /**
         * Used only by the privacy-policy navigation; the agreement route is opened without a
         * context.
         */
        Context context;
        // 0: usage agreement, 1: privacy policy
        int linkIndex;

        CustomClickableSpan(Context context, int linkIndex) {
            this.context = context;
            this.linkIndex = linkIndex;
        }

        /**
         * Index 0 opens the about page; index 1 opens the web browser page with the privacy-policy
         * title and the load_privacy_web flag set.
         */
        @Override
        public void onClick(View widget) {
            if (this.linkIndex == 0) {
                ARouter.getInstance().build("/page/space/profileAbout").navigation();
            } else if (this.linkIndex == 1) {
                ARouter.getInstance().build("/page/space/webBrowser").withString("title", "隐私政策").withBoolean("load_privacy_web", true).navigation(context);
            }
        }

        /**
         * Keeps the superclass's link drawing, then turns the underline off, so the links stand
         * out only through color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Builds the agreement sentence with two clickable spans and four color spans.
     * LinkMovementMethod is installed last; without it the TextView would not pass taps to the
     * ClickableSpans.
     */
    private void initPrivacyTextView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // 必须先append, 才能getLength获得准确下标
        final String targetText = "我已阅读并同意《注册使用协议》和《隐私保护协议》";
        spannableStringBuilder.append(targetText);
        // End of the first bracketed title. The first closing bracket is at index 14, so
        // usePolicyEnd is 15, and subtracting 8 (the title's length including both brackets) gives
        // its start at 7. If the sentence changes, both this lookup and the 8 must still match it.
        final int usePolicyEnd = targetText.indexOf("》") + 1;
        spannableStringBuilder.setSpan(new CustomClickableSpan(activity, 0), usePolicyEnd - 8, usePolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second clickable range runs from 15 to the end at 24, so a tap anywhere after the
        // first title opens the privacy page.
        spannableStringBuilder.setSpan(new CustomClickableSpan(activity, 1), usePolicyEnd, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color ranges: 0 to 7 plain, 7 to 15 theme for the first title, 15 to 16 plain for the
        // single joining character, and 16 to 24 theme for the second title.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.light_dark_color)),
                0, usePolicyEnd - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color)),
                usePolicyEnd - 8, usePolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.light_dark_color)),
                usePolicyEnd, usePolicyEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color)),
                usePolicyEnd + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        readPrivacyPoliceConfirmTextView.setText(spannableStringBuilder);
        readPrivacyPoliceConfirmTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each call installs a new confirm action even if the dialog is already up, so the last button
     * tapped decides what runs on confirm. The show call is skipped while the dialog is visible,
     * so it is never shown twice.
     */
    private void showPrivacyPoliceDialog(PrivacyPoliceConfirmDialog.ConfirmClickListener listener) {
        if (mPrivacyPoliceDialog == null) {
            mPrivacyPoliceDialog = new PrivacyPoliceConfirmDialog(this);
        }
        mPrivacyPoliceDialog.setConfirmClickListener(() -> {
            // Confirming counts as agreement, so later taps skip the dialog and act directly.
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                readPrivacyPoliceConfirmCheckBox.setChecked(true);
            }
            if (listener != null) {
                listener.confirm();
            }
        });
        if (mPrivacyPoliceDialog.isShowing()) {
            return;
        }
        mPrivacyPoliceDialog.show();
    }

    /**
     * Applies the base immersive handling first, then lets the custom toolbar adjust itself to it.
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @OnClick(R.id.tvForgetPassword)
    public void launchForgetPasswordView() {
        ARouter.getInstance().build("/page/space/loginForgetPassword").navigation();
    }


    @OnClick(R.id.tvRegisterNewAccount)
    public void openRegisterActivity() {
        ARouter.getInstance().build("/page/space/register").navigation();
    }

    /**
     * Posted to the UI thread so the presenter may call it from any thread. It toggles the label
     * and clickability, which are separate from the enabled flag that afterTextChanged controls.
     */
    @Override
    public void changeLoginButtonState(boolean enable) {
        this.runOnUiThread(() -> {
            if (enable) {
                mBtnLogin.setText(R.string.login);
                mBtnLogin.setClickable(true);
            } else {
                mBtnLogin.setText("登录中...");
                mBtnLogin.setClickable(false);
            }
        });
    }

    /**
     * Hides the keyboard before leaving, then opens the home tabs with FLAG_ACTIVITY_CLEAR_TASK
     * passed to the navigation.
     */
    @Override
    public void launchMainView() {
        hideKeyboard();
        ARouter.getInstance().build("/page/space/tabbarhome")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * The URL comes from the presenter and is handed over unchanged as a string extra.
     */
    @Override
    public void launchOauthView(String url) {
        ARouter.getInstance().build("/page/space/oldQqlogin")
                .withString("old_oauth_qq_url", url)
                .navigation();
    }

    /**
     * Forwards the third-party identity to the account-binding screen, each value as a string
     * extra under its own key.
     */
    @Override
    public void launchOauthBindView(String oauthType, String openId, String oAuthToken, String recommendNickName) {
        ARouter.getInstance().build("/page/space/authBind")
                .withString("oauth_type", oauthType)
                .withString("open_id", openId)
                .withString("token", oAuthToken)
                .withString("recommend_nick_name", recommendNickName)
                .navigation();
    }

    /**
     * The field text is read inside the lambda, so a deferred login uses whatever is typed when
     * the dialog is confirmed, not what was there when the button was tapped.
     */
    @OnClick(R.id.button_login)
    public void submitLogin() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> presenter.accountLogin(accountView.getText(), passwordView.getText()));
        } else {
            presenter.accountLogin(accountView.getText(), passwordView.getText());
        }
    }

    /**
     * Uses the same agreement gate as submitLogin. Only the number given to presenter.oauth
     * differs between the WeChat, QQ and Qzone buttons.
     */
    @OnClick(R.id.iv_wechat_login)
    public void launchOauthWechatView() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> presenter.oauth(LoginActivity.this, 100));
        } else {
            presenter.oauth(LoginActivity.this, 100);
        }
    }

    /**
     * Same gate as the WeChat button, with 102 as the presenter's code.
     */
    @OnClick(R.id.iv_qq_login)
    public void launchOauthQqView() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> presenter.oauth(LoginActivity.this, 102));
        } else {
            presenter.oauth(LoginActivity.this, 102);
        }
    }

    /**
     * Same gate again, with 103 as the presenter's code.
     */
    @OnClick(R.id.tv_qzone1_login)
    public void launchQzoneLoginView() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> presenter.oauth(LoginActivity.this, 103));
        } else {
            presenter.oauth(LoginActivity.this, 103);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initEventAndData() {
        initPrivacyTextView();
        // Both fields report to this activity, so afterTextChanged re-checks both whenever either
        // one changes.
        accountView.getEditText().addTextChangedListener(this);
        passwordView.getEditText().addTextChangedListener(this);
        presenter.loadOauthStrategies();

        // Tells the Tencent SDK that permission is granted before any QQ or Qzone login can be
        // started from this screen.
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    /**
     * Hands every activity result to the Umeng share API so the third-party logins it started can
     * complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only afterTextChanged is used; the other two watcher callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Enables the button only when both fields are non-empty. For example, an account of "a" with
     * an empty password leaves it disabled, and typing one password character enables it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (accountView.getEditText().length() > 0 && passwordView.getEditText().length() > 0) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API state tied to this activity after the base teardown.
        UMShareAPI.get(activity).release();
    }

    /**
     * Received on the main thread. Any other string posted on the bus is ignored; only
     * clean_login_register_view_event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCleanLoginRegisterView(String tag) {
        if (tag.equals("clean_login_register_view_event")) {
            closeView();
        }
    }
}
