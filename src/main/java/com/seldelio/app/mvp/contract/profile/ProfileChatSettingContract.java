/*
 * Covers chat notification settings: the presenter updates one key and value pair. View declares
 * no callbacks.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileChatSettingContract {
    interface Presenter extends BasePresenter<ProfileChatSettingContract.View> {
        void updateChatNotifySetting(String key, String value);
    }

    interface View extends BaseView {
    }
}
