/*
 * Declares the registration screen: the Presenter loads OAuth strategies, sends a mobile
 * verification code, starts OAuth from an Activity and registers with a mobile number plus code,
 * and the View opens the OAuth, bind, profile setup or main screen and starts or resets a code
 * countdown.
 */
package com.seldelio.app.mvp.contract.auth.register;

import android.app.Activity;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束注册页面的行为
 */
public interface RegisterContract {
    interface View extends BaseView{
        void launchOauthView(String url);

        void launchOauthBindView(String oauthType, String openId, String token, String recommendNickName);

        void launchSettingInfoView();

        void launchMainView();

        void beginCountDownTime(int countDownTime);

        void resetCountDownTime();
    }

    interface Presenter extends BasePresenter<View>{
        void loadOauthStrategies();

        void sendMobileVerifyCode(String mobile);

        void oauth(Activity activity, int actionType);

        void registerNewAccount(String newMobile, String verifyCode);
    }
}
