/*
 * Declares the login home screen's contract: the Presenter loads OAuth strategies and starts
 * WeChat OAuth from an Activity, and the View can open the OAuth bind screen or the main screen.
 */
package com.seldelio.app.mvp.contract.auth.login;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束登录首页的行为
 */
public interface LoginHomeContract {
    interface View extends BaseView{
        void launchOauthBindView(String oauthType, String openId, String token, String recommendNickName);

        void launchMainView();
    }

    interface Presenter extends BasePresenter<View>{
        void loadOauthStrategies();

        void wechatOauth(Activity activity);
    }
}
