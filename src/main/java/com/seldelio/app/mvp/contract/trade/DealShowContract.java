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
    void showPostDetail(DealShowResponse.MarketDeal deal, boolean isReporting);

    void showRecentDeals(List<Deal> deals);

    void showNextPageMorePostReply(int loadType, List<PostReplyRecord> replies);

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

    void openReportView(ComplaintItemData item, String id, String reportType);

    void showPageInfo(int currentPage, int prevCode);

    void updatePostReplyPraiseState(String replyId, boolean isPraise, int praiseCount);

    void showFloorAmount(int floorAmount);

    void showPostReply(int currentPage, List<PostReplyRecord> replies);

    void showPrevPageReply(int currentPage, List<PostReplyRecord> replies);

    void showSelectPageReply(int currentPage, List<PostReplyRecord> replies);

    void setFooterText(final CharSequence text);

    void showGiftGoldRecords(GiftGoldRecordsData data);

    void showSendGiftGoldSuccess();

    void updateDealActionState();

    void openGiftGoldDialog(GiftGoldStatuData statuData, ForumAccount account, String type, String id);
  }

  interface Presenter extends BasePresenter<View> {
    void getRecentDeals();

    boolean isSelfAccount();

    String getSelfNickName();

    int nextReplyPage();

    void getPostReplyList(int selectPageNum, int loadType);

    void getMoreReplyComments(PostReplyRecord replyRecord, int selectPageNum);

    void getMoreReplyComments(PostReplyRecord replyRecord, final String replyId);

    void creatPostReplyComment(PostReplyRecord replyRecord, final String commentId, PostComment.Entry entry, final String content);

    void createPostReply(String floor, String cid, String replyId, int quoteId);

    void deletePostReply(PostReplyRecord replyRecord);

    void destroyPostReplyComment(PostReplyRecord replyRecord, PostComment.Entry entry);

    void createPostPraiseRecord(String post_id);

    void destroyPostPraiseRecord(String accountId);

    void getDealShowDetail(String dealId);

    boolean anonymityPost();

    boolean anonymityPostComment();

    boolean anonymityPostReply();

    void submitDealAction(String title);

    void submitGiftGold(String post_id, String giftMessage, int giftType, String giftName);

    void getGiftGoldRecords(String postId, String userId);

    void getGiftGoldStatus(ForumAccount account, String statuType, String cid);

    void createFollowAccount(String accountId);

    void destroyFollowAccount(String accountId);

    void destroyPostRecord(String targetId);

    void addFollowPostItem(String targetId);

    void cancelFollowPostItem(String targetId);

    void addFavoritePostItem(String targetId);

    void cancelFavoritePostItem(String targetId);

    void switchOnlyAuthorReplyList();

    void changePostReplySortType();

    void createReplyPraiseRecord(String replyId);

    void destroyReplyPraiseRecord(String replyId);

    void getPostReportStatu(String targetId);

    void getReplyReportStatu(String targetId);
  }
}
