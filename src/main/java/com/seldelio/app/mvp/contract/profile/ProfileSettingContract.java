/*
 * Pairs a settings view with a presenter covering settings, WeChat binding, cache and logout. Most
 * presenter methods return void and report through View callbacks such as showCacheSize or
 * returnToLoginView.
 */
package com.seldelio.app.mvp.contract.profile;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;

/**
 * 用户中心|设置 contract
 */
public interface ProfileSettingContract {

    interface View extends BaseView {

        void updateBindWechatSwitchView(boolean isBind, String oauthWeChatNickName);

        void showCacheSize(String cacheSizeString);

        void returnToLoginView();

        void showIsBindMobile(boolean isBindMobile, String mobile);

        void showIsBindWechat(UserSettings.Settings.OauthWechat settings);

    }

    interface Presenter extends BasePresenter<View> {

        void loadSettings();

        void loadLatestSettings();

        void saveSetting();

        void updateSettings();

        /**
         * Takes an Activity, the only Android framework type this contract uses.
         */
        void bindWechat(Activity activity);

        void unbindWechat(String strategyId);

        /**
         * The one presenter method returning a value directly, the same nested OauthWechat type
         * that showIsBindWechat receives.
         */
        UserSettings.Settings.OauthWechat getOAuthWechatState();

        void getCacheSize();

        void cleanCache();

        void logoutAccount();

    }
}
