/*
 * Presents one forum reply and its comments, turning view actions into DataManager requests and
 * view updates. Each request runs on the io scheduler and delivers on the ui scheduler. It is
 * added to the shared CompositeDisposable, its body is parsed with Gson where needed, and failures
 * go through a BaseErrorConsumer bound to the view. Loaded comments are cached in a list that the
 * create, delete and praise callbacks keep in step with the view. Paging uses a load-more flag and
 * the last cursor, and gift gold totals are adjusted on the reply record kept from the last detail
 * load.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.PostReplyDetailContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostCommentCreateData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class PostReplyDetailPresenter extends RxPresenter<PostReplyDetailContract.View>
        implements PostReplyDetailContract.Presenter {

    /**
     * True while a next-page load is in progress: getMorePostReplyComments sets it and
     * getPostReplyDetailAndComments clears it. getPostReplyDetail reads it when choosing the
     * cursor and again when the response arrives, so the response is appended or replaces the list
     * according to the flag's value at that moment.
     */
    private boolean isLoadMore = false;
    /**
     * Visible comments in view order. Indices into this list are the positions passed to the view
     * for praise updates, so it must change only together with the view's list.
     */
    private List<PostComment.Entry> mPostReplyComments = new ArrayList<>();
    /**
     * Reply record from the last detail load with loadPostReplyDetail true. submitGiftGold changes
     * its gift gold count, so that load must have completed before gold is sent.
     */
    private PostReplyRecord mPostReplyRecord;
    /**
     * Cursor of the last comment in the most recent non-empty page, hidden ones included, used as
     * the after cursor for the next page.
     */
    private String mLastLoadedCursor;
    @Inject
    public PostReplyDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Only a logged-in user has stored user info and settings reloaded here; a guest skips
        // both.
        if (UserManager.shareManager().isLoginIn()) {
            UserManager.shareManager().loadUserInfoFromDisc();
            UserManager.shareManager().loadUserSettingsFromDisc();
        }
    }

    @Override
    public boolean anonymityPostComment() {
        // Any exception while walking user, infos and rights is swallowed, and the method falls
        // through to false.
        try {
            // Guests never comment anonymously; for a logged-in user the result is the forum
            // anonymity-comment right.
            if (UserManager.shareManager().isLoginIn()) {
                return UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityComment();
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void createCommentPraise(String postCommentUuid) {
        // The record returned by the server, not a local toggle, decides the new praised flag and
        // count applied to the cached comment and its row.
        getCompositeDisposable().add(getDataManager()
                .createEvaluationRecord("praise", "post_comment", postCommentUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    EvaluationRecordData recordData = new Gson().fromJson(body.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord record = recordData.getEvaluation_record();
                    // Does nothing when the comment is no longer in the cache.
                    updatePostReplyCommentPraiseState(record, postCommentUuid);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createFavoritePostReply(String replyUuid) {
        getCompositeDisposable().add(getDataManager()
                .createFavoriteItem("post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().showMsg("操作成功");
                    getView().updatePostReplyFavoriteState(true);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the view is reset to not favorited before the standard error
                        // handling, so the control returns to its state before the request.
                        getView().updatePostReplyFavoriteState(false);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createFollowAccount(String accountUuid) {
        getCompositeDisposable().add(getDataManager()
                .createFollowingAccount(accountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // Only success changes the follow state; a failure leaves it as it was and
                    // goes through the standard handling.
                    getView().updateUserFollowState(true);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createPostComment(String replyUuid, String commentContent,
                                  PostComment.Entry fatherComment, String anonymityKey) {
        // The new comment's id is made on the client as a random UUID and sent with the request.
        String replyCommentUuid = UUID.randomUUID().toString();
        // A null father comment makes a top-level comment; otherwise its uuid becomes the parent.
        String parentCommentUuid = (fatherComment != null) ? fatherComment.getUuid() : null;
        getCompositeDisposable().add(getDataManager()
                .createPostComment(replyCommentUuid, replyUuid, commentContent, parentCommentUuid, anonymityKey)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    PostCommentCreateData post_comment_response = new Gson().fromJson(body.string(), PostCommentCreateData.class);
                    // The created comment is appended to the end of both the cache and the view,
                    // whether or not it has a parent, so both lists stay the same length.
                    mPostReplyComments.add(post_comment_response.getPost_comment());
                    getView().updatePostComment(post_comment_response.getPost_comment());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createPostReplyPraise(String replyUuid) {
        // Same request as a comment praise but on the reply itself; the returned praised flag and
        // count go straight to the view.
        getCompositeDisposable().add(getDataManager()
                .createEvaluationRecord("praise", "post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    EvaluationRecordData recordData = new Gson().fromJson(body.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord record = recordData.getEvaluation_record();
                    getView().updatePostReplyPraiseState(record.isPraised(), record.getPraised_amount());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void deletePostComment(PostComment.Entry entry) {
        getCompositeDisposable().add(getDataManager()
                .destroyPostComment(entry.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().showMsg("删除成功");
                    // List.remove matches by equals, so the cached copy is removed only if it
                    // equals the entry passed in; the view is told to remove that same entry.
                    mPostReplyComments.remove(entry);
                    getView().removePostComment(entry);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void deletePostReply(String replyUuid) {
        getCompositeDisposable().add(getDataManager()
                .destroyPostReply(replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // Posts the deleted reply's uuid as a plain String on the default EventBus for
                    // its subscribers, then this screen closes.
                    EventBus.getDefault().post(replyUuid);
                    getView().showMsg("删除成功");
                    getView().closeView();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyCommentPraise(String postCommentUuid) {
        // As with creation, the record returned by the server sets the cached comment's flag and
        // count.
        getCompositeDisposable().add(getDataManager()
                .destroyEvaluationRecord("praise", "post_comment", postCommentUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    EvaluationRecordData recordData = new Gson().fromJson(body.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord record = recordData.getEvaluation_record();
                    updatePostReplyCommentPraiseState(record, postCommentUuid);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyFavoritePostReply(String replyUuid) {
        // Mirrors createFavoritePostReply: success shows not favorited, and failure restores
        // favorited before the standard handling.
        getCompositeDisposable().add(getDataManager()
                .destroyFavoriteItem("post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().showMsg("操作成功");
                    getView().updatePostReplyFavoriteState(false);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().updatePostReplyFavoriteState(true);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyFollowAccount(String accountUuid) {
        // Success marks the account as unfollowed; failure leaves the follow state unchanged.
        getCompositeDisposable().add(getDataManager()
                .destroyFollowingAccount(accountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().updateUserFollowState(false);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyPostReplyPraise(String replyUuid) {
        // Shows the praised flag and count that the server returns after the reply's praise is
        // removed.
        getCompositeDisposable().add(getDataManager()
                .destroyEvaluationRecord("praise", "post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    EvaluationRecordData recordData = new Gson().fromJson(body.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord record = recordData.getEvaluation_record();
                    getView().updatePostReplyPraiseState(record.isPraised(), record.getPraised_amount());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getGiftGoldRecords(String replyUuid) {
        // Requests up to 20 gift gold records for this reply from the start, with no cursor.
        getCompositeDisposable().add(getDataManager()
                .getGiftGoldRecords(20, null, true, "post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(giftGoldRecordsData -> {
                    // CollectionUtils.isNotEmpty is false for null as well as empty, so neither
                    // case reaches the view.
                    if (CollectionUtils.isNotEmpty(giftGoldRecordsData.getGiftGolds()))
                        getView().showGiftGoldRecords(giftGoldRecordsData);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getGiftGoldStatus(String accountUuid) {
        getCompositeDisposable().add(getDataManager()
                .getGiftGoldStatus(accountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    GiftGoldStatuData giftGoldStatuData = new Gson()
                            .fromJson(body.string(), GiftGoldStatuData.class);
                    getView().openGiftGoldDialog(giftGoldStatuData);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getMorePostReplyComments(String replyUuid) {
        // Set before the load so getPostReplyDetail pages on from the last cursor; the post record
        // and reply detail are not fetched again.
        isLoadMore = true;
        getPostReplyDetail(replyUuid, false, false);

    }

    @Override
    public void getPostReplyDetailAndComments(String replyUuid, boolean loadRecord, boolean loadReplyDetail) {
        // A fresh load clears the flag so the first page replaces the cached comments; the two
        // booleans choose whether the post record and reply detail are fetched too.
        isLoadMore = false;
        getPostReplyDetail(replyUuid, loadRecord, loadReplyDetail);
    }

    @Override
    public void getReplyCommentReportStatu(String commentUuid) {
        // Comment reports use the post_comment complaint type.
        getComplaintStatu("post_comment", commentUuid);

    }

    @Override
    public void getReplyReportStatu(String replyUuid) {
        // Reply reports use the post_reply complaint type.
        getComplaintStatu("post_reply", replyUuid);
    }

    @Override
    public String getSelfAccountUuid() {
        // A guest gets the literal "guest" in place of an account uuid.
        return UserManager.shareManager().isLoginIn() ?
                getDataManager().getCurrentAccount().getUuid() : "guest";
    }

    @Override
    public boolean isSelfPostReply(String postReplyAccountUuid) {
        // Calls equals on the argument, so a null uuid throws NullPointerException.
        return postReplyAccountUuid.equals(getSelfAccountUuid());
    }

    @Override
    public void submitGiftGold(String uuid, int value, String content) {
        getCompositeDisposable().add(getDataManager()
                .submitGiftGold(value, content, "post_reply", uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // A negative value deducts gold and the message shows its absolute value; for
                    // example, -5 reports 5 coins taken.
                    if (value < 0) {
                        getView().showMsg("已扣掉"+Math.abs(value)+"个金币");
                    } else {
                        getView().showMsg("已赠送"+value+"个金币");
                    }
                    // The count changes locally by the same signed value instead of being
                    // reloaded, so a count of 12 with value -5 becomes 7. This needs
                    // mPostReplyRecord from an earlier detail load.
                    int amount = mPostReplyRecord.getGiftGoldsCount();
                    mPostReplyRecord.setGiftGoldsCount(amount + (value));
                    getView().updatePostReplyGiftGoldValue();
                    getView().showSendGiftGoldSuccess();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    // 检查举报状态
    private void getComplaintStatu(String complaintType, String complaintUuid) {
        // The type string selects whether a reply or a comment is checked.
        getCompositeDisposable().add(getDataManager()
                .getComplaintItemStatu(complaintType, complaintUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    ComplaintItemData item = new Gson()
                            .fromJson(body.string(), ComplaintItemData.class);
                    // Only the status pending opens the report view with the item, type and uuid;
                    // any other status just shows the item's reason text.
                    if (item.getComplaint_item().getStatus().equals("pending")) {
                        getView().openReportView(item, complaintType, complaintUuid);
                    } else {
                        getView().showMsg(item.getReason());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    // 获取讨论贴详情
    private void getPostReplyDetail(String replyUuid, Boolean loadPostRecord, Boolean loadPostReplyDetail) {
        // Comments are fetched in scroll order, 50 per page, with no before cursor and no order-by
        // field.
        String order = "scroll";
        String orderBy = null;
        String afterCoursor = null;
        String beforeCoursor = null;
        int limit = 50;
        // An after cursor is sent only when loading more with something cached. For example, if
        // every comment on the first page was hidden, the cache stays empty and a load-more
        // request starts again from the first page.
        if (mPostReplyComments.size() > 0 && isLoadMore) {
            afterCoursor = mLastLoadedCursor;
        }

        getCompositeDisposable().add(getDataManager()
                .getPostCommentsDetailList(replyUuid, order, orderBy, afterCoursor, beforeCoursor, limit, loadPostRecord, loadPostReplyDetail)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // The loading indicator is hidden before parsing here, and in the error
                    // consumer before the standard handling.
                    getView().hideLoading();
                    PostReplyDetailData data = new Gson()
                            .fromJson(body.string(), PostReplyDetailData.class);
                    if (loadPostRecord) {
                        getView().showPostRecord(data.getPost_record());
                    }
                    if (loadPostReplyDetail) {
                        // Kept for submitGiftGold's local count updates.
                        mPostReplyRecord = data.getPost_reply();
                        getView().showPostReplyDetail(data);
                    }
                    // An empty page changes nothing further: the cache, the cursor and the view's
                    // comment list stay as they were, even on a fresh load.
                    if (data.getPost_comments().size() > 0) {
                        // The cursor comes from the last raw entry before hidden ones are filtered
                        // out, so hidden comments at the end of a page are not fetched again.
                        mLastLoadedCursor = data.getPost_comments().get(data.getPost_comments().size() - 1).getCursor();
                        if (!isLoadMore) {
                            // A fresh load rebuilds the cache from the visible entries and hands
                            // the view the cache list itself.
                            mPostReplyComments.clear();
                            for (PostComment.Entry entry : data.getPost_comments()) {
                                if (entry.isVisible()) {
                                    mPostReplyComments.add(entry);
                                }
                            }
                            getView().showLatestPostReplyComments(mPostReplyComments);
                        } else {
                            // On load more, only the new visible entries go to the view, while the
                            // cache has them appended.
                            List<PostComment.Entry> moreComments = new ArrayList<>();
                            for (PostComment.Entry entry : data.getPost_comments()) {
                                if (entry.isVisible()) {
                                    moreComments.add(entry);
                                }
                            }
                            mPostReplyComments.addAll(moreComments);
                            getView().addMorePostReplyComments(moreComments, 0);
                        }
                    }

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    // 更新评论点赞状态
    private void updatePostReplyCommentPraiseState(EvaluationRecordData.EvaluationRecord record, String postCommentUuid) {
        // Linear search by uuid; the matching entry gets the server's flag and count, and its
        // position in the cache becomes the row the view refreshes.
        for (PostComment.Entry entry : mPostReplyComments) {
            if (entry.getUuid().equals(postCommentUuid)) {
                // indexOf uses equals, so it gives this entry's position unless an earlier entry
                // equals it.
                int location = mPostReplyComments.indexOf(entry);
                entry.setPraised(record.isPraised());
                entry.getAmounter().setCommentPraised(record.getPraised_amount());
                getView().updatePostReplyCommentPraiseState(record.isPraised(), record.getPraised_amount(), location);
                // Stops after the first match; a uuid not in the cache, such as a comment deleted
                // in the meantime, updates nothing.
                break;
            }
        }
    }
}
