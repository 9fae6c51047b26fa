/*
 * Same method set as DealsContract, declared separately so the small-picture list has its own View
 * and Presenter types; an implementation of one cannot be passed where the other is expected.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.trade.Deal;

import java.util.List;

/** 交易模块-最新成交列表小图预览;contract */
public interface DealsSmallPicContract {

  interface View extends BaseView {
    void resetState();

    void showNoMoreResult(boolean isNoMore);

    void showLatestDeals(final List<Deal> deals);

    void showMoreDeals(final List<Deal> deals);
  }

  interface Presenter extends BasePresenter<DealsSmallPicContract.View> {

    void getLatestDeals();

    void getMoreDeals();
  }
}
