/*
 * Screen for changing the account password from three text fields. The activity registers itself
 * as the TextWatcher on all three fields, so every edit re-checks whether the submit button should
 * be enabled. A click then hands the three typed strings to the presenter.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileModifyPasswordContract;
import com.seldelio.app.mvp.presenter.profile.ProfileModifyPasswordPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/profileUserSettingsModifyPassword")
public class ProfileModifyPasswordActivity extends BaseActivity<ProfileModifyPasswordPresenter>
        implements ProfileModifyPasswordContract.View, TextWatcher {
    @BindView(R.id.current_password_text)
    EditText mCurrentPasswordText;
    @BindView(R.id.new_password_text)
    EditText mNewPasswordText;
    @BindView(R.id.confirm_password_text)
    EditText mConfirmPasswordText;
    @BindView(R.id.modify_password_button)
    Button mModifyPasswordBtn;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_modify_password;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();
        // One watcher instance serves all three fields, so afterTextChanged can't tell which field
        // changed; it re-reads the lengths every time.
        mCurrentPasswordText.addTextChangedListener(this);
        mNewPasswordText.addTextChangedListener(this);
        mConfirmPasswordText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the new and confirm fields decide the button state. For example, an empty current
        // field with "a" and "b" in the other two still enables it, and clearing either of those
        // two disables it.
        if (mNewPasswordText.length() > 0 && mConfirmPasswordText.length() > 0) {
            mModifyPasswordBtn.setEnabled(true);
        } else {
            mModifyPasswordBtn.setEnabled(false);
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.modify_password_button)
    void modifyPasswordButtonClick() {
        // The new and confirm values are not compared here; all three strings go to the presenter
        // exactly as typed.
        presenter.modifyPassword(mCurrentPasswordText.getText().toString(),
                mNewPasswordText.getText().toString(), mConfirmPasswordText.getText().toString());
    }
}
