/*
 * Contract for the deal detail screen, the largest here. The presenter covers loading the deal and
 * recent deals, paged replies and their comments, praise, follow, favorite, gift gold and
 * reporting; its void methods can only report back through View callbacks. Six methods return
 * values directly: isSelfAccount, getSelfNickName, nextReplyPage and the three anonymity checks.
 * Reply lists arrive through several callbacks taking the same List<PostReplyRecord>, split by how
 * the page is reached: next, previous, selected or a plain show.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;

import java.util.List;

/** 帖子详情Contract; */
public interface DealShowContract {

  interface View extends BaseView {
    void showPostDetail(DealShowResponse.MarketDeal deal, boolean needGetPostReply);

    void showRecentDeals(List<Deal> deals);

    /**
     * Unlike showMorePostReply, this also carries the page number the replies belong to.
     */
    void showNextPageMorePostReply(int nextPage, List<PostReplyRecord> replies);

    void showMorePostReply(List<PostReplyRecord> replies);

    void showMorePostReplyComment(PostReplyRecord reply, List<PostComment.Entry> items);

    void addNewPostReply(PostReplyRecord reply);

    void addNewPostReplyComment(PostReplyRecord reply, PostComment.Entry comment);

    void updateNewPostReply(String replyId, PostReplyRecord reply);

    void updateNewPostReplyComment(PostReplyRecord reply, String commentId, PostComment.Entry comment);

    void removePostReply(PostReplyRecord reply);

    void removePostComment(PostReplyRecord reply, PostComment.Entry item);

    void updatePostFollowState(boolean isFollow);

    void updateForumAccountFollowState(boolean isFollow);

    void updatePostFavoriteState(boolean isFavorite);

    void updatePostPraiseViewState(boolean isPraise, int praiseCount);

    void openReportView(ComplaintItemData item, String targetType, String targetUuid);

    void showPageInfo(int currentPage, int pageAmount);

    void updatePostReplyPraiseState(String replyId, boolean isPraise, int praiseCount);

    void showFloorAmount(int floorAmount);

    void showPostReply(int currentPage, List<PostReplyRecord> replies);

    void showPrevPageReply(int currentPage, List<PostReplyRecord> replies);

    void showSelectPageReply(int currentPage, List<PostReplyRecord> replies);

    /**
     * The final modifier on the parameter binds only an implementation's body; callers are
     * unaffected.
     */
    void setFooterText(final CharSequence text);

    void showGiftGoldRecords(GiftGoldRecordsData data);

    void showSendGiftGoldSuccess();

    void updateDealActionState();

    /**
     * Receives the gift status with an account and a type and id pair, the same shape
     * getGiftGoldStatus takes.
     */
    void openGiftGoldDialog(GiftGoldStatuData statuData, ForumAccount account, String type, String id);
  }

  interface Presenter extends BasePresenter<View> {
    void getRecentDeals();

    boolean isSelfAccount();

    String getSelfNickName();

    int nextReplyPage();

    /**
     * loadType is a bare int, so callers and the implementation must agree on its values.
     */
    void getPostReplyList(int selectPageNum, int loadType);

    /**
     * Overloaded with the next method, one taking a page size and the other a comment uuid; a
     * literal null second argument selects the String overload, since an int cannot be null.
     */
    void getMoreReplyComments(PostReplyRecord replyRecord, int pageSize);

    void getMoreReplyComments(PostReplyRecord replyRecord, final String commentUuid);

    void creatPostReplyComment(PostReplyRecord replyRecord, final String commentContent, PostComment.Entry referComment, final String anonymityType);

    void createPostReply(String postUuid, String content, String visibility, int pageAmount);

    void deletePostReply(PostReplyRecord replyRecord);

    void destroyPostReplyComment(PostReplyRecord replyRecord, PostComment.Entry entry);

    void createPostPraiseRecord(String postUuid);

    void destroyPostPraiseRecord(String postUuid);

    void getDealShowDetail(String dealId);

    boolean anonymityPost();

    boolean anonymityPostComment();

    boolean anonymityPostReply();

    void submitDealAction(String action);

    void submitGiftGold(String belongType, String belongUuid, int count, String description);

    void getGiftGoldRecords(String targetType, String targetUuid);

    void getGiftGoldStatus(ForumAccount account, String belongType, String belongUuid);

    void createFollowAccount(String accountId);

    void destroyFollowAccount(String accountId);

    void destroyPostRecord(String targetId);

    void addFollowPostItem(String targetId);

    void cancelFollowPostItem(String targetId);

    void addFavoritePostItem(String targetId);

    void cancelFavoritePostItem(String targetId);

    /**
     * Neither this nor changePostReplySortType is told the current filter or sort order, so that
     * state must be kept outside these calls.
     */
    void switchOnlyAuthorReplyList();

    void changePostReplySortType();

    void createReplyPraiseRecord(String replyId);

    void destroyReplyPraiseRecord(String replyId);

    /**
     * Report status is fetched separately for posts and replies; openReportView is the View
     * callback that accepts such an item with its target type and uuid.
     */
    void getPostReportStatu(String targetId);

    void getReplyReportStatu(String targetId);
  }
}
