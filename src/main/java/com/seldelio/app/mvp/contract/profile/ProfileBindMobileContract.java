/*
 * The presenter sends a code for the given mobile number and passes along a previous token. View
 * is handed the resulting MobileVerifyCodes to open a code check screen.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodes;

public interface ProfileBindMobileContract {
    interface Presenter extends BasePresenter<ProfileBindMobileContract.View> {
        void sendLoginMobileVerifyCode(String mobile, String previousToken);
    }

    interface View extends BaseView {
        void launchCheckNewMobileVerifyCodeView(MobileVerifyCodes verifyCode);
    }
}
