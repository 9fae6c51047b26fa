/*
 * Declares the topic screen: the Presenter loads followed topics, also through a separate
 * justGetFollowTopics call, loads topic records navigation and answers isAdminPost, and the View
 * shows followed TopicRecord items, a reload button and navigation for a Topic, and can select the
 * followed-topics tab.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

/**
 * Description 圈子页面
 */
public interface ForumTopicContract {
    interface View extends BaseView{

        void showFollowTopic(List<TopicRecord> recordList);

        void showReloadButton(boolean display);

        void setSelectMyFollowTopic();

        void refreshTopicRecordsNavigation(Topic topic);

    }

    interface Presenter extends BasePresenter<View> {
        void getFollowTopics();

        void getTopicRecordsNavigation();

        void justGetFollowTopics();

        boolean isAdminPost();
    }
}
