/*
 * Empty View and Presenter types that only bind BasePresenter to this contract's View.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/** 行情模块-最新成交列表 contract */
public interface MarketDealsContract {

  interface View extends BaseView {
  }

  interface Presenter extends BasePresenter<MarketDealsContract.View> {
  }
}
