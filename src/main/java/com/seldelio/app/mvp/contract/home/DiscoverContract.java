/*
 * Declares both sides of a feed screen that shows a gold quote, a check-in state, a banner and
 * posts. Every Presenter call returns void, so anything it fetches can reach the screen only
 * through the View callbacks. On the View side, posts arrive three ways: a cached list, a
 * replacing refresh, or an appended page. Separate footer toggles for load-more and no-more go
 * with these lists, plus an empty-result state.
 */
package com.seldelio.app.mvp.contract.home;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;

import java.util.List;

public interface DiscoverContract {

    /**
     * BasePresenter is parameterised with this contract's own View, so an implementation is typed
     * against the callbacks declared below.
     */
    interface Presenter extends BasePresenter<View> {

        // 获取最新黄金价格信息
        void getLatestGoldPrice();

        // 检查打卡的状态
        void getCheckinStatu();

        // 获取缓存的最新贴子
        void getLatestCachedPostRecords();

        // 获取最新的贴子
        void getLatestHomePostRecordsList();

        // 获取最新的贴子的uuid
        void getLatestHomePostRecordUuids();

        // 获取更多的贴子
        void getMoreHomePostRecordsList();

        // 获取首页的广告图
        void getHomeBannerAds();

        // 获取功能网址
        void getFunctionsUrls();

    }

    /**
     * Two callbacks take plain strings, a URL and an account uuid, so the View opens these targets
     * without receiving any entity.
     */
    interface View extends BaseView {

        // 显示最新的黄金价格信息
        void showLatestGoldPrice(PriceQuoteData priceQuoteData);

        // 更新打卡的状态
        void updateCheckInStatu(boolean checkedIn);

        // 显示缓存的最新帖子
        void showLatestCachedPostRecords(List<PostRecord> postRecords);

        // 刷新帖子列表
        void refreshPosts(List<PostRecord> postRecords);

        // 添加更多的贴子
        void addMorePosts(List<PostRecord> postRecords);

        // 底部显示点击加载更多
        void showClickToLoad(boolean show);

        // 底部显示没有更多了
        void showNoMoreResult(boolean show);

        // 显示结果为空
        void showResultEmpty();

        // 显示首页广告图
        void showHomeBannerAds(AdsBoard.Boards.HomeBanner homeBanner);

        // 打开金价的网址
        void launchGoldPriceWebView(String functionsUrl);

        // 打开用户主页
        void openAccountShowView(String accountUuid);
    }
}
