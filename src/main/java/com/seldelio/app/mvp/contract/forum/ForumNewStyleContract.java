/*
 * Declares the forum header's contract, where each of the five Presenter getters pairs by name
 * with one View method: recommended nav tabs, check-in status, banner ad, latest gold price and
 * the lucky recipe URL, which the View opens rather than shows.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;

import java.util.List;

/**
 * Description 论坛顶部控件
 */
public interface ForumNewStyleContract {
    interface View extends BaseView{
        void updateRecommendNavTabs(List<NavTabsData.TopicTab> topicTabs);

        /**
         * The parameter is named notCheckedIn, so its sense is the inverse of a checked-in flag.
         */
        void updateCheckInStatu(boolean notCheckedIn);

        void showBannerAds(AdsBoard.Boards.HomeBanner banner);

        void showLatestGoldPrice(PriceQuoteData priceQuoteData);

        void launchLuckyRecipeView(String recipeUrl);
    }

    interface Presenter extends BasePresenter<View> {
        void getRecommendNavTabs();

        void getCheckInStatu();

        void getBannerAds();

        void getLatestGoldPrice();

        void getLuckyRecipesUrl();
    }
}
