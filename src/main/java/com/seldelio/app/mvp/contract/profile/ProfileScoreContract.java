/*
 * Pairs a view and presenter for score data: loadScoreInfosData returns void, and its single
 * ScoreInfosData result reaches the screen through showScoreInfos.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;

/**
 * 用户中心|我的积分 contract
 */

public interface ProfileScoreContract {

    interface View extends BaseView {

        void showScoreInfos(ScoreInfosData scoreInfos);

    }

    interface Presenter extends BasePresenter<View> {

        void loadScoreInfosData();

    }

}
