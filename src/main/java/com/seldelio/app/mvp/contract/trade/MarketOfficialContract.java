/*
 * Contract for the official market screen, combining a paged deal list with banner ads, the latest
 * gold price and a check-in status. Each presenter getter returns void, so its data can only reach
 * the View through the matching show or update callback.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.trade.Deal;

import java.util.List;

/** 行情模块-官方 contract */
public interface MarketOfficialContract {

    interface View extends BaseView {

        void showLatestDeals(final List<Deal> deals);

        void showMoreDeals(final List<Deal> deals);

        void showNoMoreResult(boolean isNoMore);

        void resetState();

        void showHomeBannerAds(AdsBoard.Boards.HomeBanner homeBanner);

        void showLatestGoldPrice(PriceQuoteData priceQuoteData);

        void updateCheckInStatu(boolean isChecked);

        /**
         * This and launchGoldPriceWebView have no presenter counterpart here; they are View
         * actions taking a user id or a URL.
         */
        void openAccountShowView(String userId);

        void launchGoldPriceWebView(String url);
    }

    interface Presenter extends BasePresenter<MarketOfficialContract.View> {

        void getLatestDeals();

        void getMoreDeals();

        void getHomeBannerAds();

        void getLatestGoldPrice();

        void getCheckinStatu();

    }
}
