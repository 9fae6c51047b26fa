/*
 * Both fetches take a status and a scope string. Latest and more results go to separate View
 * callbacks, each with a list of ScoreRecordsData.ScoreRecord.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;

import java.util.List;

public interface NoticeScoreRecordsContract {

    interface Presenter extends BasePresenter<View> {
        // 获取更多的记录
        void getMoreScoreList(String status, String scope);

        // 获取最新的记录
        void getLatestScoreList(String status, String scope);
    }

    interface View extends BaseView {

        // 显示更多的记录
        void showMoreScoreList(List<ScoreRecordsData.ScoreRecord> scoreRecordList);

        // 显示最新的记录
        void showLatestScoreList(List<ScoreRecordsData.ScoreRecord> scoreRecordList);
    }
}
