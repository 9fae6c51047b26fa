/*
 * Declares the contract between the home screen's view and presenter. The Presenter interface
 * names the loads the screen asks for: check-in status, banner ads, the latest gold price, the
 * first and further pages of home posts, saving post details, and the user's latest avatar. The
 * View interface names the callbacks that show each result or open another screen. BasePresenter's
 * type parameter ties Presenter to this View.
 */
package com.seldelio.app.mvp.contract.home;

import com.seldelio.app.base.BasePresenter;
import com.seldelio.app.base.BaseView;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;

import java.util.List;

/**
 * HomeView 的 MVP Contract
 **/

public interface HomeContract {

    /**
     * Display side of the contract. Callbacks receive results that are already loaded, such as a
     * post list or a price quote, as arguments.
     */
    interface View extends BaseView {

        /**
         * 显示头像
         *
         * @param avatarUri  本地Uri
         * @param accountUuid 用户id
         */
        void updateAvatar(String accountUuid,String avatarUri);

        /**
         * 显示已经签到
         * @param isNormalAccount 是否是普通用户
         */
        void updateCheckInStatu(boolean checkedIn);

        /**
         * Receives only the nested HomeBanner part of an AdsBoard, not the whole board.
         */
        void showHomeBannerAds(AdsBoard.Boards.HomeBanner adsBoard);

        /**
         * 显示金价
         * @param quote 金价
         */
        void showLatestGoldPrice(PriceQuoteData quote);

        void launchGoldPriceWebView(String url);

        /**
         * Takes the post list for a fresh load. addMorePosts below takes an additional batch of
         * posts.
         */
        void refreshPosts(List<PostRecord> postRecords);

        void showResultEmpty();

        void showClickToLoad(boolean show);

        void showNoMoreResult(boolean show);

        void addMorePosts(List<PostRecord> morePost);

        /**
         * 打开用户详情View
         * @param accountUuid  用户UUID
         */
        void openAccountShowView(String accountUuid);
    }

    /**
     * Request side of the contract. Every method here returns void except none, so any result must
     * go back through the View callbacks rather than a return value.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取签到状态
         */
        void getCheckinStatu();

        /**
         * 获取首页Banner广告
         */
        void getHomeBannerAds();

        /**
         * 获取最新的实时金价
         */
        void getLatestGoldPrice();

        /**
         * 获取最近帖子的UUID
         */
        void getLatestHomePostRecordUuids();

        /**
         * 获取最新的帖子
         */
        void getLatestHomePostRecordsList();

        /**
         * 获取更多最新的帖子
         */
        void getMoreHomePostRecordsList();

        /**
         * 保存详细post to db
         * @param morePosts more posts
         */
        void savePostRecordsDetail(List<PostRecord> morePosts);

        /**
         * 获取自己的最新头像
         */
        void getSelfLatestAvatar();
    }


}
