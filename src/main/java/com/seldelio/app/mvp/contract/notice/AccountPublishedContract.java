/*
 * Pairs a Presenter and View that declare nothing beyond their BasePresenter and BaseView bases.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface AccountPublishedContract {

    interface Presenter extends BasePresenter<AccountPublishedContract.View> {
    }

    interface View extends BaseView {

    }

}
