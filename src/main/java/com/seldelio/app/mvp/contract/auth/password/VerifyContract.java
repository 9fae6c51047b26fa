/*
 * Declares the mobile check before a password reset: the Presenter sends and verifies a code for a
 * mobile number, and the View runs a countdown and opens the reset screen with a token.
 */
package com.seldelio.app.mvp.contract.auth.password;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束密码重置前手机验证页面的行为
 */
public interface VerifyContract {
    interface View extends BaseView{
        void beginCountDownTime(int duration);

        void resetCountDownTime();

        void launchResetActivity(String resetToken);
    }

    interface Presenter extends BasePresenter<View>{
        void sendMobileVerifyCode(String mobile);

        void verifyMobile(String mobile, String verifyCode);
    }
}
