/*
 * Declares a presenter taking the current, new and confirmation passwords as strings; the View
 * adds no callback beyond BaseView.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * 用户中心|安全中心|修改登录密码 contract
 */

public interface ProfileModifyPasswordContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void modifyPassword(String currentPassword, String newPassword, String confirmPassword);

    }

}
