/*
 * Declares the account search screen: the Presenter runs a first search and follow-up searches by
 * keywords with an onlyFriends flag, and the View replaces or appends ForumAccount results and
 * toggles no-more and not-found indicators.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;

import java.util.List;

/**
 * Description 搜索账号页面接口
 */
public interface ForumAccountSearchContract {
    interface View extends BaseView{

        void showSearchResults(List<ForumAccount> forumContentList);

        void showNoMoreResult(boolean show);

        void showResultNotFound(boolean show);

        void showMoreSearchResults(List<ForumAccount> forumContentList);
    }

    interface Presenter extends BasePresenter<View> {

        void getSearchResultWithKeywords(String keywords ,boolean onlyFriends);

        /**
         * Takes no page number, so any page position for follow-up results has to be kept by the
         * implementation.
         */
        void getMoreSearchResultWithKeywords(String keywords, boolean onlyFriends);
    }
}
