/*
 * Shows contact details: the presenter takes no arguments, and View receives the whole list of
 * ContactInfo entries at once.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;

import java.util.List;

public interface ProfileContactContract {
    interface Presenter extends BasePresenter<ProfileContactContract.View> {
        void getBasicContactInfo();
    }

    interface View extends BaseView {
        void updateContactInfoList(List<ContactInfo> baseContactInfos);
    }
}
