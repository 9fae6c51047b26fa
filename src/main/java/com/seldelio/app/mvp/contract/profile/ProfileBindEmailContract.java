/*
 * The presenter sends a code for the given email and passes along a previous token. View is handed
 * the resulting EmailVerifyCode to open a code check screen.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;

public interface ProfileBindEmailContract {
    interface Presenter extends BasePresenter<ProfileBindEmailContract.View> {
        void sendLoginEmailVerifyCode(String email, String previousToken);
    }

    interface View extends BaseView {
        void launchCheckEmailVerifyCodeView(EmailVerifyCode verifyCode);
    }
}
