/*
 * Pairs a view and presenter for market tabs: getMarketCategoriesNavTabs returns void, so its
 * MarketTab list can only reach the view through refreshMarket.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.trade.MarketTab;

import java.util.List;

/** 行情模块-MarketView contract */
public interface MarketContract {

  interface View extends BaseView {
    void refreshMarket(List<MarketTab> tabs);
  }

  interface Presenter extends BasePresenter<View> {
    void getMarketCategoriesNavTabs();
  }
}
