/*
 * Links an about screen to its presenter: getAboutInfo returns nothing, and its answer reaches
 * View either as text or as a URL.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileAboutContract {
    interface Presenter extends BasePresenter<ProfileAboutContract.View> {
        void getAboutInfo();
    }

    interface View extends BaseView {
        void showAboutInfo(String data);

        void showAboutInfoWithUrl(String url);
    }
}
