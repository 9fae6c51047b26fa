/*
 * Handles account deletion: the presenter sends the request or logs out. View can show a logout
 * button or go back to the main activity.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileDeleteAccountContract {
    interface Presenter extends BasePresenter<ProfileDeleteAccountContract.View> {
        void sendDeleteAccountRequest();

        void logoutAccount();
    }

    interface View extends BaseView {
        void showLogoutButtonView();

        void backMainActivity();
    }
}
