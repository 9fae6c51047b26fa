/*
 * Declares the contract for a screen that shows one post reply and its comments. View lists the
 * callbacks that put the reply detail, comment lists, comment count, praise, follow, favorite,
 * gift gold and report data on screen. Presenter lists the requests that act on the reply, its
 * author and its comments. Presenter is tied to this View through BasePresenter<View>. Apart from
 * getSelfAccountUuid, isSelfPostReply and anonymityPostComment, every Presenter method returns
 * void, so its caller gets no result from the call itself.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;

import java.util.List;

public interface PostReplyDetailContract {
    interface View extends BaseView{
        void showPostReplyDetail(PostReplyDetailData postReplyDetail);
        /**
         * Overloaded by the list-and-int version declared further down; Java picks between the two
         * by argument count, so a View implementation must provide both.
         */
        void showLatestPostReplyComments(List<PostComment.Entry> entries);
        void addMorePostReplyComments(List<PostComment.Entry> entries,int total);
        void updatePostReplyPraiseState(boolean isPraise,int total);

        void updateUserFollowState(boolean isFollow);
        void updatePostReplyFavoriteState(boolean isFavorite);
        void showPostCommentAmount(int total);

        void updatePostReplyGiftGoldValue();
        void showPostRecord(PostRecord record);
        void openGiftGoldDialog(GiftGoldStatuData statuData);
        void showGiftGoldRecords(GiftGoldRecordsData recordsData);
        void showLatestPostReplyComments(List<PostComment.Entry> entries, int amount);
        void scrollToBottom();
        void updatePostComment(PostComment.Entry comment);
        void removePostComment(PostComment.Entry comment);
        void openReportView(ComplaintItemData data, String targetType, String targetUuid);
        void showSendGiftGoldSuccess();
        void updatePostReplyCommentPraiseState(boolean isPraise, int amount, int position);

    }
    interface Presenter extends BasePresenter<View>{
        String getSelfAccountUuid();
        /**
         * The two booleans sit side by side, so a call that swaps them still compiles; keep
         * loadRecord before loadReplyDetail at every call site.
         */
        void getPostReplyDetailAndComments(String uuid,boolean loadRecord,boolean loadReplyDetail);
        void getMorePostReplyComments(String uuid);
        void createPostReplyPraise(String uuid);
        void destroyPostReplyPraise(String uuid);

        void createFollowAccount(String uuid);
        void destroyFollowAccount(String uuid);

        void createFavoritePostReply(String uuid);
        void destroyFavoritePostReply(String uuid);

        boolean isSelfPostReply(String uuid);

        void deletePostReply(String uuid);

        void getGiftGoldStatus(String uuid);

        void getGiftGoldRecords(String uuid);
        void submitGiftGold(String uuid, int amount, String message);
        void createPostComment(String replyUuid, String content, PostComment.Entry item, String anonymityKey);
        void deletePostComment(PostComment.Entry item);
        /**
         * Unlike the void requests around it, this returns its answer straight to the caller as a
         * boolean.
         */
        boolean anonymityPostComment();
        void getReplyReportStatu(String uuid);
        void getReplyCommentReportStatu(String uuid);
        void createCommentPraise(String uuid);
        void destroyCommentPraise(String uuid);

    }
}
