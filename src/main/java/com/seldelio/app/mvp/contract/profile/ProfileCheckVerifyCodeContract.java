/*
 * Drives the mobile code entry screen, for both binding a new number and verifying the current
 * one. View can reset or begin a countdown, confirm the bind, or open the new number step with a
 * token.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileCheckVerifyCodeContract {
    interface Presenter extends BasePresenter<ProfileCheckVerifyCodeContract.View> {
        void keepLatestRandomkey(String randomKey);

        void sendLoginMobileVerifyCode(String mobile, String previousToken);

        void sendPreviousMobileVerifyCode();

        void submitLoginMobile(String mobile, String verifyCode, String previousToken);

        void verifyPreviousMobile(String verifyCode);
    }

    interface View extends BaseView {
        void resetCountdown();

        void beginCountdown(int remainingTime);

        void launchBindMobileSuccessView(String mobile);

        void launchBindNewMobileView(String previousToken);
    }
}
