/*
 * Declares an empty presenter and view pair.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileBlockSettingContract {
    /**
     * A plain View here means the nested interface below.
     */
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
