/*
 * Pairs a Presenter and View that add no methods beyond BasePresenter and BaseView.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface NoticePraiseMeContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
