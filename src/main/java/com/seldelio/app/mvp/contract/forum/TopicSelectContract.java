/*
 * Declares a View that opens the post display for a post uuid, and a Presenter that replaces a
 * post record's topic list and reports whether the post is an admin post.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

public interface TopicSelectContract {
    interface View extends BaseView{
        void launchPostShowView(String postUuid);
    }
    interface Presenter extends BasePresenter<View>{

        boolean isAdminPost();

        void updatePostRecordTopics(PostRecord data, List<TopicRecord> list);
    }
}
