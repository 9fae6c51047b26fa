/*
 * Collects an email address for binding or changing the account's verification email and asks the
 * presenter to send a verification code to it. The BindEmailData passed to newInstance says which
 * flow applies and, for a change, whether the previous email passed its check and what token that
 * check produced. When the presenter reports the code sent, the returned email, random key and
 * remaining time are written into that same data object, which is handed to the code-check screen
 * before this view closes.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileBindEmailContract;
import com.seldelio.app.mvp.model.entity.profile.BindEmailData;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;
import com.seldelio.app.mvp.presenter.profile.ProfileBindEmailPresenter;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckEmailVerifyCodeActivity;
import com.seldelio.app.view.widget.ClearableEditText;

public class ProfileBindEmailFragment extends BaseFragment<ProfileBindEmailPresenter> implements ProfileBindEmailContract.View {

    public static final String TAG = "ProfileBindEmailFragment";

    @BindView(R.id.mobile_number_edit_text)
    ClearableEditText mEditText;

    @BindView(R.id.send_verify_code_button)
    Button mSendBtn;

    private BindEmailData mBindEmailData;

    public static ProfileBindEmailFragment newInstance(BindEmailData data) {
        Bundle args = new Bundle();
        args.putSerializable(TAG, data);
        ProfileBindEmailFragment fragment = new ProfileBindEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnTextChanged(R.id.mobile_number_edit_text)
    public void checkEmailLength() {
        // Any non-empty text enables sending; the email format itself is not checked here, e.g.
        // "a" alone enables the button.
        if (mEditText.length() > 0) {
            mSendBtn.setEnabled(true);
        } else {
            mSendBtn.setEnabled(false);
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_unbind;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Arguments are read here because the click handler below and
        // launchCheckEmailVerifyCodeView both use this object.
        mBindEmailData = (BindEmailData) getArguments().getSerializable(TAG);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        mEditText.setHint(R.string.input_bind_email);
        mSendBtn.setText(R.string.send_email_verify_code);
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a change, a click sends only once the previous email's check has succeeded,
                // using that check's token, and otherwise does nothing; a plain bind sends with an
                // empty token.
                if (mBindEmailData.isChangeBindEmail()) {
                    if (mBindEmailData.isCheckPreviouEmailSuccess()) {
                        //更换认证邮箱且校验上一次的邮箱成功了
                        presenter.sendLoginEmailVerifyCode(mEditText.getText().toString(), mBindEmailData.getPreviousToken());
                    }
                } else {
                    //绑定认证邮箱
                    presenter.sendLoginEmailVerifyCode(mEditText.getText().toString(), "");
                }

            }
        });
    }

    @Override
    public void launchCheckEmailVerifyCodeView(EmailVerifyCode emailVerifyCode) {
        // The data object now carries both the flow flags and the new email details the code-check
        // screen needs.
        mBindEmailData.setNewEmail(emailVerifyCode.getEmail_value());
        mBindEmailData.setNewRandomkey(emailVerifyCode.getRandom_key());
        mBindEmailData.setRemainingTime(emailVerifyCode.getRemaining_time());
        Intent intent = new Intent(getContext(), ProfileCheckEmailVerifyCodeActivity.class);
        intent.putExtra(ProfileCheckEmailVerifyCodeActivity.TAG, mBindEmailData);
        launchActivity(intent);
        finishView();
    }
}
