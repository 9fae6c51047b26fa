/*
 * Declares the latest and hot post lists: the Presenter is given a ForumPostParameter and has
 * calls to fetch post record uuids and to fetch the latest or more records by uuids, and the View
 * adds PostRecord lists and manages load-more and no-more indicators.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

/**
 * Description 论坛最新、热门帖子页面
 */
public interface ForumPostsContract {
    interface View extends BaseView{

        void showClickToLoad(boolean show);

        void addLatestPostList(List<PostRecord> postRecords);

        void finishLoadingMore();

        void showNoMoreResult(boolean show);

        void addMorePostList(List<PostRecord> postRecords);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The three fetch methods below take no arguments, so any query input they use has to come
         * from state such as this parameter.
         */
        void setPostParameter(ForumPostParameter postParameter);

        void getLatestPostRecordsWithUuids();

        void getMorePostRecordsWithUuids();

        void getLatestPostRecordUuids();
    }
}
