/*
 * Saves one contact field as a key and value plus a visibility key and name. View declares no
 * callbacks.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileContactsEditContract {
    interface Presenter extends BasePresenter<ProfileContactsEditContract.View> {
        void saveContactInfo(String key, String value, String visibilityKey, String visibilityName);
    }

    interface View extends BaseView {
    }
}
