/*
 * Drives the email code entry screen, for both binding a new address and verifying the current
 * one. View can start a countdown, confirm a bind, or open the new email step with a token.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileCheckEmailVerifyCodeContract {
    interface Presenter extends BasePresenter<ProfileCheckEmailVerifyCodeContract.View> {
        void keepRandomKey(String randomKey);

        void sendLoginEmailVerifyCode(String email, String previousToken);

        void sendPreviousEmailVerifyCode();

        void submitLoginEmail(String email, String verifyCode, String previousToken);

        void verifyPreviousEmail(String verifyCode);
    }

    interface View extends BaseView {
        void beginCountdown(int remainingTime);

        void launchBindEmailSuccessView(String email);

        void launchBindNewEmailView(String previousToken);
    }
}
