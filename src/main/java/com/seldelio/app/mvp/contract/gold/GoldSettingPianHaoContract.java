/*
 * The Presenter declares no requests of its own, and the View only receives the preference as a
 * string.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface GoldSettingPianHaoContract {
    interface View extends BaseView {
        void getPreferSuccess(String prefer);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
