package com.seldelio.app.mvp.contract.auth.login;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束登录通过帐号登录页面的行为
 */
public interface LoginContract {
    interface View extends BaseView{
        void launchOauthBindView(String accountToken, String headImage, String nickName, String platform);

        void launchOauthView(String openId);

        void launchMainView();

        void changeLoginButtonState(boolean active);
    }

    interface Presenter extends BasePresenter<View>{
        void loadOauthStrategies();

        void oauth(Activity activity, int actionType);

        void accountLogin(String account, String password);
    }
}
