/*
 * Shows the signed-in user's contact entries by reading the cached user from UserManager and
 * handing its contact info list to the view, with no network call.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileContactContract;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileContactPresenter extends RxPresenter<ProfileContactContract.View> implements ProfileContactContract.Presenter {

    @Inject
    public ProfileContactPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private String getPropertyValue(ContactInfo contactInfo) {
        // Builds text as value plus the visibility name in full-width parentheses, e.g. value
        // "abc" and visibility name "X" give "abc（X）".
        return contactInfo.getValue() + "（" + contactInfo.getVisibility().getName() + "）";
    }

    @Override
    public void getBasicContactInfo() {
        // If no user or no infos are cached, the view is left untouched rather than given an empty
        // list.
        if(UserManager.shareManager().getUser() != null && UserManager.shareManager().getUser().getInfos() != null) {
            UserInfo.Infos userInfos = UserManager.shareManager().getUser().getInfos();
            getView().updateContactInfoList(userInfos.getContactInfos());
        }
    }
}
