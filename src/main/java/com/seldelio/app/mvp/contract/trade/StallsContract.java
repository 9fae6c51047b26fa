/*
 * Pairs a view and presenter for the stall list, in the same layout as DealsContract with Stalls
 * in place of Deal: two void loaders whose lists reach showLatestStallsList and
 * showMoreStallsList, plus resetState and showNoMoreResult.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.trade.Stalls;

import java.util.List;

/** 行情模块-档口列表contract */
public interface StallsContract {

  interface View extends BaseView {
     void resetState();

     void showNoMoreResult(boolean isNoMore);

     void showLatestStallsList(final List<Stalls> stalls);

     void showMoreStallsList(final List<Stalls> stalls);
  }

  interface Presenter extends BasePresenter<StallsContract.View> {

     void getLatestStallsList();

     void getMoreStallsList();
  }
}
