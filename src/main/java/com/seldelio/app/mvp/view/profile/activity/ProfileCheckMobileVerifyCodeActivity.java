/*
 * Screen for entering a phone verification code, in one of three modes set by the BindMobileData
 * in the starting Intent: binding a new number, checking the current number before a change, or
 * confirming the new number after that check. initEventAndData chooses the mode to show the number
 * and pass the matching random key to the presenter. The submit and resend lambdas branch on the
 * same flags on every tap. Presenter callbacks restart or reset the resend countdown, or open the
 * next screen and finish this one. The countdown exists from the end of initEventAndData until
 * onDestroy stops it.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileCheckVerifyCodeContract;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.presenter.profile.ProfileCheckVerifyCodePresenter;
import com.seldelio.app.utils.CountdownUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

/**
 * 验证 原手机号的验证码 或者 新手机号的验证码
 */
public class ProfileCheckMobileVerifyCodeActivity extends BaseActivity<ProfileCheckVerifyCodePresenter>
        implements ProfileCheckVerifyCodeContract.View {
    /**
     * Intent extra key under which callers must put the BindMobileData; initEventAndData reads it
     * back with this key.
     */
    public static final String TAG = ProfileCheckMobileVerifyCodeActivity.class.getSimpleName();

    /**
     * Null until the end of initEventAndData; resetCountdown, beginCountdown and onDestroy all
     * rely on it being set.
     */
    private CountdownUtils mCountdownUtils;

    @BindView(R.id.check_verify_code_button)
    Button mCheckVerifyCodeBtn;
    @BindView(R.id.verify_code_view)
    LeftTextRightEditTextView verifyCodeView;
    @BindView(R.id.bind_account_text_view)
    TextView bindAccountTextView;
    @BindView(R.id.get_vetifycode_text_view)
    TextView getVerifyCodeTextView;
    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;
    /**
     * Mode and number data for this screen; launchBindNewMobileView updates it in place before
     * passing it on.
     */
    private BindMobileData mBindMobileData;


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mToolBar.dealImmerse();
    }

    /**
     * 输入的验证码长度不小于4时放开提交按钮
     */
    @OnTextChanged(R.id.right_edit_text)
    public void checkVerifyCodeLength() {
        // Counts the current characters of the edit text: "123" leaves submit disabled, "1234"
        // enables it, and longer codes are accepted.
        if (verifyCodeView.getEditText().length() >= 4) {
            mCheckVerifyCodeBtn.setEnabled(true);
        } else {
            mCheckVerifyCodeBtn.setEnabled(false);
        }
    }


    @Override
    public void launchBindNewMobileView(String previousToken) {
        // Saves the token for the old number and marks that check as passed, so the next screen
        // receives the second stage of the change.
        mBindMobileData.setPreviousToken(previousToken);
        mBindMobileData.setCheckPreviouNumberSuccess(true);
        //绑定新手机号
        Intent intent = new Intent(activity, ProfileBindMobileActivity.class);
        // Passed under the bind screen's TAG key, and this screen finishes so back does not return
        // to the old-number check.
        intent.putExtra(ProfileBindMobileActivity.TAG, mBindMobileData);
        startActivityWithTransition(intent);
        finish();
    }


    @Override
    public void launchBindMobileSuccessView(String phoneNumber) {
        //成功详情页
        Intent intent = new Intent(activity, ProfileBindSuccessActivity.class);
        // The shown value is built from the stored new number with a fixed label in front.
        intent.putExtra(ProfileBindSuccessActivity.BIND_VALUE, "手机" + mBindMobileData.getNewNumber());
        intent.putExtra("bind_type_tag", "");
        startActivityWithTransition(intent);
        finish();
    }

    @Override
    public void resetCountdown() {
        // Stops the timer first so it cannot overwrite the label set next; the resend text then
        // shows the default get-code string.
        mCountdownUtils.stop();
        getVerifyCodeTextView.setText(getString(R.string.get_verify_code));
    }

    @Override
    public void beginCountdown(int time) {
        // Loads the presenter's remaining seconds before starting, so each new send restarts the
        // countdown from that value.
        mCountdownUtils.setCurrentRemainingSeconds(time);
        mCountdownUtils.start();
    }

    @Override
    protected void initViews() {
        // Fills injected fields, including presenter, which initEventAndData calls into.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_check_verify_code;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra gives null and the next line then throws, so callers must always supply
        // BindMobileData under TAG.
        mBindMobileData = (BindMobileData) getIntent().getSerializableExtra(TAG);
        // A change whose old-number check has passed works on the new number and its random key. A
        // change still checking shows the old number with its random key. A plain binding uses the
        // new number.
        if (mBindMobileData.isChangeBindNumber()) {
            if (mBindMobileData.isCheckPreviouNumberSuccess()) {
                //更换绑定手机号
                presenter.keepLatestRandomkey(mBindMobileData.getNewRandomkey());
                bindAccountTextView.setText(mBindMobileData.getNewNumber());
            } else {
                //验证原手机号
                presenter.keepLatestRandomkey(mBindMobileData.getPreviousRandomKey());
                bindAccountTextView.setText(mBindMobileData.getPreviouNumber());
            }
        } else {
            presenter.keepLatestRandomkey(mBindMobileData.getNewRandomkey());
            bindAccountTextView.setText(mBindMobileData.getNewNumber());
        }
        mCheckVerifyCodeBtn.setText(R.string.submit);
        // Branches again on every tap. Only the second stage of a change sends the previous token,
        // and plain binding sends an empty one.
        mCheckVerifyCodeBtn.setOnClickListener(view -> {
            if (mBindMobileData.isChangeBindNumber()) { //更换绑定手机号
                if (!mBindMobileData.isCheckPreviouNumberSuccess()) {
                    //验证原手机号
                    presenter.verifyPreviousMobile(verifyCodeView.getText());
                } else {
                    //更换绑定手机号
                    presenter.submitLoginMobile(mBindMobileData.getNewNumber(), verifyCodeView.getText(), mBindMobileData.getPreviousToken());
                }
            } else {
                //主动绑定手机号
                presenter.submitLoginMobile(mBindMobileData.getNewNumber(), verifyCodeView.getText(), "");
            }
        });
        // Resend follows the same branches: the old-number send takes no arguments, the new-number
        // send carries the number and, during a change, the previous token.
        getVerifyCodeTextView.setOnClickListener(view -> {
            if (mBindMobileData.isChangeBindNumber()) {
                if (!mBindMobileData.isCheckPreviouNumberSuccess()) {
                    //重新发送 原手机号的验证码
                    presenter.sendPreviousMobileVerifyCode();
                } else {
                    //重新发送 新手机号的验证码
                    presenter.sendLoginMobileVerifyCode(mBindMobileData.getNewNumber(), mBindMobileData.getPreviousToken());
                }
            } else {

                presenter.sendLoginMobileVerifyCode(mBindMobileData.getNewNumber(), "");
            }
        });
        // Created last with the remaining time from the data, so counting starts when the screen
        // opens; the format string holds one %s placeholder.
        mCountdownUtils = new CountdownUtils
                (getVerifyCodeTextView, "重新发送 %ss", mBindMobileData.getRemainingTime());
        mCountdownUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so it no longer writes to this activity's views.
        mCountdownUtils.stop();
        super.onDestroy();
    }
}
