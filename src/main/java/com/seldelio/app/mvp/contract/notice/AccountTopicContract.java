/*
 * Declares the view and presenter roles for a screen that lists one account's posts under one
 * topic, in pages. The presenter fills the view with a first batch, appends later batches, and
 * toggles a no-more-results state.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.BasePresenter;
import com.seldelio.app.base.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

public interface AccountTopicContract {
    interface View extends BaseView {

        void showLatestAccountTopicPosts(List<PostRecord> postRecordList);

        void showMoreAccountTopicPosts(List<PostRecord> postRecordList);

        /**
         * The presenter only ever passes true.
         */
        void showNoMoreResults(boolean isShow);

    }


    interface Presenter extends BasePresenter<AccountTopicContract.View> {

        void getLatestAccountTopicPostsUuids(String accountUuid, String topicUuid);

        void getLatestAccountPosts(String accountUuid, String topicUuid);

        void getMoreAccountTopicPosts(String accountUuid, String topicUuid);

    }
}
