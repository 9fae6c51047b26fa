/*
 * Declares a presenter and view pair that add no methods to BasePresenter and BaseView.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description: 我的关注
 */
public interface ProfileFollowContract {
    interface Presenter extends BasePresenter<ProfileFollowContract.View> {
    }

    interface View extends BaseView {
    }
}
