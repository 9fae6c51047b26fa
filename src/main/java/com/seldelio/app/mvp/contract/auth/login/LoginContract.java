/*
 * Declares the calls a login screen and its presenter exchange: the Presenter accepts account
 * credentials, OAuth requests and a strategy load, and the View can open the bind, OAuth or main
 * screen and toggle the login button.
 */
package com.seldelio.app.mvp.contract.auth.login;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束登录通过帐号登录页面的行为
 */
public interface LoginContract {
    interface View extends BaseView{
        void launchOauthBindView(String oauthType, String openId, String token, String recommendNickName);

        void launchOauthView(String url);

        void launchMainView();

        void changeLoginButtonState(boolean active);
    }

    interface Presenter extends BasePresenter<View>{
        void loadOauthStrategies();

        void oauth(Activity activity, int actionType);

        void accountLogin(String account, String password);
    }
}
