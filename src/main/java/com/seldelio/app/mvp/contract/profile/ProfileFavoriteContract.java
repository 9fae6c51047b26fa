/*
 * Declares a presenter and view pair with no methods of their own.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description: 我的收藏
 */
public interface ProfileFavoriteContract {
    interface Presenter extends BasePresenter<ProfileFavoriteContract.View> {
    }

    interface View extends BaseView {
    }
}
