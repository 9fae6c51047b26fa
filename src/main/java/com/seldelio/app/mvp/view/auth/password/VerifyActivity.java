/*
 * First step of a password reset: the user enters a mobile number and a code, can ask the
 * presenter to send a code, and submits both for checking. Both actions need the privacy checkbox
 * ticked; otherwise a confirm dialog appears, and confirming it ticks the box and then runs the
 * held-back action. The presenter starts a countdown on the send-code text and can stop it. On
 * success the presenter passes a token, which opens the reset screen, and this screen then closes.
 */
package com.seldelio.app.mvp.view.auth.password;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.password.VerifyContract;
import com.seldelio.app.mvp.presenter.auth.password.VerifyPresenter;
import com.seldelio.app.mvp.view.auth.login.PrivacyPoliceConfirmDialog;
import com.seldelio.app.utils.CountdownUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

@Route(path = "/page/space/loginForgetPassword")
public class VerifyActivity extends BaseActivity<VerifyPresenter> implements TextWatcher, VerifyContract.View {

    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.mobile_number_view)
    LeftTextRightEditTextView mobileNumberView;
    @BindView(R.id.verify_code_view)
    LeftTextRightEditTextView verifyCodeView;
    @BindView(R.id.get_vetifycode_text_view)
    TextView mTvGetVerifyCode;

    @BindView(R.id.read_privacy_police_confirm_check_box)
    CheckBox readPrivacyPoliceConfirmCheckBox;
    @BindView(R.id.read_privacy_police_confirm_text_view)
    TextView readPrivacyPoliceConfirmTextView;
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    /**
     * Created on first need and reused afterwards; each show installs the action of the latest
     * click as its confirm listener.
     */
    private PrivacyPoliceConfirmDialog mPrivacyPoliceDialog;

    /**
     * Created in initData2. afterTextChanged reads it to decide whether the send-code text may
     * change its enabled state.
     */
    private CountdownUtils mCountdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    private void showPrivacyPoliceDialog(PrivacyPoliceConfirmDialog.ConfirmClickListener confirmClickListener) {
        if (mPrivacyPoliceDialog == null) {
            mPrivacyPoliceDialog = new PrivacyPoliceConfirmDialog(this);
        }
        // The listener is replaced before the isShowing check. So even when the dialog is already
        // open, a later click's action replaces the earlier one.
        mPrivacyPoliceDialog.setConfirmClickListener(() -> {
            // Confirming the dialog counts as agreement, so the box is ticked before the action
            // runs. Later clicks then skip the dialog.
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                readPrivacyPoliceConfirmCheckBox.setChecked(true);
            }
            if (confirmClickListener != null) {
                confirmClickListener.confirm();
            }
        });
        if (mPrivacyPoliceDialog.isShowing()) {
            return;
        }
        mPrivacyPoliceDialog.show();
    }

    @Override
    protected void initData2() {
        mobileNumberView.getEditText().addTextChangedListener(this);
        verifyCodeView.getEditText().addTextChangedListener(this);
        mTvGetVerifyCode.setOnClickListener((v) -> {
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                // The number is read when the dialog is confirmed, not when the send-code text was
                // tapped.
                showPrivacyPoliceDialog(() -> {
                    presenter.sendMobileVerifyCode(mobileNumberView.getText());
                });
                return;
            }
            presenter.sendMobileVerifyCode(mobileNumberView.getText());
        });
        mBtnSubmit.setOnClickListener(v -> {
            if (!readPrivacyPoliceConfirmCheckBox.isChecked()) {
                showPrivacyPoliceDialog(() -> {
                    presenter.verifyMobile(mobileNumberView.getText(), verifyCodeView.getText());
                });
                return;
            }
            presenter.verifyMobile(mobileNumberView.getText(), verifyCodeView.getText());
        });

        mCountdown = new CountdownUtils(mTvGetVerifyCode);
        mCountdown.setCountdownUtilListener(new CountdownUtils.CountdownListener() {

            @Override
            public void onStart() {
                // Start and finish only swap the background drawable; per-second updates are
                // ignored here.
                mTvGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_login_button_disable));
            }

            @Override
            public void onUpdate(int time) {
            }

            @Override
            public void onFinish() {
                mTvGetVerifyCode.setBackground(getResources().getDrawable(R.drawable.bg_login_button));
            }
        });
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops a running countdown; nothing in this class restarts it on
        // return.
        if (mCountdown != null && mCountdown.isRunning()) {
            mCountdown.stop();
        }
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // While a countdown runs, the send-code text's enabled state is left untouched. Otherwise
        // it is enabled only when the number has at least 11 characters.
        if (!mCountdown.isRunning()) {
            if (mobileNumberView.getEditText().length() >= 11) {
                mTvGetVerifyCode.setEnabled(true);
            } else {
                mTvGetVerifyCode.setEnabled(false);
            }
        }
        // Example: a number of 11 characters and a code of 4 enable submit, while 10 and 4, or 11
        // and 3, disable it. Only lengths are checked, not contents.
        if (mobileNumberView.getEditText().length() >= 11 && verifyCodeView.getEditText().length() >= 4) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    @Override
    public void launchResetActivity(String token) {

        // The token goes as the "token" extra, which ResetActivity's injector copies into its
        // token field.
        ARouter.getInstance()
                .build("/page/space/resetPassword")
                .withString("token", token)
                .navigation(activity, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // This screen closes only once the reset screen has arrived. If the route
                        // is lost or interrupted, the user stays here.
                        closeView();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

    @Override
    public void beginCountDownTime(int time) {
        // The remaining seconds from the presenter are set before start, so the countdown begins
        // from that value.
        mCountdown.setCurrentRemainingSeconds(time);
        mCountdown.start();
    }

    @Override
    public void resetCountDownTime() {
        // After stopping, the label is set back to the get-code string.
        mCountdown.stop();
        mTvGetVerifyCode.setText(getString(R.string.get_verify_code));
    }
}
