/*
 * Declares the View and Presenter for a post display screen whose replies are split into pages.
 * The Presenter fetches and changes a post record and its praise, follow, favorite, visibility and
 * author-follow state. The View shows those results and builds a pager from a reply count and a
 * first block of reply data. getPageLoadState and setPageLoaded expose per-page loading state, and
 * both take the same int page.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;

public interface PostShowContract {
    interface View extends BaseView {
        void showPostDetail(PostRecord record);

        void updatePostFollowState(boolean isFollow);

        void updatePostPraiseViewState(boolean isPraise,int num);

        void updatePostVisibilityViewState(String visibility);

        void updatePostFavoriteState(boolean isCollect);

        void initViewPager(int replyAmount, PostReplyData data);
        void savePostReplyData(int page, PostReplyData data);

        void showPageInfo(String amount, int currentPage, int totalPage);

        void enableRefresh(boolean enable);

        void showFloorAmount(int amount);

        void openReportView(ComplaintItemData data);

        void updateForumAccountFollowState(boolean isFollow);
    }

    interface Presenter extends BasePresenter<View> {

        void getPostRecordDetail(String uuid);

        void createPostPraiseRecord(String uuid);

        void destroyPostPraiseRecord(String uuid);

        void destroyPostRecord(String uuid);

        void updatePostRecordVisibility(PostRecord record, String visibility);

        void addFollowPostItem(String uuid);
        void cancelFollowPostItem(String uuid);

        void getPostReplyList(String uuid, int page, String sort);

        void createFollowAccount(String uuid);

        void destroyFollowAccount(String uuid);

        boolean isSelfPostRecord(String uuid);
        /**
         * Pairs with setPageLoaded below; both signatures are keyed only by the page number, so
         * the same page numbering must be used when setting and reading a page's flag.
         */
        boolean getPageLoadState(int page);
        void setPageLoaded(int page);
        void addFavoritePostItem(String uuid);
        void cancelFavoritePostItem(String uuid);

        boolean anonymityPostReply();
        boolean anonymityPostCommnet();

        void getPostReportStatu(String uuid);
    }
}
