/*
 * The Presenter loads the score record tabs, and the View receives them as a List of
 * ScoreRecordsData.Tab.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;

import java.util.List;

public interface NoticeScoreContract {

    interface Presenter extends BasePresenter<View> {

        // 获取积分记录的标签
        void getScoreRecordsTabs();
    }

    interface View extends BaseView {

        // 显示积分记录的标签
        void showScoreRecordsTabs(List<ScoreRecordsData.Tab> tabList);

    }
}
