/*
 * Shows the account-safety screen: the email and mobile binding rows, the WeChat and QQ binding
 * switches, and links to password change, login history and account deletion. On start it asks the
 * presenter for the safety settings, the latest account settings and the OAuth strategy. The show
 * and update callbacks fill the labels and set each switch's checked and enabled state. A user
 * flip of a switch reaches onCheckedChanged, which starts a bind through the presenter, or an
 * unbind after a confirm dialog. Each change the code makes to a switch detaches the listener
 * first, so only user flips start those flows.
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
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileAccountSafetyContract;
import com.seldelio.app.mvp.model.entity.profile.BindEmailData;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.mvp.presenter.profile.ProfileAccountSafetyPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.AlertView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号安全设置页面
 */
@Route(path = "/page/space/profileUserAccountSafe")
public class ProfileAccountSafetyActivity extends BaseActivity<ProfileAccountSafetyPresenter> implements ProfileAccountSafetyContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.bind_email_layout)
    LinearLayout bindEmailLayout;

    @BindView(R.id.bind_mobile_layout)
    LinearLayout bindMobileLayout;

    @BindView(R.id.modify_password_layout)
    View modifyPasswordLayout;

    @BindView(R.id.login_history_layout)
    View loginHistoryLayout;

    @BindView(R.id.is_bind_email_text_view)
    TextView isBindEmailTextView;

    @BindView(R.id.is_bind_mobile_text_view)
    TextView isBindMobileTextView;

    @BindView(R.id.is_bind_wechat_text_view)
    TextView isBindWechatTextView;

    @BindView(R.id.is_bind_qq_text_view)
    TextView isBindQqTextView;

    /**
     * For both switches, checked means bound, and the show methods enable a switch only when the
     * server allows the opposite action (unbind when bound, bind when unbound).
     */
    @BindView(R.id.bind_wechat_switch_button)
    SwitchButton bindWechatSwitchButton;

    @BindView(R.id.bind_qq_switch_button)
    SwitchButton bindQqSwitchButton;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_account_safety;
    }

    @Override
    protected void initViews() {
        // The presenter used in initEventAndData and in every switch handler comes from this
        // injection.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolBar.dealImmerse();
        // Both rows open other screens by route path; no result comes back to this screen.
        modifyPasswordLayout.setOnClickListener(v -> navigateToPath("/page/space/profileUserSettingsModifyPassword"));
        loginHistoryLayout.setOnClickListener(v -> navigateToPath("/page/space/profileUserLoginRecord"));
        // Loads the state that the show methods render; the switch handlers later read the OAuth
        // state back through getOAuthWechatState and getOAuthQqState.
        presenter.getAccountSafetySettings();
        presenter.getLatestAccountSettings();
        presenter.getOAuthStrategy();
        // Marks permission as granted in the Tencent SDK so that a later QQ bind can go through
        // its login flow.
        Tencent.setIsPermissionGranted(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveProfileSettingUpdate(String event) {
        // Any other string event is ignored, and this reloads only the safety settings, not the
        // OAuth strategy.
        if (event.equals("user_settings_success_event"))
            presenter.getAccountSafetySettings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng third-party authorization reports back through the activity result, so the result
        // is forwarded here for the WeChat and QQ bind callbacks to fire.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showIsBindEmail(boolean isBind, String email) {
        // When bound, the label shows the bound address; otherwise it shows the unbind string.
        isBindEmailTextView.setText(isBind ? email : getString(R.string.unbind));
        // The listener is replaced on every call and captures this call's isBind and email, so a
        // click always reflects the latest settings load.
        bindEmailLayout.setOnClickListener(v -> {
            BindEmailData bindEmailData = new BindEmailData();
            bindEmailData.setChangeBindEmail(isBind);
            // The previous address is passed only when changing an existing binding; for a first
            // binding it stays unset.
            if (isBind)
                bindEmailData.setPreviouEmail(email);
            Intent intent = new Intent(activity, ProfileBindEmailActivity.class);
            intent.putExtra(ProfileBindEmailActivity.TAG, bindEmailData);
            startActivityWithTransition(intent);
        });
    }

    @Override
    public void showIsBindMobile(boolean isBind, String mobile) {
        if (isBind) {
            // Masks the middle digits: "13812345678" becomes "138****5678". StringBuilder.replace
            // clamps the end to the length, but the start index 3 must not exceed it.
            StringBuilder sb = new StringBuilder(mobile);
            sb.replace(3, 7, "****");
            isBindMobileTextView.setText(sb.toString());
        } else
            isBindMobileTextView.setText(getString(R.string.unbind));
        // As with email, the bind screen learns whether this is a change, and the old number, from
        // the captured values.
        bindMobileLayout.setOnClickListener(v -> {
            BindMobileData bindMobileData = new BindMobileData();
            bindMobileData.setChangeBindNumber(isBind);
            if (isBind)
                bindMobileData.setPreviouNumber(mobile);
            Intent intent = new Intent(activity, ProfileBindMobileActivity.class);
            intent.putExtra(ProfileBindMobileActivity.TAG, bindMobileData);
            startActivityWithTransition(intent);
        });
    }

    @Override
    public void showIsBindQq(UserSettings.Settings.OauthQq qq) {
        // Detached so that setChecked below does not fire onCheckedChanged and start a bind or
        // unbind.
        bindQqSwitchButton.setOnCheckedChangeListener(null);
        if (qq.isBinded()) {
            isBindQqTextView.setText(qq.getInfo().getNick_name());
            bindQqSwitchButton.setChecked(true);
            // Bound but not unbindable leaves the switch checked and disabled, so the user cannot
            // turn it off.
            if (qq.isUnbindable())
                bindQqSwitchButton.setEnabled(true);
            else
                bindQqSwitchButton.setEnabled(false);
        } else {
            isBindQqTextView.setText(getString(R.string.unbind));
            bindQqSwitchButton.setChecked(false);
            // Unbound and not bindable leaves the switch unchecked and disabled.
            if (qq.isBindable())
                bindQqSwitchButton.setEnabled(true);
            else
                bindQqSwitchButton.setEnabled(false);
        }
        // Reattached only after the switch reflects the server state, so from here on only user
        // flips reach onCheckedChanged.
        bindQqSwitchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void showIsBindWechat(UserSettings.Settings.OauthWechat wechat) {
        // Same pattern as showIsBindQq: detach, set the label, checked and enabled state from the
        // WeChat state, then reattach.
        bindWechatSwitchButton.setOnCheckedChangeListener(null);
        if (wechat.isBinded()) {
            isBindWechatTextView.setText(wechat.getInfo().getNick_name());
            bindWechatSwitchButton.setChecked(true);
            if (wechat.isUnbindable())
                bindWechatSwitchButton.setEnabled(true);
            else
                bindWechatSwitchButton.setEnabled(false);

        } else {
            isBindWechatTextView.setText(getString(R.string.unbind));
            bindWechatSwitchButton.setChecked(false);
            if (wechat.isBindable())
                bindWechatSwitchButton.setEnabled(true);
            else
                bindWechatSwitchButton.setEnabled(false);
        }
        bindWechatSwitchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void updateBindQqSwitchView(boolean isBind, String nickName) {
        bindQqSwitchButton.setOnCheckedChangeListener(null);
        // Only the checked state and the label change here; the enabled state set by the last show
        // call is kept.
        bindQqSwitchButton.setChecked(isBind);
        if (isBind)
            isBindQqTextView.setText(nickName);
        else
            isBindQqTextView.setText(getString(R.string.unbind));
        bindQqSwitchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void updateBindWechatSwitchView(boolean isBind, String nickName) {
        bindWechatSwitchButton.setOnCheckedChangeListener(null);
        bindWechatSwitchButton.setChecked(isBind);
        if (isBind)
            isBindWechatTextView.setText(nickName);
        else
            isBindWechatTextView.setText(getString(R.string.unbind));
        bindWechatSwitchButton.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.delete_account_layout)
    public void openDeleteAccountActivity() {
        navigateToPath("/page/space/profileDeleteAccount");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener and are told apart by view id; any other id is
        // ignored.
        switch (buttonView.getId()) {
            case R.id.bind_wechat_switch_button:
                changeWechatChecked(isChecked);
                break;
            case R.id.bind_qq_switch_button:
                changeBindQqChecked(isChecked);
                break;
        }
    }

    /**
     * 切换微信绑定状态
     *
     * @param isChecked
     */
    private void changeWechatChecked(boolean isChecked) {
        // Any exception from the state lookups or dialog building is printed and swallowed,
        // leaving the switch where the user put it.
        try {
            if (isChecked) {
                // If binding is not allowed, nothing happens and the switch stays on.
                if (presenter.getOAuthWechatState().isBindable())
                    presenter.bindWechat(this);
            } else {
                if (presenter.getOAuthWechatState().isUnbindable()) {
                    // Turning off only asks for confirmation; the unbind request is sent from the
                    // dialog's item callback.
                    AlertView view = new AlertView.Builder().setContext(activity)
                            .setStyle(AlertView.Style.Alert)
                            .setTitle("是否解除绑定")
                            .setMessage("解除后，无法再用微信登录此账号")
                            .setDestructive("解除绑定")
                            .setCancelText("取消")
                            .setOnItemClickListener((o, position) -> {
                                if (o instanceof AlertView) {
                                    ((AlertView) o).dismissImmediately();
                                }
                                // -1 is the cancel button: restore the switch without triggering the listener
                                if (position == -1) {
                                    bindWechatSwitchButton.setOnCheckedChangeListener(null);
                                    bindWechatSwitchButton.setChecked(true);
                                    bindWechatSwitchButton.setOnCheckedChangeListener(this);
                                } else {
                                    // Any position other than cancel is taken as the destructive
                                    // choice; the unbind uses the strategy id from the presenter's
                                    // stored WeChat state.
                                    if (presenter != null && presenter.getOAuthWechatState() != null && presenter.getOAuthWechatState().getInfo().getStrategy_id() != null)
                                        presenter.unbindWechat(presenter.getOAuthWechatState().getInfo().getStrategy_id());
                                }
                            }).build();
                    view.show();
                }
            }
        } catch (Exception ex) {
            // The exception is only printed; nothing is reported to the user.
            ex.printStackTrace();
        }
    }

    /**
     * 切换QQ绑定状态
     *
     * @param isChecked
     */
    private void changeBindQqChecked(boolean isChecked) {
        try {
            if (isChecked) {
                // Mirrors the WeChat handler: bind only when the QQ state allows it.
                if (presenter.getOAuthQqState().isBindable())
                    presenter.bindQQ(this);
            } else {
                if (presenter.getOAuthQqState().isUnbindable()) {
                    // Same confirm dialog as for WeChat, with a QQ message; the switch is restored
                    // on cancel and the unbind is sent otherwise.
                    AlertView view = new AlertView.Builder().setContext(activity)
                            .setStyle(AlertView.Style.Alert)
                            .setTitle("是否解除绑定")
                            .setMessage("解除后，无法再用QQ登录此账号")
                            .setDestructive("解除绑定")
                            .setCancelText("取消")
                            .setOnItemClickListener((o, position) -> {
                                if (o instanceof AlertView) {
                                    ((AlertView) o).dismissImmediately();
                                }
                                // -1 is the cancel button: restore the switch without triggering the listener
                                if (position == -1) {
                                    bindQqSwitchButton.setOnCheckedChangeListener(null);
                                    bindQqSwitchButton.setChecked(true);
                                    bindQqSwitchButton.setOnCheckedChangeListener(this);
                                } else
                                    presenter.unbindQQ(presenter.getOAuthQqState().getInfo().getStrategy_id());
                            }).build();
                    view.show();
                }
            }
        } catch (Exception ex) {
            // As above, failures are only printed.
            ex.printStackTrace();
        }
    }

}
