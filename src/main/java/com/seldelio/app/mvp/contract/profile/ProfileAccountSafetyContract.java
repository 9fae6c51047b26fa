/*
 * Connects the account safety screen to its presenter, covering email and mobile binding state and
 * linking or unlinking QQ and WeChat logins. Most presenter calls return void and report back
 * through View. Only getOAuthWechatState and getOAuthQqState hand a value straight to the caller.
 */
package com.seldelio.app.mvp.contract.profile;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;

public interface ProfileAccountSafetyContract {
    interface Presenter extends BasePresenter<ProfileAccountSafetyContract.View> {
        void getAccountSafetySettings();

        void getOAuthStrategy();

        void getLatestAccountSettings();

        /**
         * Binding needs an Activity, while unbinding takes only a strategy id string.
         */
        void bindQQ(Activity context);

        void bindWechat(Activity context);

        void unbindWechat(String strategyId);

        void unbindQQ(String strategyId);

        UserSettings.Settings.OauthWechat getOAuthWechatState();

        UserSettings.Settings.OauthQq getOAuthQqState();
    }

    interface View extends BaseView {
        void showIsBindEmail(boolean state, String mail);

        void showIsBindMobile(boolean state, String mobile);

        void showIsBindQq(UserSettings.Settings.OauthQq qq);

        void showIsBindWechat(UserSettings.Settings.OauthWechat wechat);

        void updateBindQqSwitchView(boolean isChecked, String name);

        void updateBindWechatSwitchView(boolean isChecked, String name);
    }
}
