/*
 * Runs the main profile page. The presenter fills the page through many single-field View updates,
 * such as avatar, nickname, counts and follower numbers, all passed as strings.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileContract {
    interface Presenter extends BasePresenter<ProfileContract.View> {
        void getSimpleBasicInfos();

        void loadScoreInfosData();

        void changeNightMode();

        /**
         * Returns its answer directly instead of through View.
         */
        boolean isNightMode();

        /**
         * Answered by launchLuckyRecipeView with a URL.
         */
        void getLuckyRecipesUrl();
    }

    interface View extends BaseView {
        void updateAvatar(String avatar);

        void updateNickName(String nickName);

        void updateTitle(String title);

        void updatePoliceGroup(String policeGroup);

        void updateLevelLogo(String levelLogo);

        void updateMarketDealsAmount(String amount);

        void updateForumPostsAmount(String amount);

        void updateGoldCoinAmount(String amount);

        void launchLuckyRecipeView(String url);

        void updateFollowingAmount(String following_n);

        void updateFollowerAmount(String follower_n);
    }
}
