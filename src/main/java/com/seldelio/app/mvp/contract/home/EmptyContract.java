/*
 * Pairs a Presenter and View that add no methods beyond what BasePresenter and BaseView declare.
 */
package com.seldelio.app.mvp.contract.home;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface EmptyContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
