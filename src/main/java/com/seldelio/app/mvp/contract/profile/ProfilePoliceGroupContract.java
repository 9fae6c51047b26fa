/*
 * Declares a presenter that takes a whole PolicyGroup object to update; the View adds no methods
 * beyond BaseView, so no result callback is declared.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;

/**
 * 积分政策组 contract
 */

public interface ProfilePoliceGroupContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void updateProfilePoliceGroup(PolicyGroup policyGroup);

    }
}
