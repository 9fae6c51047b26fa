/*
 * Empty View and Presenter types that only fix the generic pairing of BasePresenter to this View.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/** 行情模块-switcher Contract */
public interface MarketCategoryDetailContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
