/*
 * Pairs a view and presenter for picking a market category: getMarketCategories takes no arguments
 * and returns void, so its MarketCategory list reaches the view through showCategories.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.trade.MarketCategory;

import java.util.List;

public interface DealCategorySelectContract {

    interface View extends BaseView {

        void showCategories(List<MarketCategory> categories);

    }

    interface Presenter extends BasePresenter<View> {

        void getMarketCategories();

    }
}
