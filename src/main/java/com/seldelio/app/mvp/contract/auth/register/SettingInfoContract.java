/*
 * Declares the profile completion screen: the Presenter submits a nickname and password, and the
 * View opens the main screen or restores the submit button state.
 */
package com.seldelio.app.mvp.contract.auth.register;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 约束信息提交页面的行为
 */
public interface SettingInfoContract {
    interface View extends BaseView{
        void launchMainView();

        void resetSubmitButtonState();
    }

    interface Presenter extends BasePresenter<View>{
        void completeAccountInfo(String nickName, String password);
    }
}
