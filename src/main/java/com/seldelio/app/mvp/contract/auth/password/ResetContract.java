/*
 * Declares the password reset screen: the Presenter takes a reset token plus the new password
 * entered twice, and the View can go back to the home screen.
 */
package com.seldelio.app.mvp.contract.auth.password;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束密码重置页面的行为
 */
public interface ResetContract {
    interface View extends BaseView{
        void launchHomeView();
    }

    interface Presenter extends BasePresenter<View>{
        void resetPassword(String resetToken, String password, String confirmedPassword);
    }
}
