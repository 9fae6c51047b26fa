/*
 * Pairs a presenter and a view for a list of followed forum topic records, with paging,
 * unfollowing and keyword search. Every Presenter call returns void, so records reach the screen
 * only through the View callbacks.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

public interface ForumTopicRecordsContract {
    /**
     * Bound through BasePresenter to this contract's own View type.
     */
    interface Presenter extends BasePresenter<ForumTopicRecordsContract.View> {
        //获取最新关注的话题
        void getLatestFollowTopicRecords();

        //获取更多关注的话题
        void loadMoreFollowTopicRecords();

        //取消关注的话题
        void cancelFollowTopicRecord(TopicRecord recordsItem);

        //加载搜索结果
        void loadSearchTopicRecordsResult(String keyword);
    }

    interface View extends BaseView {

        //显示最新话题记录
        void showLatestTopicRecordsList(List<TopicRecord> topicRecords);

        //显示更多话题记录
        void showMoreTopicRecordsList(List<TopicRecord> topicRecords);

        //移出记录列表
        void removeItem(TopicRecord recordsItem);
    }
}
