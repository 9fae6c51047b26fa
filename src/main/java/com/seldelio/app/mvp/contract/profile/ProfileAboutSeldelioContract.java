/*
 * Declares a presenter and view pair that add no methods to BasePresenter and BaseView.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileAboutSeldelioContract {
    interface Presenter extends BasePresenter<ProfileAboutSeldelioContract.View> {
    }

    interface View extends BaseView {
    }
}
