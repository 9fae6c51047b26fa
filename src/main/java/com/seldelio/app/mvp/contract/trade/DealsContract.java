/*
 * Pairs a view and presenter for the latest deals list: getLatestDeals and getMoreDeals return
 * void, so their lists can only reach showLatestDeals and showMoreDeals, while resetState and
 * showNoMoreResult handle the list's paging state.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.trade.Deal;

import java.util.List;

/** 行情模块-最新成交列表contract */
public interface DealsContract {

  interface View extends BaseView {

    void resetState();

    void showNoMoreResult(boolean isNoMore);

    void showLatestDeals(final List<Deal> deals);

    void showMoreDeals(final List<Deal> deals);
  }

  interface Presenter extends BasePresenter<DealsContract.View> {

    void getLatestDeals();

    void getMoreDeals();
  }
}
