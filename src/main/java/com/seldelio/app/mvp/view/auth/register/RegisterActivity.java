/*
 * Runs the phone-number registration screen, where the user enters a mobile number, requests a
 * verification code and submits both, or picks one of three third-party login buttons. Each of
 * those actions first checks the agreement checkbox. If the box is unchecked, a shared
 * confirmation dialog appears, and the action runs only after the user confirms, which also ticks
 * the box. Text watchers on both inputs decide which buttons are enabled. A CountdownUtils
 * instance, started by the presenter through beginCountDownTime, stops the code button from being
 * re-enabled while it runs. The presenter reports results through the view callbacks, which use
 * ARouter to open profile completion, a QQ web login page or an account binding page.
 */
package com.seldelio.app.mvp.view.auth.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.seldelio.app.mvp.contract.auth.register.RegisterContract;
import com.seldelio.app.mvp.presenter.auth.register.RegisterPresenter;
import com.seldelio.app.mvp.view.auth.login.PrivacyPoliceConfirmDialog;
import com.seldelio.app.utils.CountdownUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/register")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View, TextWatcher {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.iv_wechat_login)
    View ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    View ivQqLogin;
    @BindView(R.id.tv_qzone1_login)
    TextView tvQzone1Login;

    @BindView(R.id.mobile_number_view)
    LeftTextRightEditTextView mobileNumberView;
    @BindView(R.id.verify_code_view)
    LeftTextRightEditTextView verifyCodeView;
    @BindView(R.id.get_vetifycode_text_view)
    TextView mTvGetVerifyCode;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;

    @BindView(R.id.read_privacy_police_confirm_check_box)
    CheckBox readPrivacyPoliceConfirmCheckBox;
    @BindView(R.id.read_privacy_police_confirm_text_view)
    TextView readPrivacyPoliceConfirmTextView;

    /**
     * Drives the verify-code button's countdown. It is created in initData2 and stopped by onPause
     * and resetCountDownTime.
     */
    private CountdownUtils mCountdown;
    /**
     * Created on the first gated action and then reused. Its confirm listener is replaced on every
     * showPrivacyPoliceDialog call.
     */
    private PrivacyPoliceConfirmDialog mPrivacyPoliceDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        initPrivacyTextView();

        // Both inputs use this activity as their watcher, so an edit in either field re-runs
        // checkSubmitButtonValid through afterTextChanged.
        mobileNumberView.getEditText().addTextChangedListener(this);
        verifyCodeView.getEditText().addTextChangedListener(this);

        // Requesting a code needs consent. When the box is unchecked, the request is moved into
        // the dialog's confirm callback, so the number is read when the user confirms, not when
        // the dialog opens.
        mTvGetVerifyCode.setOnClickListener(v -> {
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                showPrivacyPoliceDialog(() -> {
                    presenter.sendMobileVerifyCode(mobileNumberView.getText());
                });
            } else {
                presenter.sendMobileVerifyCode(mobileNumberView.getText());
            }
        });

        // Uses the same consent gate as the code button and registers with whatever number and
        // code the fields hold when the action runs.
        mBtnSubmit.setOnClickListener(v -> {
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                showPrivacyPoliceDialog(() -> {
                    presenter.registerNewAccount(mobileNumberView.getText(), verifyCodeView.getText());
                });
            } else {
                presenter.registerNewAccount(mobileNumberView.getText(), verifyCodeView.getText());
            }
        });

        mCountdown = new CountdownUtils(mTvGetVerifyCode);
        // onStart swaps the code button to the disabled background, and onFinish restores white
        // text and the normal background. onUpdate does nothing here.
        mCountdown.setCountdownUtilListener(new CountdownUtils.CountdownListener() {
            @Override
            public void onStart() {
                mTvGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_login_button_disable));
            }

            @Override
            public void onUpdate(int remainingSeconds) {

            }

            @Override
            public void onFinish() {
                mTvGetVerifyCode.setTextColor(Color.WHITE);
                mTvGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_login_button));
            }
        });

        // Tells the Tencent SDK that permission has been granted, before any QQ login can start
        // from this screen.
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to UMShareAPI after the super call, so the share SDK receives
        // the results of the screens it launched.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    /**
     * The three login entry points pass distinct integer codes (100, 102, 103) to presenter.oauth
     * and use the same consent gate as the code and submit buttons.
     */
    @OnClick(R.id.iv_wechat_login)
    public void wechatLogin() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> {
                presenter.oauth(this, 100);
            });
        } else {
            presenter.oauth(this, 100);
        }
    }

    @OnClick(R.id.iv_qq_login)
    public void qqLogin() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> {
                presenter.oauth(this, 102);
            });
        } else {
            presenter.oauth(this, 102);
        }
    }

    @OnClick(R.id.tv_qzone1_login)
    public void oldQqLogin() {
        if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
            showPrivacyPoliceDialog(() -> {
                presenter.oauth(this, 103);
            });
        } else {
            presenter.oauth(this, 103);
        }
    }

    @Override
    public void launchMainView() {

    }

    @Override
    public void launchSettingInfoView() {
        ARouter.getInstance().build("/page/space/fieldComplete").navigation();
    }

    @Override
    public void launchOauthView(String oauthUrl) {
        // The URL from the presenter travels under the extra key old_oauth_qq_url, which the
        // target page must read by that exact name.
        ARouter.getInstance().build("/page/space/oldQqlogin")
                .withString("old_oauth_qq_url", oauthUrl)
                .navigation();
    }

    @Override
    public void launchOauthBindView(String oauthType, String openId, String token, String recommendNickName) {
        // Passes the OAuth result as four string extras, whose keys must match what the binding
        // page reads.
        ARouter.getInstance().build("/page/space/authBind")
                .withString("oauth_type", oauthType)
                .withString("open_id", openId)
                .withString("token", token)
                .withString("recommend_nick_name", recommendNickName)
                .navigation();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void beginCountDownTime(int time) {
        // Sets the remaining seconds before start, so the countdown begins from the time the
        // presenter supplied.
        mCountdown.setCurrentRemainingSeconds(time);
        mCountdown.start();
    }

    @Override
    public void resetCountDownTime() {
        // Stops the countdown and puts back the original label. The enabled state is only
        // re-evaluated on the next text change.
        mCountdown.stop();
        mTvGetVerifyCode.setText(getString(R.string.get_verify_code));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkSubmitButtonValid();
    }

    /**
     * The code button is re-evaluated only while no countdown runs, so typing during a countdown
     * cannot re-enable it, and it needs at least 11 characters. Submit needs exactly 11 characters
     * and exactly 4 in the code. Example: a 12-character number enables the code button but keeps
     * submit disabled, and 11 plus a 3-character code also keeps submit disabled.
     */
    private void checkSubmitButtonValid() {

        if (!mCountdown.isRunning()) {
            if (mobileNumberView.getEditText().length() >= 11) {
                mTvGetVerifyCode.setEnabled(true);
            } else {
                mTvGetVerifyCode.setEnabled(false);
            }
        }

        if (mobileNumberView.getEditText().length() == 11 && verifyCodeView.getEditText().length() == 4) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        // Stops a running countdown when the screen leaves the foreground. The null check covers a
        // pause before initData2 has created it.
        if (mCountdown != null && mCountdown.isRunning()) {
            mCountdown.stop();
        }
        super.onPause();
    }

    /**
     * 注册登录协议文本及其点击链接
     */
    private void initPrivacyTextView() {
        // The offsets below are hard-coded for this 24-character string. Colours are 0–7 for the
        // lead-in, 7–15 for the first bracketed title, 15–16 for the joining character and 16–24
        // for the second title. The clickable spans cover 7–15 (type 0) and 15–24 (type 1). Any
        // edit to the text means recomputing every offset.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String privacyPolice = "我已阅读并同意《注册使用协议》和《隐私保护协议》";
        spannableStringBuilder.append(privacyPolice);
        spannableStringBuilder.setSpan(
                new CustomClickableSpan(activity, 0),
                7,
                15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(
                new CustomClickableSpan(activity, 1),
                15,
                privacyPolice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.light_dark_color)),
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color)),
                7,
                15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.light_dark_color)),
                15,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color)),
                16,
                privacyPolice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        readPrivacyPoliceConfirmTextView.setText(spannableStringBuilder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it the text
        // renders but does not respond.
        readPrivacyPoliceConfirmTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The type picks the destination: 0 opens the about page, 1 opens the web browser page flagged
     * to load the privacy page, and any other value does nothing.
     */
    private static class CustomClickableSpan extends ClickableSpan {
        /**
         * Used only by the type-1 navigation. Type 0 navigates without a context.
         */
        Context context;
        int type;

        CustomClickableSpan(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            if (type == 0) {
                //注册使用协议
                ARouter.getInstance().build("/page/space/profileAbout").navigation();
            } else if (type == 1) {
                //隐私保护协议
                ARouter.getInstance().build("/page/space/webBrowser")
                        .withString("title", "隐私政策")
                        .withBoolean("load_privacy_web", true)
                        .navigation(context);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the underline that ClickableSpan draws by default.
            ds.setUnderlineText(false);
        }
    }

    private void showPrivacyPoliceDialog(PrivacyPoliceConfirmDialog.ConfirmClickListener clickListener) {
        // One dialog is reused. Because the listener is swapped before the isShowing check, a call
        // made while the dialog is already open still makes its own action the one that confirm
        // runs.
        if (mPrivacyPoliceDialog == null) {
            mPrivacyPoliceDialog = new PrivacyPoliceConfirmDialog(this);
        }
        mPrivacyPoliceDialog.setConfirmClickListener(() -> {
            // Ticking the box first means later actions skip the dialog. The given action then
            // runs, and a null action only ticks the box.
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                readPrivacyPoliceConfirmCheckBox.setChecked(true);
            }
            if (clickListener != null) {
                clickListener.confirm();
            }
        });

        if (mPrivacyPoliceDialog.isShowing()) return;

        mPrivacyPoliceDialog.show();
    }

    /**
     * Receives every String event on the main thread, and only the exact value
     * clean_login_register_view_event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCleanLoginRegisterView(String event) {
        if (event.equals("clean_login_register_view_event")) {
            closeView();
        }
    }
}
