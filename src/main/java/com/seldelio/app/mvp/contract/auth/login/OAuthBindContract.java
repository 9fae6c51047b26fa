/*
 * Declares the account binding screen: the Presenter binds a third-party identity to an existing
 * account by credentials or creates a new account from it, and the View opens the main screen.
 */
package com.seldelio.app.mvp.contract.auth.login;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束账号绑定页面的行为
 */
public interface OAuthBindContract {
    interface View extends BaseView{
        void launchMainView();
    }

    interface Presenter extends BasePresenter<View>{
        void bindOldAccount(String platform, String oauthId, String oauthToken, String account, String password);

        void createNewAccount(String platform, String openId, String token, String nickName);
    }
}
