/*
 * Declares the View and Presenter for a post display screen that lists replies and their comments
 * together. The screen supports jumping to a page, paging forward and back, and loading more
 * comments under a reply. It also covers creating and deleting replies and comments, praise,
 * follow, favorite, visibility, topics, reports, gift gold and voting. Some View callbacks, such
 * as updateNewPostReply and updateNewPostReplyComment, pair a String guid with the record they
 * carry. Besides its void requests, Presenter answers direct queries about the current account,
 * post and paging through its boolean, int and String methods.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.vote.Vote;
import com.seldelio.app.mvp.model.entity.vote.VoteEntry;

import java.util.List;
import java.util.Map;

public interface PostShowEasyContract {
    interface View extends BaseView {

        /**
         * Of the five reply-list callbacks here, only showMorePostReply carries no page index, so
         * an implementation has to place those rows from its own state.
         */
        void showPostReply(int pageIndex, List<PostReplyRecord> data);
        void showMorePostReply(List<PostReplyRecord> data);
        void showSelectPageReply(int pageIndex, List<PostReplyRecord> data);
        void showNextPageMorePostReply(int pageIndex,List<PostReplyRecord> data);
        void showPrevPageReply(int pageIndex,List<PostReplyRecord> data);
        void setFooterText(CharSequence text);
        void showMorePostReplyComment(PostReplyRecord record,List<PostComment.Entry> entries);
        void showPostDetail(PostRecord postRecord,boolean isNewPost);
        void addNewPostReply(PostReplyRecord record);
        void updateNewPostReply(String guid,PostReplyRecord record);
        void addNewPostReplyComment(PostReplyRecord record,PostComment.Entry entry);
        void updateNewPostReplyComment(PostReplyRecord record,String guid,PostComment.Entry entry);
        void removePostReply(PostReplyRecord record);
        void removePostComment(PostReplyRecord record,PostComment.Entry entry);
        void updateForumAccountFollowState(boolean isFollow);
        void updatePostFollowState(boolean isFollow);
        void updatePostPraiseViewState(boolean isPraise, int num);
        void updatePostVisibilityViewState(String visibility);
        void updatePostFavoriteState(boolean isCollect);
        void showPageInfo(int currentPage, int totalPage);
        void showFloorAmount(int amount);
        void updatePostReplyAnonymityState(String anonymityKey);
        void updatePostReplyPraiseState(String replyGuid,boolean isPraise, int num);
        void openReportView(ComplaintItemData data,String targetType,String targetUuid);
        void updatePostShowGiftGoldValue();
        /**
         * Carries the account, target type and target uuid with the status, the same three values
         * getGiftGoldStatus takes on the Presenter side.
         */
        void openGiftGoldDialog(GiftGoldStatuData statuData,ForumAccount account,String targetType,String targetUuid);
        void showGiftGoldRecords(GiftGoldRecordsData recordsData);
        void showSendGiftGoldSuccess();
        void updateVoteRecordsView(Vote vote);
    }

    interface Presenter extends BasePresenter<View> {

        boolean anonymityPostReply();
        boolean anonymityPostComment();
        boolean anonymityPost();

        void getPostRecordDetail(String uuid);

        void createPostPraiseRecord(String uuid);

        void destroyPostPraiseRecord(String uuid);

        void destroyPostRecord(String uuid);

        void updatePostRecordVisibility(PostRecord record, String visibility);

        void addFollowPostItem(String uuid);
        void cancelFollowPostItem(String uuid);

        /**
         * requestSource is a bare int, so this signature does not fix the values an implementation
         * accepts; check the implementation before passing a new one.
         */
        void getPostReplyList(int page,int requestSource);
        /**
         * Overloaded with the int limit version below; a String argument selects this form and an
         * int selects the other, so a numeric cursor passed as an int would call the limit form
         * instead.
         */
        void getMoreReplyComments(PostReplyRecord reply,String cursor);
        void getMoreReplyComments(PostReplyRecord reply,int limit);

        void createFollowAccount(String uuid);
        void destroyFollowAccount(String uuid);

        boolean isSelfAccount();
        void addFavoritePostItem(String uuid);
        void cancelFavoritePostItem(String uuid);


        void deletePostReply(PostReplyRecord record);
        void destroyPostReplyComment(PostReplyRecord reply, PostComment.Entry entry);
        void createPostReply(String postUuid, String content, String anonymityKey,int replyPageAmount);
        void creatPostReplyComment(PostReplyRecord reply,String content,PostComment.Entry item, String anonymityKey);
        void createReplyPraiseRecord(String uuid);
        void destroyReplyPraiseRecord(String uuid);
        void switchOnlyAuthorReplyList();
        void changePostReplySortType();

        void updatePostRecordTopics(PostRecord data, List<TopicRecord> list);
        void getPostReportStatu(String uuid);
        void getReplyReportStatu(String uuid);
        /**
         * Returns an int directly to the caller rather than through a View callback.
         */
        int nextReplyPage();
        boolean isAdminPost();
        String getSelfNickName();
        boolean banAnonymityReply();
        /**
         * Takes the setting as a String, while banAnonymityReply above answers with a boolean, so
         * callers convert between the two forms themselves.
         */
        void updatePostReplyAnonymity(String allowAnonymityReply);
        void getGiftGoldStatus(ForumAccount account,String targetType, String targetUuid);
        void getGiftGoldRecords(String targetType,String targetUuid);
        void submitGiftGold(String targetType,String targetUuid,int giftGoldCount,String reason);
        /**
         * Takes the chosen entries as a Map from String keys to VoteEntry, so entries sharing a
         * key are already collapsed to one before the call.
         */
        void voteRecordCreate(Map<String, VoteEntry> params);
    }
}
