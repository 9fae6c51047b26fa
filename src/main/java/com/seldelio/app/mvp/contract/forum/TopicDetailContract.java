/*
 * Declares a View that shows one topic record and its follow state, and a Presenter that loads
 * that topic by uuid and follows or unfollows it.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

public interface TopicDetailContract {
    interface View extends BaseView{
        void showTopicDetail(TopicRecord record);
        void updateFollowTopicState(boolean isFollow);
    }
    interface Presenter extends BasePresenter<View>{
        void getTopicDetail(String uuid);
        void createFollowTopic(String uuid);
        void cancelFollowTopic(String uuid);
    }
}
