/*
 * Declares a View with one refresh callback and a Presenter that follows or unfollows topic
 * records. The Presenter also fetches follow status for a list of topics and answers by uuid, as a
 * boolean, whether one is followed.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

public interface RecommendNavigationContract {
    interface View extends BaseView{
        void refreshFollowStatus();
    }
    interface Presenter extends BasePresenter<View>{
     void destroyFollowTopicRecord(TopicRecord topicRecord);
     void createFollowTopicRecord(TopicRecord topicRecord);
     void getTopicRecordsFollowStatus(List<TopicRecord> list);
     boolean checkTopicRecordIsFollowed(String uuid);
    }
}
