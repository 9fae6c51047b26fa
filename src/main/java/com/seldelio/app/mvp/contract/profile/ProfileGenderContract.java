/*
 * Reads and changes gender, passed as a string in both directions. showGender is the only View
 * callback.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileGenderContract {
    interface Presenter extends BasePresenter<ProfileGenderContract.View> {
        void getGender();

        void updateGender(String gender);
    }

    interface View extends BaseView {
        void showGender(String gender);
    }
}
