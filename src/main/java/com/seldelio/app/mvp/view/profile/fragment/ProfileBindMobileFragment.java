/*
 * Collects a mobile number for binding or changing the account's verification phone and asks the
 * presenter to send a verification code to it. The BindMobileData from newInstance selects the
 * flow and, for a change, carries whether the previous number passed its check and that check's
 * token. When the code is sent, the returned number and random key are written into the same data
 * object, which goes to the code-check screen before this view closes.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileBindMobileContract;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodes;
import com.seldelio.app.mvp.presenter.profile.ProfileBindMobilePresenter;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckMobileVerifyCodeActivity;
import com.seldelio.app.view.widget.ClearableEditText;

public class ProfileBindMobileFragment extends BaseFragment<ProfileBindMobilePresenter> implements ProfileBindMobileContract.View {

    public static final String TAG = "ProfileBindMobileFragment";

    @BindView(R.id.mobile_number_edit_text)
    ClearableEditText mMobileNumberEt;

    @BindView(R.id.send_verify_code_button)
    Button mSendMobileVerifyCodeBtn;

    private BindMobileData mBindMobileData;

    public static ProfileBindMobileFragment newInstance(BindMobileData data) {
        Bundle args = new Bundle();
        args.putSerializable(TAG, data);
        ProfileBindMobileFragment fragment = new ProfileBindMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnTextChanged(R.id.mobile_number_edit_text)
    public void checkMobileNumberLength() {
        // Sending is enabled from 11 characters up: 10 characters keep the button disabled, while
        // 11 or more enable it.
        if (mMobileNumberEt.length() >= 11) {
            mSendMobileVerifyCodeBtn.setEnabled(true);
        } else {
            mSendMobileVerifyCodeBtn.setEnabled(false);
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
        mBindMobileData = (BindMobileData) getArguments().getSerializable(TAG);

        mSendMobileVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous token is sent only when changing the number after a successful
                // previous check; every other case, including a change whose previous check hasn't
                // succeeded, sends with an empty token.
                if (mBindMobileData.isChangeBindNumber() && mBindMobileData.isCheckPreviouNumberSuccess()) {
                    //更换认证手机号码且校验上一次的手机号码成功了
                    presenter.sendLoginMobileVerifyCode(mMobileNumberEt.getText().toString(), mBindMobileData.getPreviousToken());
                } else {
                    //绑定认证手机号码
                    presenter.sendLoginMobileVerifyCode(mMobileNumberEt.getText().toString(), "");
                }
            }
        });
    }

    @Override
    public void launchCheckNewMobileVerifyCodeView(MobileVerifyCodes mobileVerifyCodes) {
        // Unlike the email flow, no remaining time is copied; only the new number and random key
        // are added.
        mBindMobileData.setNewNumber(mobileVerifyCodes.getMobile_number());
        mBindMobileData.setNewRandomkey(mobileVerifyCodes.getRandom_key());
        Intent intent = new Intent(getActivity(), ProfileCheckMobileVerifyCodeActivity.class);
        intent.putExtra(ProfileCheckMobileVerifyCodeActivity.TAG, mBindMobileData);
        launchActivity(intent);
        finishView();
    }
}
