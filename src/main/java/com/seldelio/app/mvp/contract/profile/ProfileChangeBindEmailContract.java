/*
 * Starts a change of the bound email: the presenter sends a code without taking any address
 * argument. View then receives the EmailVerifyCode.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;

public interface ProfileChangeBindEmailContract {
    interface Presenter extends BasePresenter<ProfileChangeBindEmailContract.View> {
        void sendPreviousEmailVerifyCode();
    }

    interface View extends BaseView {
        void launchVerifyPreviousEmailView(EmailVerifyCode verifyCode);
    }
}
