/*
 * Contract for a password gate. The Presenter checks or saves a password, and View callbacks
 * report verification, saving, closing, the password size (0: none), and a phone number for
 * the forgot flow.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface GoldPasswordContract {
    interface View extends BaseView{
        void VerificationSuccess();
        void savePasswordSuccess();
        void closePwdSuccess();
        void  isSetPwd(int pwdSize);
        void forgetPwd(String phone);
        @Override
        void showMsg(String msg);
    }

    interface Presenter extends BasePresenter<View>{

        void  checkPassword(String pwd);
        void  savePassword(String pwd);
    }
}
