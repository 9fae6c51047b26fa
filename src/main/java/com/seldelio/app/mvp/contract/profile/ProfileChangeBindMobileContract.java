/*
 * Starts a change of the bound mobile number: the presenter sends a code to the given number. View
 * receives the MobileVerifyCodes result to open a code check screen.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodes;

public interface ProfileChangeBindMobileContract {
    interface Presenter extends BasePresenter<ProfileChangeBindMobileContract.View> {
        void sendPreviousMobileVerifyCode(String mobile);
    }

    interface View extends BaseView {
        void launchCheckMobileVerifyCodeView(MobileVerifyCodes verifyCode);
    }
}
