/*
 * Declares a contract whose Presenter authenticates with an existing session string and whose View
 * can open the main screen.
 */
package com.seldelio.app.mvp.contract.auth.login;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束第三方账号登录旧账号环节的行为
 */
public interface OldQqOAuthContract {
    interface View extends BaseView{
        void launchMainView();
    }

    interface Presenter extends BasePresenter<View>{
        void oldAccountSessionAuth(String session);
    }
}
