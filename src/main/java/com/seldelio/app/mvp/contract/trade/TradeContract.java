/*
 * Empty View and Presenter types that only bind BasePresenter to this View.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface TradeContract {
    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {

    }
}
