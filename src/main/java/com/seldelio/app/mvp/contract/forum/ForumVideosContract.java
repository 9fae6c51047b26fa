/*
 * Declares the video screen: the Presenter has latest and more variants for both post records and
 * video posts plus a call for the latest post uuids, while the View has only two methods,
 * replacing or appending PostRecord lists.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

/**
 * Description 视频页面
 */
public interface ForumVideosContract {
    interface View extends BaseView{
        void showLatestPostRecords(List<PostRecord> postRecords);

        void showMorePostRecords(List<PostRecord> postRecords);
    }

    interface Presenter extends BasePresenter<View> {
        void getLatestPostRecords();

        void getMorePostRecords();

        void getLatestVideoPosts();

        void getMoreVideoPosts();

        void getLatestPostsUuids();
    }
}
