/*
 * Declares a presenter that updates one notification setting as a string key and value pair; the
 * View adds nothing to BaseView.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * 用户中心 | 设置 | 通知设置 contract
 */

public interface ProfileNotifySettingContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void updateNotifySetting(String key, String value);

    }

}
