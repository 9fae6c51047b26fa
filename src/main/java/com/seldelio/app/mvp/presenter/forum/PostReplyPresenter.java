/*
 * Drives the reply thread of one forum post. It fetches pages of replies through the data manager,
 * parses them with Gson, passes only the visible replies to the view, and keeps the page, floor
 * and reply-cache state that later calls read. New replies are saved as queued tasks with
 * background jobs, and the view gets an immediate pending record. Comments, praise, deletion and
 * complaint lookups each start one RxJava request that runs on the io scheduler and delivers on
 * the ui scheduler. Every subscription is added to the shared composite disposable.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.birbit.android.jobqueue.JobManager;
import com.seldelio.app.application.QueueTaskType;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.BaseErrorConsumer;
import com.seldelio.app.base.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.jobs.CreateNewPostJob;
import com.seldelio.app.jobs.UploadImageJob;
import com.seldelio.app.mvp.contract.forum.PostReplyContract;
import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostCommentData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PostReplyPresenter extends RxPresenter<PostReplyContract.View> implements PostReplyContract.Presenter {
    /**
     * Total reply count from the latest fetch. createPostReply pre-increments it to number its
     * pending reply, and the next fetch overwrites it.
     */
    private int floorCount = 0;
    /**
     * Page of the last successful getPostReplyList call. It changes only in that call's success
     * path, so a failed request leaves it unchanged.
     */
    private int currentPage = 0;
    /**
     * Floor number of the last raw reply in the latest ascending page or in the latest
     * getMorePostReply result. getMorePostReply compares against it to decide whether new replies
     * arrived.
     */
    private int currentPageLastFloor = 0;
    /**
     * Captured once in the constructor, so every queued task and pending record uses the account
     * that was current when the presenter was built.
     */
    private String mAccountUuid = "";
    /**
     * Overwritten with the sort type of each successful getPostReplyList response.
     */
    private String mOldSortType = "asc";
    private JobManager jobManager;
    /**
     * Profile of mAccountUuid, loaded once in the constructor and used by createNewCommentEntry to
     * build the author of optimistic comments.
     */
    private ProfileInfo profileInfo;
    /**
     * Raw replies from the latest fetch, including invisible ones, plus pending local replies that
     * createPostReply inserts at index 0. Each fetch clears it first, so it never spans more than
     * one page of server data.
     */
    private List<PostReplyRecord> mPostReplyRecords = new ArrayList<>();


    @Inject
    public PostReplyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mAccountUuid = getDataManager().getCurrentAccount().getUuid();
        jobManager = SeldelioApplication.getInstance().getJobManager();
        profileInfo = getDataManager().getProfileInfo(mAccountUuid);
    }

    @Override
    public String getSelfAccountUuid() {
        return getDataManager().getCurrentAccount().getUuid();
    }

    @Override
    public void getNextPagePostReplyList(String postUuid, String sortType) {
        getPostReplyList(postUuid, currentPage + 1, sortType);
    }

    @Override
    public void getLastPagePostReplyList(String postUuid, String sortType) {
        getPostReplyList(postUuid, currentPage + 1, sortType);
    }

    @Override
    public void getPostReplyList(String postUuid, int page, String sortType) {
        getCompositeDisposable().add(getDataManager().getPostReplyList(postUuid, null, "count", null, null,
                "" + page, 20, 10, false, false, "published_at", sortType, null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // Hides the loading indicator before any parsing. The error consumer below
                        // hides it as well, so it clears on both success and failure.
                        getView().hideLoading();
                        // Sort type and page are recorded only after a response arrives.
                        mOldSortType = sortType;
                        currentPage = page;
                        String json = responseBody.string();
                        PostReplyData data = new Gson().fromJson(json, PostReplyData.class);
                        floorCount = data.getPaginate().getTotal();
                        getView().showPostReplyFloorAmount(floorCount);

                        // The new-reply control is shown only when the server reports the final
                        // page and the order is ascending.
                        if (data.getPaginate().isFinish() && sortType.equals("asc")) {
                            getView().showGetNewReplyView(true);
                        } else {
                            getView().showGetNewReplyView(false);
                        }
                        List<PostReplyRecord> postReplyRecordList = new ArrayList<>(20);

                        // Invisible replies are dropped for display but are still kept in
                        // mPostReplyRecords below.
                        for (PostReplyRecord postReplyRecord : data.getPost_replies()) {
                            if (postReplyRecord.isVisible())
                                postReplyRecordList.add(postReplyRecord);
                        }

                        // The last floor is read from the raw list, invisible replies included,
                        // and only for ascending order.
                        if (data.getPost_replies().size() > 0 && sortType.equals("asc")) {
                            currentPageLastFloor = data.getPost_replies().get(data.getPost_replies().size() - 1).getFloor_number();
                        }

                        // Replaces the cache with this page instead of appending to it.
                        mPostReplyRecords.clear();
                        mPostReplyRecords.addAll(data.getPost_replies());

                        // Passes false, where getMorePostReply passes true, for the same view
                        // call.
                        getView().showPostReplies(postReplyRecordList, false);

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getMorePostReply(String postUuid, int page) {
        getCompositeDisposable().add(getDataManager().getPostReplyList(postUuid, null, "count", null, null, "" + page,
                20, 10, false, false, "published_at", "asc", null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        PostReplyData data = new Gson().fromJson(json, PostReplyData.class);
                        floorCount = data.getPaginate().getTotal();
                        getView().showPostReplyFloorAmount(floorCount);
                        int size = data.getPost_replies().size();
                        int oldSize = mPostReplyRecords.size();
                        // Unlike getPostReplyList, the new-reply control here also needs a
                        // non-empty page, and it ignores sort order.
                        if (size > 0 && data.getPaginate().isFinish()) {
                            getView().showGetNewReplyView(true);
                        } else {
                            getView().showGetNewReplyView(false);
                        }
                        List<PostReplyRecord> postReplyRecordList = new ArrayList<>(20);
                        // Forwards replies only if the cache already held records before this
                        // response. With an empty cache the list stays empty and the
                        // no-new-replies message appears.
                        if (oldSize > 0) {
                            if (size > 0) {
                                for (PostReplyRecord postReplyRecord : data.getPost_replies()) {
                                    if (postReplyRecord.isVisible())
                                        postReplyRecordList.add(postReplyRecord);
                                }
                            }
                        }

                        mPostReplyRecords.clear();
                        mPostReplyRecords.addAll(data.getPost_replies());

                        // Shows a message when nothing is forwarded or the newest visible floor is
                        // not past the previous one. For example, with currentPageLastFloor 40, a
                        // last visible floor of 40 shows the message and 43 does not.
                        if (postReplyRecordList.isEmpty() || postReplyRecordList.get(postReplyRecordList.size() - 1).getFloor_number() <= currentPageLastFloor) {
                            getView().showMsg("暂时无新的回帖");
                        }
                        // Updated after the comparison above, so that comparison always uses the
                        // previous value.
                        if (size > 0)
                            currentPageLastFloor = data.getPost_replies().get(size - 1).getFloor_number();
                        getView().showPostReplies(postReplyRecordList, true);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void createPostReply(String postUuid, String content, List<Image> images, String permissionKey) {
        if (TextUtils.isEmpty(content) && images.size() == 0) {
            getView().showMsg("请输入回帖正文或选择回帖图片");
            return;
        }
        // One random id links the image-upload tasks, the send task, the jobs and the pending
        // record's uuid.
        String uniqueId = UUID.randomUUID().toString();
        List<Image> imageList = new ArrayList<>(9);
        imageList.addAll(images);
        // Saves one upload task per image, with the image URI as its argument and a retry count of
        // 3, before any job is queued.
        for (Image image : imageList) {
            QueueTask queueTask = new QueueTask();
            queueTask.setAccountId(mAccountUuid);
            queueTask.setUniqueId(uniqueId);
            queueTask.setTaskType(QueueTaskType.UPLOAD_IMAGE);
            queueTask.setIsFinished(false);
            queueTask.setRetryCount(3);
            queueTask.setArgs(image.getUriString());
            queueTask.setCreatedAt(new Date(System.currentTimeMillis()));
            queueTask.setLastRetryAt(new Date(System.currentTimeMillis()));
            getDataManager().getQueueTaskDao().save(queueTask);
        }

        PostReplyDetailPreview detailPreview = new PostReplyDetailPreview();
        detailPreview.setUniqueId(uniqueId);
        detailPreview.setPostUuid(postUuid);
        detailPreview.setContent(content);
        detailPreview.setImages(imageList);
        detailPreview.setPermissionKey(permissionKey);

        // The send task carries the whole preview as JSON: post uuid, content, images and
        // permission key.
        Gson gson = new Gson();
        String json = gson.toJson(detailPreview);

        QueueTask queueTask = new QueueTask();
        queueTask.setAccountId(mAccountUuid);
        queueTask.setUniqueId(uniqueId);
        queueTask.setTaskType(QueueTaskType.SEND_NEW_REPLY);
        queueTask.setIsFinished(false);
        queueTask.setRetryCount(3);
        queueTask.setArgs(json);
        queueTask.setCreatedAt(new Date(System.currentTimeMillis()));
        getDataManager().getQueueTaskDao().save(queueTask);

        // With images, only upload jobs are queued. CreateNewPostJob is queued here only for
        // text-only replies.
        if (images.size() > 0) {
            for (Image image : images) {
                jobManager.addJobInBackground(new UploadImageJob(mAccountUuid, uniqueId, image.getUriString()));
            }
        } else {
            jobManager.addJobInBackground(new CreateNewPostJob(mAccountUuid, uniqueId));
        }

        // Takes the first profile row for the account, so an empty result throws
        // IndexOutOfBoundsException.
        List<ProfileInfo> infoList = getDataManager().getProfileInfoDao().queryBuilder().where(ProfileInfoDao.Properties.AccountUuid.eq(mAccountUuid)).build().list();
        ProfileInfo profileInfo = infoList.get(0);
        ForumAccount forumAccount = new ForumAccount();
        // A display name and the visible flag are set only for "default" and "private". Any other
        // key leaves both at their defaults, and the lines that follow still set uuid, nick name
        // and avatar.
        if (permissionKey.equals("default")) {
            forumAccount.setVisible(true);
            forumAccount.setNick_name(profileInfo.getNickName());
        } else if (permissionKey.equals("private")) {
            forumAccount.setVisible(false);
            forumAccount.setDisplay_name("匿名用户（" + profileInfo.getNickName() + "）");
        }
        forumAccount.setUuid(mAccountUuid);
        forumAccount.setNick_name(profileInfo.getNickName());
        forumAccount.setAvatar_url(profileInfo.getAvatar());
        PostReplyRecord postReplyRecord = new PostReplyRecord();
        postReplyRecord.setPraised(false);
        postReplyRecord.setUuid(uniqueId);
        postReplyRecord.setContent(content);
        postReplyRecord.setFormat("plain");
        postReplyRecord.setVisible(true);
        // Starts with empty counters and an empty comment list so the view can render the reply
        // before the server knows about it.
        postReplyRecord.setAmounter(new PostReplyRecord.Amounter());
        postReplyRecord.setPending(true);
        PostComment postComment = new PostComment();
        postComment.setEntries(new ArrayList<>());
        postReplyRecord.setComments(postComment);
        postReplyRecord.setFavorited(false);
        postReplyRecord.setImages(imageList);
        // Pre-increments the shared total. For example, with floorCount 57 the pending reply
        // becomes floor 58 and floorCount stays 58 until the next fetch.
        postReplyRecord.setFloor_number(++floorCount);
        postReplyRecord.setRefer(null);
        postReplyRecord.setCreated_at(TimeUtils.getUTCTime());
        postReplyRecord.setAccount(forumAccount);

        // Puts the pending record at the front of the cache, ahead of the fetched replies.
        mPostReplyRecords.add(0, postReplyRecord);

        getView().addNewPostReplyRecord(postReplyRecord);

    }

    @Override
    public void deletePostReply(PostReplyRecord record) {
        getCompositeDisposable().add(getDataManager().destroyPostReply(record.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("删除成功");
                        getView().removePostReply(record);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void creatPostReplyComment(String uuid, String content, PostComment.Entry whichComment, String permissionKey) {
        // The comment uuid is generated on the client and sent to the server, so the optimistic
        // entry and the created comment share the same id.
        String commentUuid = UUID.randomUUID().toString();
        String referCommentUuid = null;
        if (whichComment != null) {
            referCommentUuid = whichComment.getUuid();
        }

        PostComment.Entry newCommentEntry = createNewCommentEntry(commentUuid, content, whichComment, permissionKey.equals("private"));
        getView().addNewPostReplyComment(uuid, newCommentEntry);
        getCompositeDisposable().add(getDataManager().createPostComment(commentUuid, uuid, content, referCommentUuid, permissionKey)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {

                        getView().showMsg("评论成功");
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Removes the optimistic entry before the base error handling runs.
                        getView().removeFailedPostReplyComment(uuid, newCommentEntry);
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void destroyPostReplyComment(String replyUuid, PostComment.Entry entry) {
        getCompositeDisposable().add(getDataManager().destroyPostComment(entry.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("删除成功");
                        getView().removePostComment(replyUuid, entry);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void createReplyPraiseRecord(PostReplyRecord record) {
        getCompositeDisposable().add(getDataManager().createEvaluationRecord("praise", "post_reply", record.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        EvaluationRecordData.EvaluationRecord evaluationRecord = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class).getEvaluation_record();
                        record.setPraised(true);
                        record.getAmounter().setPraised(evaluationRecord.getPraised_amount());
                        getView().updatePostReplyPraise(record);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void destroyReplyPraiseRecord(PostReplyRecord record) {
        getCompositeDisposable().add(getDataManager().destroyEvaluationRecord("praise", "post_reply", record.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        EvaluationRecordData.EvaluationRecord evaluationRecord = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class).getEvaluation_record();
                        record.setPraised(false);
                        record.getAmounter().setPraised(evaluationRecord.getPraised_amount());
                        getView().updatePostReplyPraise(record);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getReplyReportStatu(String uuid) {
        getCompositeDisposable().add(getDataManager().getComplaintItemStatu("post_reply", uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        ComplaintItemData complaintItemData = new Gson().fromJson(responseBody.string(), ComplaintItemData.class);
                        if (complaintItemData.getComplaint_item().getStatus().equals("pending"))
                            getView().openComplaintView(complaintItemData, uuid);
                        else
                            getView().showMsg(complaintItemData.getReason());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getMoreReplyComments(final String postReplyUuid, String pageCursor) {
        getCompositeDisposable().add(getDataManager().getPostCommentList(postReplyUuid,
                "scroll", null, pageCursor, null, 10)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        PostCommentData postCommentData = new Gson().fromJson(responseBody.string(), PostCommentData.class);

                        getView().showMorePostReplyComment(postReplyUuid, postCommentData.getPost_comments());

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Builds the local comment shown by creatPostReplyComment from the cached profile. For an
     * anonymous comment, visible is false and the nick name wraps the real nick name in the
     * anonymous-user label.
     */
    private PostComment.Entry createNewCommentEntry(String commentUuid, String content, PostComment.Entry whichComment, boolean isReplyAnonymous) {

        ForumAccount account = new ForumAccount();
        account.setVisible(true);
        account.setUuid(profileInfo.getAccountUuid());
        // This overwrites the true set above, so visibility depends only on isReplyAnonymous.
        account.setVisible(!isReplyAnonymous);
        account.setNick_name(isReplyAnonymous ? "匿名用户（" + profileInfo.getNickName() + "）" : profileInfo.getNickName());
        account.setAvatar_url(profileInfo.getAvatar());
        PostReplyData.Refer refer = null;
        // A referenced comment contributes its uuid, account and visibility, so the view can
        // render it as a reply to that comment.
        if (whichComment != null) {
            refer = new PostReplyData.Refer();
            refer.setUuid(whichComment.getUuid());
            refer.setAccount(whichComment.getAccount());
            refer.setVisible(whichComment.isVisible());
        }

        PostComment.Entry.CommentAmounter commentAmounter = new PostComment.Entry.CommentAmounter();
        commentAmounter.setCommentPraised(0);

        PostComment.Entry entry = new PostComment.Entry();
        entry.setContent(content);
        entry.setCreated_at(TimeUtils.getUTCTime());
        entry.setFormat("plain");
        entry.setPraised(false);
        entry.setAmounter(commentAmounter);
        entry.setRefer(refer);
        entry.setUuid(commentUuid);
        entry.setVisible(true);
        entry.setAccount(account);

        return entry;
    }
}
