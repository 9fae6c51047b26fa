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
         * @param state 三方验证提供商名称
         * @param openId 三方账户id
         * @param nickName 三方用户昵称
         * @param avatar 三方用户头像url
         */
        void launchOauthBindView(String state,
                                 String openId,
                                 String nickName,
                                 String avatar);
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
        void oauth(Activity activity, int structIndex);

    }


}
