/*
 * Declares the topic search screen: the Presenter runs a first or follow-up keyword search, and
 * the View replaces or appends TopicRecord results and toggles no-more and not-found indicators.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

/**
 * Description 搜索圈子页面接口
 */
public interface ForumTopicSearchContract {
    interface View extends BaseView{
        void showSearchResults(List<TopicRecord> topicList);

        void showNoMoreResult(boolean show);

        void showResultNotFound(boolean show);

        void showMoreSearchResults(List<TopicRecord> topicList);
    }

    interface Presenter extends BasePresenter<View> {

        void getSearchResultWithKeywords(String keywords);

        /**
         * Like the first search, it carries no page number, so paging position has to live in the
         * implementation.
         */
        void getMoreSearchResultWithKeywords(String keywords);
    }
}
