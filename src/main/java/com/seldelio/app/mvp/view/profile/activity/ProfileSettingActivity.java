/*
 * Runs the user settings screen. initEventAndData wires the entry rows, then asks the presenter
 * for settings and cache size; the presenter answers through showCacheSize, showIsBindMobile and
 * showIsBindWechat. The WeChat switch reports user toggles to onCheckedChanged, which checks the
 * presenter's OAuth state before binding or asking to confirm an unbind. Every programmatic
 * setChecked runs with the listener detached, so it cannot start a bind or unbind. Settings
 * success or failure arrives through EventBus as strings and makes the presenter refresh, and
 * logout ends in returnToLoginView, which stops background work and opens the login screen.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.component.AlarmReceiver;
import com.seldelio.app.component.ScheduleTaskService;
import com.seldelio.app.mvp.contract.profile.ProfileSettingContract;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.mvp.presenter.profile.ProfileSettingPresenter;
import com.seldelio.app.mvp.view.auth.login.LoginHomeActivity;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.AlertView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户设置页的Activity
 */

@Route(path = "/page/space/profileUserSetting")
public class ProfileSettingActivity extends BaseActivity<ProfileSettingPresenter> implements ProfileSettingContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.account_safety)
    View mAccountSafety;


    @BindView(R.id.bind_mobile_layout)
    View mBindMobile;

    @BindView(R.id.about_layout)
    View mAbout;

    @BindView(R.id.notify_setting_layout)
    View mNotifySetting;

    @BindView(R.id.privacy_setting_layout)
    View mPrivacySetting;

    @BindView(R.id.block_and_black_list)
    View mBlockAndBlackList;

    @BindView(R.id.is_bind_mobile_text_view)
    TextView isBindMobileTextView;

    @BindView(R.id.is_bind_wechat_text_view)
    TextView isBindWechatTextView;

    /**
     * Its change listener is this activity, detached whenever the code sets the checked state
     * itself.
     */
    @BindView(R.id.bind_wechat_switch_button)
    SwitchButton bindWechatSwicthButton;

    @BindView(R.id.clean_cache_layout)
    LinearLayout cleanCacheLayout;

    @BindView(R.id.cache_size_text_view)
    TextView cacheSizeTextView;


    @BindView(R.id.log_out_text_view)
    TextView logoutTextView;


    @BindView(R.id.toolBar)
    CustomToolBar toolBar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_setting;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initEventAndData() {
        // The account safety, notification and privacy rows do nothing until UserManager holds
        // settings; the about and block list rows have no such check.
        mAccountSafety.setOnClickListener((View view) ->
        {
            if (UserManager.shareManager().getSetting() == null)
                return;
            navigateToPath("/page/space/profileUserAccountSafe");
        });

        mAbout.setOnClickListener((View view) -> launchActivity(ProfileAboutSeldelioActivity.class));

        mNotifySetting.setOnClickListener((View view) ->
        {
            if (UserManager.shareManager().getSetting() == null)
                return;
            navigateToPath("/page/space/profileUserSettingsMessageRemind");
        });

        mPrivacySetting.setOnClickListener((View view) ->
        {
            if (UserManager.shareManager().getSetting() == null)
                return;
            navigateToPath("/page/space/profileUserSettingsPrivate");
        });

        mBlockAndBlackList.setOnClickListener((View view) ->
                navigateToPath("/page/space/profileUserSettingsBlockAndBlackAccounts"));

        cleanCacheLayout.setOnClickListener((View view) -> presenter.cleanCache());

        presenter.loadSettings();
        presenter.getCacheSize();
        // Sets the Tencent SDK's permission flag to granted before any binding flow can run from
        // this screen.
        Tencent.setIsPermissionGranted(true);
    }


    /**
     * Only the two settings result strings act, and both act the same way: the loader is hidden
     * and the presenter reapplies the settings. Any other string posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProfileSettingUpdate(String event) {
        if (event.equals("user_settings_success_event") || event.equals("user_settings_fail_event")) {
            hideLoading();
            presenter.updateSettings();
        }
    }

    @Override
    public void showCacheSize(String cacheSize) {
        cacheSizeTextView.setText(cacheSize);
    }


    @Override
    public void showIsBindMobile(boolean isBound, String mobile) {
        if (isBound) {
            // Masks characters 3 to 6 of the number, so 12345678901 shows as 123****8901.
            // StringBuilder.replace throws if the number is shorter than 3 characters and clamps
            // an end past the length.
            StringBuilder builder = new StringBuilder(mobile);
            builder.replace(3, 7, "****");
            isBindMobileTextView.setText(builder.toString());
        } else {
            isBindMobileTextView.setText(getString(R.string.unbind));
        }
        // Replaces the click listener on every call; the listener captures this call's isBound and
        // mobile, and sends the old number only when one is bound.
        mBindMobile.setOnClickListener((View view) -> {
            BindMobileData bindMobileData = new BindMobileData();
            bindMobileData.setChangeBindNumber(isBound);
            if (isBound) bindMobileData.setPreviouNumber(mobile);
            Intent intent = new Intent(activity, ProfileBindMobileActivity.class);
            intent.putExtra(ProfileBindMobileActivity.TAG, bindMobileData);
            startActivityWithTransition(intent);

        });
    }


    @Override
    public void showIsBindWechat(UserSettings.Settings.OauthWechat oauthWechat) {
        // Detaches the listener so the setChecked calls below do not reach onCheckedChanged, then
        // reattaches it at the end.
        bindWechatSwicthButton.setOnCheckedChangeListener(null);
        // When bound, the switch is on and enabled only if unbinding is allowed; when unbound, it
        // is off and enabled only if binding is allowed.
        if (oauthWechat.isBinded()) {
            isBindWechatTextView.setText(oauthWechat.getInfo().getNick_name());
            bindWechatSwicthButton.setChecked(true);
            if (oauthWechat.isUnbindable()) {
                bindWechatSwicthButton.setEnabled(true);
            } else {
                bindWechatSwicthButton.setEnabled(false);
            }
        } else {
            isBindWechatTextView.setText(getString(R.string.unbind));
            bindWechatSwicthButton.setChecked(false);
            if (oauthWechat.isBindable()) {
                bindWechatSwicthButton.setEnabled(true);
            } else {
                bindWechatSwicthButton.setEnabled(false);
            }
        }
        bindWechatSwicthButton.setOnCheckedChangeListener(this);
    }


    @Override
    public void updateBindWechatSwitchView(boolean isChecked, String nickName) {
        // The listener is detached on the calling thread, while the state change and reattach go
        // through runOnUiThread. That call runs at once on the UI thread and posts otherwise, so
        // this method can be called from a worker thread.
        bindWechatSwicthButton.setOnCheckedChangeListener(null);
        runOnUiThread(() -> {
            if (isChecked) {
                isBindWechatTextView.setText(nickName);
                bindWechatSwicthButton.setChecked(true);
            } else {
                isBindWechatTextView.setText(getString(R.string.unbind));
                bindWechatSwicthButton.setChecked(false);
            }
            bindWechatSwicthButton.setOnCheckedChangeListener(ProfileSettingActivity.this);
        });
    }

    @OnClick(R.id.log_out_text_view)
    public void logoutClick() {
        // OAuth state is cleared locally before the presenter logs the account out.
        OAuthUtils.cleanOAuthState(this);
        presenter.logoutAccount();
    }


    @Override
    public void returnToLoginView() {
        //清空堆栈，退到登录页
        Intent intent = new Intent(activity, LoginHomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing LoginHomeActivity in the
        // task; finish below also removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //退出账号，任务停止
        ScheduleTaskService.shouldStop = true;
        // Besides the stop flag, drops the static removeStars value and cancels the alarm before
        // the login screen starts.
        ScheduleTaskService.removeStars = null;
        AlarmReceiver.cancelAlarm();
        startActivity(intent);
        finish();
    }


    /**
     * Runs only for user toggles, since every programmatic change detaches this listener. Turning
     * on starts a bind only when binding is allowed and no bind exists. Turning off asks for
     * confirmation only when unbinding is allowed and a bind exists.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (presenter.getOAuthWechatState().isBindable() && !presenter.getOAuthWechatState().isBinded()) {
                presenter.bindWechat(this);
            }
        } else {
            if (presenter.getOAuthWechatState().isUnbindable() && presenter.getOAuthWechatState().isBinded()) {
                new AlertView.Builder().setContext(activity)
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否解除绑定")
                        .setMessage("解除后，无法再用微信登录此账号")
                        .setDestructive("解除绑定")
                        .setCancelText("取消")
                        .setOnItemClickListener((Object o, int position) -> {
                            // Dismisses the dialog at once, whichever button was pressed.
                            if (o instanceof AlertView) {
                                AlertView alertView = (AlertView) o;
                                alertView.dismissImmediately();
                            }
                            //当用户取消解绑微信的时候，会执行此方法
                            if (position == -1) {
                                // Turns the switch back on with the listener detached, so
                                // restoring it does not start another round.
                                bindWechatSwicthButton.setOnCheckedChangeListener(null);
                                bindWechatSwicthButton.setChecked(true);
                                bindWechatSwicthButton.setOnCheckedChangeListener(ProfileSettingActivity.this);
                            } else {
                                // Any other position unbinds with the stored strategy id; when
                                // that id is null, no request is made.
                                if (presenter.getOAuthWechatState().getInfo().getStrategy_id() != null) {
                                    presenter.unbindWechat(presenter.getOAuthWechatState().getInfo().getStrategy_id());
                                }
                            }
                        }).build().show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI after the default handling; UMShareAPI
        // needs it to finish flows started from this activity.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
