package com.seldelio.app.mvp.contract.auth.login;

import android.app.Activity;

import com.seldelio.app.base.BasePresenter;
import com.seldelio.app.base.BaseView;

/*********************************
 * 描述:   本类为登陆LoginActiivty的契约类,
 *********************************/

public interface AccountLoginContract {

    interface View extends BaseView {


        /**
         * 启动OauthView
         *
         * @param url 发送至Oauth的url
         */
        void launchOauthView(String url);

        /**
         * MainView
         */
        void launchMainView();

        /**
         * 修改登录按钮的状态
         */
        void changeLoginButtonState(boolean hasText);

        /**
         * 启动OauthBindView
         *
         * @param platform 三方验证提供商名称
         * @param openId 三方账户id
         * @param token 三方账户token
         * @param nickName 三方用户昵称
         */
        void launchOauthBindView(String platform,
                                 String openId,
                                 String token,
                                 String nickName);
    }

    interface Presenter extends BasePresenter<AccountLoginContract.View> {

        /**
         * 用账号登录
         * @param account 账号
         * @param password 密码
         */
        void accountLogin(String account, String password);


        /**
         * 用旧账号的AccountSession登录
         * @param accountSession session
         */
        void oldAccountSessionAuth(String accountSession);

        /**
         * 获取OAuth2策略
         */
        void loadOauthStrategies();

        /**
         * Start Oauth
         */
        void oauth(Activity activity, int platform);

    }


}
