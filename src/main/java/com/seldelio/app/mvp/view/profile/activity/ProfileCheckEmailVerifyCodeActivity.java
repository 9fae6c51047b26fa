/*
 * Screen where the user types an email verification code, in one of three modes set by the
 * BindEmailData in the starting Intent: binding a new email, checking the current email before a
 * change, or confirming the new email after that check. initEventAndData picks the mode once. It
 * shows the matching address and hands the matching random key to the presenter. The submit and
 * resend listeners test the same two flags again on every tap. The presenter answers through the
 * contract methods, which either restart the resend countdown or open the next screen and finish
 * this one; the countdown is built in initEventAndData and stopped in onDestroy.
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
import com.seldelio.app.mvp.contract.profile.ProfileCheckEmailVerifyCodeContract;
import com.seldelio.app.mvp.model.entity.profile.BindEmailData;
import com.seldelio.app.mvp.presenter.profile.ProfileCheckEmailVerifyCodePresenter;
import com.seldelio.app.utils.CountdownUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

/**
 * 邮箱验证身份
 */
public class ProfileCheckEmailVerifyCodeActivity extends BaseActivity<ProfileCheckEmailVerifyCodePresenter>
        implements ProfileCheckEmailVerifyCodeContract.View {
    /**
     * Intent extra key under which callers must put the BindEmailData; initEventAndData reads it
     * back with this same key.
     */
    public static final String TAG = ProfileCheckEmailVerifyCodeActivity.class.getSimpleName();
    @BindView(R.id.bind_account_text_view)
    TextView bindAccountTextView;
    @BindView(R.id.check_verify_code_button)
    Button mCheckVerifyCodeBtn;
    @BindView(R.id.verify_code_view)
    LeftTextRightEditTextView verifyCodeView;
    @BindView(R.id.get_vetifycode_text_view)
    TextView getVerifyCodeTextView;
    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;
    /**
     * Mode and account data for this screen; launchBindNewEmailView changes it in place and then
     * forwards it to the next screen.
     */
    private BindEmailData mBindEmailData;
    /**
     * Null until the end of initEventAndData, so beginCountdown and onDestroy both depend on that
     * method having run first.
     */
    private CountdownUtils mCountdowmUtils;


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // Called after the base handling so the toolbar applies its own adjustment on top of it.
        mToolBar.dealImmerse();
    }

    /**
     * 输入的验证码长度不小于4时放开提交按钮
     */
    @OnTextChanged(R.id.right_edit_text)
    public void checkVerifyCodeLength() {
        // Counts the characters currently in the edit text. For example, "123" keeps the button
        // disabled and "1234" enables it; longer input is not capped here.
        if (verifyCodeView.getEditText().length() >= 4) {
            mCheckVerifyCodeBtn.setEnabled(true);
        } else {
            mCheckVerifyCodeBtn.setEnabled(false);
        }
    }


    @Override
    public void launchBindNewEmailView(String previousToken) {
        // Stores the token returned for the old email and marks that check as passed, so the data
        // handed on describes the second stage of the change.
        mBindEmailData.setPreviousToken(previousToken);
        mBindEmailData.setCheckPreviouEmailSuccess(true);
        // The updated data travels under the next screen's TAG key; finishing here keeps back
        // navigation from returning to the old-email check.
        Intent intent = new Intent(activity, ProfileBindEmailActivity.class);
        intent.putExtra(ProfileBindEmailActivity.TAG , mBindEmailData);
        startActivityWithTransition(intent);
        finish();
    }


    @Override
    public void launchBindEmailSuccessView(String email) {
        Intent intent = new Intent(activity, ProfileBindSuccessActivity.class);
        // The address is prefixed with a fixed label to form the value shown on the success
        // screen.
        intent.putExtra(ProfileBindSuccessActivity.BIND_VALUE ,"邮箱" + email);
        intent.putExtra("bind_type_tag" ,"");
        startActivityWithTransition(intent);
        finish();
    }


    @Override
    public void beginCountdown(int remainingTime) {
        // Sets the remaining seconds from the presenter before starting, so the countdown restarts
        // from that value instead of continuing the old one.
        mCountdowmUtils.setCurrentRemainingSeconds(remainingTime);
        mCountdowmUtils.start();
    }

    @Override
    protected void initViews() {
        // Fills the injected fields, including presenter, which initEventAndData uses throughout.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_check_verify_code;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra yields null here and the next line then throws, so every caller must
        // supply BindEmailData under TAG.
        mBindEmailData = (BindEmailData) getIntent().getSerializableExtra(TAG);
        // Not a change means binding a new email. A change with the old-email check still pending
        // shows the old address with its random key. A change after that check shows the new
        // address with the new random key.
        if (mBindEmailData.isChangeBindEmail()) {
            if (!mBindEmailData.isCheckPreviouEmailSuccess()) {
                //验证原邮箱
                presenter.keepRandomKey( mBindEmailData.getPreviousRandomKey());
                bindAccountTextView.setText(mBindEmailData.getPreviouEmail());
            } else {
                //更换绑定邮箱
                //用新的邮箱
                presenter.keepRandomKey(mBindEmailData.getNewRandomkey());
                bindAccountTextView.setText(mBindEmailData.getNewEmail());
            }
        } else {
            presenter.keepRandomKey(mBindEmailData.getNewRandomkey());
            bindAccountTextView.setText(mBindEmailData.getNewEmail());
        }
        mCheckVerifyCodeBtn.setText(R.string.submit);
        // The flags are read again on each tap; the previous token is sent only in the second
        // stage of a change, and plain binding passes an empty token.
        mCheckVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBindEmailData.isChangeBindEmail()) {
                    if (!mBindEmailData.isCheckPreviouEmailSuccess()) {
                        //验证原邮箱
                        presenter.verifyPreviousEmail(verifyCodeView.getText());
                    } else {
                        //更换绑定邮箱
                        //用新的邮箱
                        presenter.submitLoginEmail(mBindEmailData.getNewEmail(), verifyCodeView.getText(), mBindEmailData.getPreviousToken());
                    }
                } else {
                    presenter.submitLoginEmail(mBindEmailData.getNewEmail(), verifyCodeView.getText(), "");

                }
            }
        });
        // Resend mirrors the submit branches: the old-email send takes no arguments, while the
        // new-email send carries the address and, during a change, the previous token.
        getVerifyCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBindEmailData.isChangeBindEmail()) {
                    if (!mBindEmailData.isCheckPreviouEmailSuccess()) {
                        //验证原邮箱
                        presenter.sendPreviousEmailVerifyCode();
                    } else {
                        //更换绑定邮箱
                        //用新的邮箱
                        presenter.sendLoginEmailVerifyCode(mBindEmailData.getNewEmail(), mBindEmailData.getPreviousToken());
                    }
                } else {
                    presenter.sendLoginEmailVerifyCode(mBindEmailData.getNewEmail(), "");
                }
            }
        });
        // Built last from the remaining time carried in the data, so the resend label counts down
        // as soon as the screen opens; the format string holds one %s placeholder.
        mCountdowmUtils = new CountdownUtils
                (getVerifyCodeTextView, "重新发送 %ss", mBindEmailData.getRemainingTime());
        mCountdowmUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Stopped before teardown so the timer no longer updates the text view of a destroyed
        // activity.
        mCountdowmUtils.stop();
        super.onDestroy();
    }
}
