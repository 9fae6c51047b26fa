/*
 * Declares the post search screen: the Presenter runs a first or follow-up keyword search with an
 * explicit page number, and the View replaces or appends PostRecord results, toggles no-more and
 * not-found indicators, and shows a click-to-load prompt.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

/**
 * Description 搜索帖子页面接口
 */
public interface ForumPostSearchContract {
    interface View extends BaseView{
        void showSearchResults(List<PostRecord> forumContentList);

        void showNoMoreResult(boolean show);

        void showResultNotFound(boolean show);

        void showMoreSearchResults(List<PostRecord> forumContentList);

        void showClickToLoad();
    }

    interface Presenter extends BasePresenter<View> {

        void getSearchResultWithKeywords(int page, String keywords);

        void getMoreSearchResultWithKeywords(int page, String keywords);
    }
}
