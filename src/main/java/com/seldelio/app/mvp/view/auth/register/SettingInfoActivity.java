/*
 * Runs the profile completion step opened after registration, where the user sets a nickname and
 * password and submits them, or skips straight to the home screen. A shared text watcher enables
 * submit only when both fields are non-empty. Submitting makes the button non-clickable with a
 * "submitting" label until the presenter calls resetSubmitButtonState. Skipping navigates home
 * first, then refreshes user info and settings through UserManager and posts
 * user_login_success_event on EventBus.
 */
package com.seldelio.app.mvp.view.auth.register;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.register.SettingInfoContract;
import com.seldelio.app.mvp.presenter.auth.register.SettingInfoPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/page/space/fieldComplete")
public class SettingInfoActivity extends BaseActivity<SettingInfoPresenter> implements SettingInfoContract.View, TextWatcher {

    @BindView(R.id.nick_name_view)
    LeftImageRightEditTextView settingNickNameTextView;
    @BindView(R.id.password_view)
    LeftImageRightEditTextView settingPasswordTextView;
    @BindView(R.id.change_password_input_type_view)
    ImageView setPasswordVisibilityView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    /**
     * Flipped on each tap of the eye icon and starts false.
     */
    private boolean isPasswordVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_info;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        // This call and isSupportSwipeBack returning false both turn off swiping back out of this
        // step.
        setSwipeBackEnable(false);
        settingNickNameTextView.getEditText().addTextChangedListener(this);
        settingPasswordTextView.getEditText().addTextChangedListener(this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkSubmitButtonEnable();
    }

    private void checkSubmitButtonEnable() {
        // Only non-emptiness is checked. Example: a one-character nickname with a one-character
        // password already enables submit.
        if (settingNickNameTextView.getEditText().length() > 0 && settingPasswordTextView.getEditText().length() > 0) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    @OnClick(R.id.change_password_input_type_view)
    public void changePasswordVisibility() {
        // Trace from the initial false: the first tap applies password masking with the
        // show-password icon and sets the flag to true, and the second tap switches to plain text
        // with the hide icon.
        if (isPasswordVisible) {
            setPasswordVisibilityView.setImageResource(R.mipmap.ico_hide_password);
            settingPasswordTextView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            setPasswordVisibilityView.setImageResource(R.mipmap.ico_show_password);
            settingPasswordTextView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        isPasswordVisible = !isPasswordVisible;
    }

    @OnClick(R.id.btnSubmit)
    public void submitAccountInfoComplete() {
        btnSubmit.setText("提交中...");
        // Blocks repeat taps while the request runs. Text edits only toggle the enabled state, so
        // the lock holds until resetSubmitButtonState restores clickability and the label.
        btnSubmit.setClickable(false);
        presenter.completeAccountInfo(
                settingNickNameTextView.getText().toString(),
                settingPasswordTextView.getText().toString());
    }

    @OnClick(R.id.jump_setting_info_text_view)
    public void launchMainViewDirectly() {
        // Navigation happens first, then the user data refreshes start and the login event goes
        // out to subscribers.
        launchMainView();
        UserManager.shareManager().updateUserInfo();
        UserManager.shareManager().updateUserSettings();
        EventBus.getDefault().post("user_login_success_event");
    }

    @Override
    public void resetSubmitButtonState() {
        btnSubmit.setText(getString(R.string.submit));
        btnSubmit.setClickable(true);
    }

    @Override
    public void launchMainView() {
        ARouter.getInstance()
                .build("/page/space/tabbarhome")
                .withFlags(67108864)
                .navigation();
    }
}
