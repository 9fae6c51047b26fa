/*
 * Drives a forum post's detail screen: it loads the post and its replies, praises, follows,
 * reports, comments, deletes and edits topics, and pushes each result into the contract's View.
 * Every network call follows the same shape: a DataManager request runs on the io scheduler, is
 * observed on the ui scheduler, is added to the shared CompositeDisposable, parses the raw
 * ResponseBody with Gson, and routes failures through BaseErrorConsumer. Reply paging shares state
 * across calls: the total floor count, the last floor seen, the cached raw reply list, the post
 * etag and the last sort order. New replies go through a persisted task queue and background jobs,
 * then appear at once as a pending local record. New comments are shown first and then confirmed
 * or rolled back by the server's answer.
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
import com.seldelio.app.mvp.contract.forum.PostShowContentContract;
import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostCommentCreateData;
import com.seldelio.app.mvp.model.entity.forum.PostCommentData;
import com.seldelio.app.mvp.model.entity.forum.PostDetail;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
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

public class PostShowContentPresenter extends RxPresenter<PostShowContentContract.View>
        implements PostShowContentContract.Presenter {

    /**
     * Profile of the signed-in account, loaded once in the constructor; createNewCommentEntry
     * builds the author of each optimistic comment from it.
     */
    private ProfileInfo profileInfo;

    /**
     * Uuid of the signed-in account, read once at construction; it is used for self checks, queue
     * task ownership and job arguments.
     */
    private String mAccountUuid = "";

    private JobManager jobManager;

    /**
     * Reply count taken from the server's paginate total on each page load; createPostReply also
     * increments it locally to number an optimistic reply.
     */
    private int mTotalFloor = 0;

    /**
     * Floor number of the last raw reply from the most recent page; getMorePostReply compares
     * against it to tell whether the server returned anything newer.
     */
    private int mCurrentPageLastFloor = 0;

    /**
     * Post etag, set from outside or from the last detail response; when non-empty it is turned
     * into the conditional header for the next detail request.
     */
    private String mEtag = "";

    /**
     * Raw replies of the last loaded page, hidden ones included; it is replaced on every page
     * load, and createPostReply checks it to choose a floor number.
     */
    private List<PostReplyRecord> mPostReplyRecords;

    /**
     * Sort order of the last successful first-page load, starting at "asc"; the not-modified path
     * reuses it so a refresh keeps the user's ordering.
     */
    private String mOldSortType = "asc";

    /**
     * Reads the account uuid before the profile lookup, because that lookup is keyed by it; the
     * job manager comes from the application singleton rather than from injection.
     */
    @Inject
    public PostShowContentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mPostReplyRecords = new ArrayList<>(20);
        mAccountUuid = getDataManager().getCurrentAccount().getUuid();
        jobManager = SeldelioApplication.getInstance().getJobManager();
        profileInfo = getDataManager().getProfileInfo(mAccountUuid);
    }

    /**
     * Lets the screen seed the floor total before any reply page has loaded, for example from the
     * count already shown in a list.
     */
    public void setTotalFloor(int totalFloor) {
        mTotalFloor = totalFloor;
    }

    @Override
    public String getSelfAccountUuid() {
        return mAccountUuid;
    }

    @Override
    public boolean checkIsSelfAccount(String accountUuid) {
        return mAccountUuid.equals(accountUuid);
    }

    @Override
    public void setPostRecordEtag(String etag) {
        mEtag = etag;
    }

    /**
     * Fetches the post conditionally: changed content is rendered, and an unchanged post makes
     * only the replies reload.
     */
    @Override
    public void getPostRecordDetail(String uuid) {
        String ifNoneMatch = null;
       // The conditional value joins the post uuid and the etag with a colon, so uuid "p1" and
       // etag "abc" give "p1:abc"; with no stored etag, null is sent and the request is
       // unconditional.
       if (!TextUtils.isEmpty(mEtag)) {
           ifNoneMatch = uuid + ":" + mEtag;
       }
        getCompositeDisposable().add(getDataManager()
                .showPostRecord(uuid, ifNoneMatch)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                // Loading is hidden before parsing, so the spinner goes away even if the body
                // turns out not to need a redraw.
                @Override
                public void accept(ResponseBody responseBody) throws Exception {
                    getView().hideLoading();
                    Gson gson = new Gson();
                    PostDetail postDetail = gson.fromJson(responseBody.string(), PostDetail.class);
                    // The etag is stored on every success, even when the post is unchanged, so the
                    // next request always carries the newest one.
                    mEtag = postDetail.getPost_record().getEtag();
                    // The view is redrawn only when the server marks the record as modified;
                    // otherwise the screen already shown is kept.
                    if (postDetail.getPost_record().isModify()) {
                        getView().showPostRecordDetail(postDetail.getPost_record());
                        getView().updatePostViewPager();
                    }
                }
               }, new BaseErrorConsumer(getView(), getDataManager()) {
                   // Hides loading before the base consumer runs, so an error never leaves the
                   // spinner visible.
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       getView().hideLoading();
                       super.accept(throwable);
                   }

                   @Override
                   public void httpErrorCallback() {
                       super.httpErrorCallback();
                   }

                   @Override
                   public void notModified() {
                       super.notModified();
                       getFirstPagePostReply(uuid, mOldSortType, false);
                   }
               }
        ));
    }

    /**
     * Loads the first reply page, sorted by published time in the given direction, and resets the
     * paging state from it.
     */
    @Override
    public void getFirstPagePostReply(String postUuid, String sort, boolean isRefresh) {
        getCompositeDisposable().add(getDataManager()
                .getPostReplyList(postUuid, null, "count",
                        null, null, "1", 20, 10,
                        false, false, "published_at", sort, null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The sort is remembered only once a response arrives, so a failed request
                        // leaves the previous order in use for the not-modified reload.
                        mOldSortType = sort;
                        Gson gson = new Gson();
                        PostReplyData postReplyData = gson
                                .fromJson(responseBody.string(), PostReplyData.class);

                        mTotalFloor = postReplyData.getPaginate().getTotal();
                        getView().updateFloorAmount(mTotalFloor);

                        int size = postReplyData.getPost_replies().size();
                        // The control for fetching more replies appears only for ascending order,
                        // a non-empty page and a paginate marked finished; a descending page or an
                        // empty one hides it.
                        if (size > 0
                                && postReplyData.getPaginate().isFinish()
                                && sort.equals("asc")) {
                            getView().showGetMorePostReplyView(true);
                        } else {
                            getView().showGetMorePostReplyView(false);
                        }

                        // Only visible replies are handed to the view, but the cache below keeps
                        // the full list, so hidden replies still count when the cache is checked
                        // for emptiness.
                        List<PostReplyRecord> records = new ArrayList<>(20);
                        for (PostReplyRecord postReplyRecord : postReplyData.getPost_replies()) {
                            if (postReplyRecord.isVisible()) {
                                records.add(postReplyRecord);
                            }
                        }

                        // The last floor comes from the last raw reply, hidden or not, so it
                        // matches what the server returned; on an empty page the previous value is
                        // kept.
                        if (size > 0) {
                            mCurrentPageLastFloor = postReplyData.getPost_replies()
                                    .get(size - 1).getFloor_number();
                        }
                        getView().showFirstPagePostReply(records, isRefresh);
                        // The cache is cleared and refilled after the view call, so it always
                        // holds exactly the latest page.
                        mPostReplyRecords.clear();
                        mPostReplyRecords.addAll(postReplyData.getPost_replies());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));

    }

    /**
     * Re-requests the same first ascending page and treats it as a check for new replies,
     * reporting when nothing past the known last floor came back.
     */
    @Override
    public void getMorePostReply(String postUuid) {
        getCompositeDisposable().add(getDataManager()
                .getPostReplyList(postUuid, null, "count",
                        null, null, "1", 20, 10,
                        false, false, "published_at", "asc", null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        PostReplyData postReplyData = gson
                                .fromJson(responseBody.string(), PostReplyData.class);

                        mTotalFloor = postReplyData.getPaginate().getTotal();
                        getView().updateFloorAmount(mTotalFloor);
                        int size = postReplyData.getPost_replies().size();


                        // The old cache size is captured before the cache is replaced a few lines
                        // down; it decides whether any records are forwarded at all.
                        int oldSize = mPostReplyRecords.size();

                        if (size > 0 && postReplyData.getPaginate().isFinish()) {
                            getView().showGetMorePostReplyView(true);
                        } else {
                            getView().showGetMorePostReplyView(false);
                        }

                        List<PostReplyRecord> records = new ArrayList<>(20);
                        // Records are collected only when a page was already cached and the new
                        // page is non-empty; otherwise an empty list goes to the view and the
                        // no-news check below is skipped.
                        if (oldSize > 0 && size >0) {
                            for (PostReplyRecord postReplyRecord : postReplyData.getPost_replies()) {
                                if (postReplyRecord.isVisible()) {
                                    records.add(postReplyRecord);
                                }
                            }
                        }
                        mPostReplyRecords.clear();
                        mPostReplyRecords.addAll(postReplyData.getPost_replies());

                        // Runs before the last floor is updated. For example, if the last floor
                        // was 20 and the newest visible reply is also floor 20, the message saying
                        // there are no new replies is shown.
                        if (!records.isEmpty() && records.get(records.size() - 1).getFloor_number()
                                <= mCurrentPageLastFloor) {
                            getView().showMsg("暂时无新的回帖");
                        }

                        // Updated only after the comparison above, so the check always uses the
                        // previous page's last floor.
                        if (size > 0) {
                            mCurrentPageLastFloor = postReplyData.getPost_replies()
                                    .get(size - 1).getFloor_number();
                        }

                        // Not in refresh mode, so the view receives the visible records the same
                        // way it does for a non-refresh first-page load.
                        getView().showFirstPagePostReply(records, false);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Deletes on the server first and removes the row from the view only on success, so a failed
     * delete leaves the reply on screen.
     */
    @Override
    public void deletePostReply(PostReplyRecord postReplyRecord) {
        getCompositeDisposable().add(getDataManager()
                .destroyPostReply(postReplyRecord.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("删除成功");
                        getView().removePostReply(postReplyRecord);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * The follow button changes only after the server accepts, with no optimistic toggle.
     */
    @Override
    public void createFollowAccount(String followAccountUuid) {
        getCompositeDisposable().add(getDataManager()
                .createFollowingAccount(followAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   getView().showMsg("关注成功");
                                   getView().updateForumAccountFollowState(true);
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    /**
     * Mirror of createFollowAccount: the state is set to not-followed only after the server
     * confirms.
     */
    @Override
    public void destroyFollowAccount(String followAccountUuid) {
        getCompositeDisposable().add(getDataManager()
                .destroyFollowingAccount(followAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   getView().showMsg("已取消关注");
                                   getView().updateForumAccountFollowState(false);
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    /**
     * Praises the post as an evaluation record of type "praise" on target kind "post_record"; the
     * view shows the praised flag and count from the server, not a locally toggled value.
     */
    @Override
    public void createPostPraise(String postUuid) {
        getCompositeDisposable().add(getDataManager()
                .createEvaluationRecord("praise",
                        "post_record", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   Gson gson = new Gson();
                                   EvaluationRecordData evaluationRecordData = gson.fromJson(responseBody.string(),
                                           EvaluationRecordData.class);
                                   EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData
                                           .getEvaluation_record();
                                   // Both the flag and the count come from the response, so
                                   // repeated taps cannot push the shown count away from the
                                   // server's.
                                   getView().updatePostPraiseViewState(evaluationRecord.isPraised(),
                                           evaluationRecord.getPraised_amount());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));

    }

    /**
     * Removes the post praise; the server's returned flag and count replace whatever the view
     * showed.
     */
    @Override
    public void destroyPostPraise(String postUuid) {
        getCompositeDisposable().add(getDataManager()
                .destroyEvaluationRecord("praise",
                        "post_record", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   Gson gson = new Gson();
                                   EvaluationRecordData evaluationRecordData = gson.fromJson(responseBody.string(),
                                           EvaluationRecordData.class);
                                   EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData
                                           .getEvaluation_record();
                                   getView().updatePostPraiseViewState(evaluationRecord.isPraised(),
                                           evaluationRecord.getPraised_amount());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));

    }

    /**
     * Same praise flow aimed at target kind "post_reply"; the reply uuid is captured so the result
     * can be matched to its row.
     */
    @Override
    public void createReplyPraiseRecord(final String replyUuid) {
        getCompositeDisposable().add(getDataManager()
                .createEvaluationRecord("praise",
                        "post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                   Gson gson = new Gson();
                                   EvaluationRecordData evaluationRecordData = gson.fromJson(
                                           responseBody.string(), EvaluationRecordData.class);
                                   EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData.getEvaluation_record();
                                   // The reply uuid is passed back because the view holds many
                                   // replies and must know which row to update.
                                   getView().updatePostReplyPraiseState(replyUuid,
                                           evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    /**
     * Removes a reply praise; the view again takes the flag and count from the server for the
     * reply with this uuid.
     */
    @Override
    public void destroyReplyPraiseRecord(final String replyUuid) {
        getCompositeDisposable().add(getDataManager()
                .destroyEvaluationRecord("praise",
                        "post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                   Gson gson = new Gson();
                                   EvaluationRecordData evaluationRecordData = gson.fromJson(responseBody.string(),
                                           EvaluationRecordData.class);
                                   EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData
                                           .getEvaluation_record();
                                   getView().updatePostReplyPraiseState(replyUuid,
                                           evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    /**
     * Asks the server for the report state of a reply before a report form is offered.
     */
    @Override
    public void getReplyReportStatu(final String replyUuid) {
        getCompositeDisposable().add(getDataManager()
                .getComplaintItemStatu("post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();

                        ComplaintItemData complaintItemData = gson
                                .fromJson(responseBody.string(), ComplaintItemData.class);
                        // Only status "pending" opens the report form, with the complaint data,
                        // kind "post_reply" and the reply uuid; any other status shows the
                        // server's reason text.
                        if (complaintItemData.getComplaint_item().getStatus()
                                .equals("pending")) {
                            getView().openReportView(complaintItemData,
                                    "post_reply", replyUuid);
                        } else {
                            getView().showMsg(complaintItemData.getReason());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Pages one reply's comments by cursor: "scroll" mode, starting after the given last comment
     * uuid, 10 items per call.
     */
    @Override
    public void getMoreReplyComments(final String replyUuid, String lastReplyCommentUuid) {
        getCompositeDisposable().add(getDataManager()
                .getPostCommentList(replyUuid,
                        "scroll",
                        null, lastReplyCommentUuid, null, 10)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        PostCommentData postCommentData = gson.fromJson(responseBody.string(),
                                PostCommentData.class);
                        // The reply uuid routes the new comments to the right reply, since several
                        // replies can expand their comments at once.
                        getView().showMorePostReplyComment(replyUuid,
                                postCommentData.getPost_comments());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Queues a new reply for background sending and shows it right away as a pending record;
     * images must be non-null, and a profile row for the account must exist.
     */
    @Override
    public void createPostReply(String targetUuid, String content, List<Image> images,
                                String visibility) {
        // A reply needs text or at least one image; with neither, a prompt is shown and nothing is
        // queued.
        if (TextUtils.isEmpty(content) && images.size() == 0) {
            getView().showMsg("请输入回帖正文或选择回帖图片");
            return;
        }
        // One random id links the upload tasks, the send task, the preview and the local record's
        // uuid, so all parts of this reply can be found together.
        String uniqueID = UUID.randomUUID().toString();
        List<Image> imageList = new ArrayList<>(9);
        imageList.addAll(images);


        // Each image gets its own persisted upload task holding its URI, with a retry count of 3
        // and both timestamps set to now.
        for (Image image : imageList) {
            QueueTask queueTask = new QueueTask();
            queueTask.setAccountId(mAccountUuid);
            queueTask.setUniqueId(uniqueID);
            queueTask.setTaskType(QueueTaskType.UPLOAD_IMAGE);
            queueTask.setIsFinished(false);
            queueTask.setRetryCount(3);
            queueTask.setArgs(image.getUriString());
            queueTask.setCreatedAt(new Date(System.currentTimeMillis()));
            queueTask.setLastRetryAt(new Date(System.currentTimeMillis()));
            getDataManager().getQueueTaskDao().save(queueTask);
        }

        // The preview carries everything the send step needs: target post, text, images and
        // visibility. It is stored as JSON in the send task's args.
        PostReplyDetailPreview postReplyPreview = new PostReplyDetailPreview();
        postReplyPreview.setUniqueId(uniqueID);
        postReplyPreview.setPostUuid(targetUuid);
        postReplyPreview.setContent(content);
        postReplyPreview.setImages(imageList);
        postReplyPreview.setPermissionKey(visibility);

        String args = new Gson().toJson(postReplyPreview);
        QueueTask preViewTask = new QueueTask();
        preViewTask.setAccountId(mAccountUuid);
        preViewTask.setUniqueId(uniqueID);
        preViewTask.setTaskType(QueueTaskType.SEND_NEW_REPLY);
        preViewTask.setIsFinished(false);
        preViewTask.setRetryCount(3);
        preViewTask.setArgs(args);
        preViewTask.setCreatedAt(new Date(System.currentTimeMillis()));
        // The send task is saved after the image tasks and before any job is enqueued; the jobs
        // are given only the account uuid and the shared id, while the content lives in these
        // queue rows.
        getDataManager().getQueueTaskDao().save(preViewTask);

        // With images, one upload job per image is enqueued and no create job here; without
        // images, the create job is enqueued directly.
        if (images.size() > 0) {
            for (Image image : images) {
                jobManager.addJobInBackground(new UploadImageJob(mAccountUuid, uniqueID,
                        image.getUriString()));
            }
        } else {
            jobManager.addJobInBackground(new CreateNewPostJob(mAccountUuid, uniqueID));
        }

        List<ProfileInfo> infoList = getDataManager().getProfileInfoDao().queryBuilder()
                .where(ProfileInfoDao.Properties.AccountUuid.eq(mAccountUuid))
                .build().list();

        // The freshest profile is read from the DAO by account uuid; get(0) throws when no row
        // matches.
        ProfileInfo info = infoList.get(0);
        ForumAccount account = new ForumAccount();
        // "default" shows the reply under the nickname; "private" hides the account and labels it
        // anonymous with the nickname in parentheses; any other value leaves visibility and names
        // unset.
        if (visibility.equals("default")) {
            account.setVisible(true);
            account.setNick_name(info.getNickName());
        } else if (visibility.equals("private")) {
            account.setVisible(false);
            account.setDisplay_name("匿名用户（" + info.getNickName() + "）");
        }
        account.setUuid(mAccountUuid);
        account.setAvatar_url(info.getAvatar());

        PostReplyRecord postReplyRecord = new PostReplyRecord();
        postReplyRecord.setPraised(false);
        postReplyRecord.setUuid(uniqueID);
        postReplyRecord.setContent(content);
        postReplyRecord.setFormat("plain");
        postReplyRecord.setVisible(true);
        // Empty counters and an empty comment list let the row render like a server reply before
        // the server has answered.
        PostReplyRecord.Amounter amounter = new PostReplyRecord.Amounter();
        postReplyRecord.setAmounter(amounter);
        // Marked pending so the view can tell this locally built row from confirmed replies.
        postReplyRecord.setPending(true);
        PostComment postComment = new PostComment();
        postComment.setEntries(new ArrayList<PostComment.Entry>());
        postReplyRecord.setComments(postComment);
        postReplyRecord.setFavorited(false);
        postReplyRecord.setImages(imageList);
        // The floor continues from the known total. For example, with 35 replies loaded the new
        // one becomes floor 36 and the total becomes 36. With no cached replies it is floor 1 and
        // the total is not changed.
        if (mPostReplyRecords.size() > 0) {
            mTotalFloor++;
            postReplyRecord.setFloor_number(mTotalFloor);
        } else {
            postReplyRecord.setFloor_number(1);
        }
        postReplyRecord.setRefer(null);
        postReplyRecord.setCreated_at(TimeUtils.getUTCTime());
        postReplyRecord.setAccount(account);

        // The view may already be detached by this point; the queued tasks and jobs above still
        // run.
        if (getView() != null) {
            getView().addNewPostReplyRecord(postReplyRecord);
        }

    }

    /**
     * Posts a comment optimistically: the entry is shown first, then confirmed or removed based on
     * the server's answer.
     */
    @Override
    public void creatPostReplyComment(String targetUuid, final String content,
                                      PostComment.Entry referEntry, String visibleKey) {
        // The client chooses the comment uuid and sends it to the server, so the local entry and
        // the stored comment share one id that the update step matches on.
        String postReplyCommentUuid = UUID.randomUUID().toString();
        final String replyUuid = targetUuid;
        String referUuid = null;
        if (referEntry != null) {
            referUuid = referEntry.getUuid();
        }
        // visibleKey is sent unchanged to the server, and "private" marks the local entry
        // anonymous; a null key throws here.
        boolean isAnonymous = visibleKey.equals("private");
        final PostComment.Entry newCommentEntry = createNewCommentEntry(postReplyCommentUuid,
                content, referEntry, isAnonymous);
        // Added to the view before the request starts, so the comment appears even on a slow
        // network.
        getView().addNewPostReplyComment(replyUuid, newCommentEntry);
        getCompositeDisposable().add(getDataManager()
                .createPostComment(postReplyCommentUuid, replyUuid, content, referUuid, visibleKey)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().showMsg("评论成功");
                        Gson gson = new Gson();
                        PostCommentCreateData postCommentCreateData = gson
                                .fromJson(responseBody.string(), PostCommentCreateData.class);
                        // The local entry, found by reply uuid and client comment uuid, is
                        // replaced with the server's version.
                        getView().updateNewPostReplyComment(replyUuid, postReplyCommentUuid,
                                postCommentCreateData.getPost_comment());

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the optimistic entry is removed first, then the base consumer
                        // handles the error.
                        getView().removeFailedPostReplyComment(replyUuid, newCommentEntry);
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Replaces a post's topics with the given list, keeping the post's format and sending
     * "topic_uuids" alongside with the other content arguments null.
     */
    @Override
    public void updatePostRecordTopics(PostRecord postRecord, List<TopicRecord> topicRecords) {
        String uniqueID = UUID.randomUUID().toString();
        // Joins the topic uuids with commas and no trailing comma: [a, b, c] gives "a,b,c", one
        // topic gives "a", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < topicRecords.size(); i++) {
            TopicRecord topicRecord = topicRecords.get(i);
            sb.append(topicRecord.getUuid());
            if (i != topicRecords.size() - 1) {
                sb.append(",");
            }
        }
        getCompositeDisposable().add(getDataManager()
                .updatePostRecord(uniqueID, postRecord.getUuid(), null,
                        null, null, sb.toString(), postRecord.getFormat(),
                        null, null, "topic_uuids", null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().showMsg("修改成功");
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Removes a comment from the view only after the server deletes it; the reply uuid identifies
     * which reply's list holds the entry.
     */
    @Override
    public void destroyPostReplyComment(final String replyUuid,
                                        final PostComment.Entry commentEntry) {
        getCompositeDisposable().add(getDataManager()
                .destroyPostComment(commentEntry.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("删除成功");
                        getView().removePostComment(replyUuid, commentEntry);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }


    private PostComment.Entry createNewCommentEntry(String postReplyCommentUuid, String content,
                                                    PostComment.Entry referEntry, boolean isAnonymous) {
        ForumAccount account = new ForumAccount();
        account.setUuid(profileInfo.getAccountUuid());
        // An anonymous comment hides its account and shows the anonymous label with the nickname
        // in parentheses; otherwise only the plain nickname is used.
        account.setVisible(!isAnonymous);
        account.setNick_name(isAnonymous ? "匿名用户（" + profileInfo.getNickName() +"）" :
                profileInfo.getNickName());
        account.setAvatar_url(profileInfo.getAvatar());

        PostReplyData.Refer referNew = null;
        // The referenced comment is copied into a refer holding its uuid, account and visibility,
        // so the quote renders without a server lookup; with no refer entry it stays null.
        if (referEntry != null) {
            referNew = new PostReplyData.Refer();
            referNew.setUuid(referEntry.getUuid());
            referNew.setAccount(referEntry.getAccount());
            referNew.setVisible(referEntry.isVisible());
        }

        PostComment.Entry.CommentAmounter commentAmounter = new PostComment.Entry.CommentAmounter();
        commentAmounter.setCommentPraised(0);

        PostComment.Entry newCommentEntry = new PostComment.Entry();
        newCommentEntry.setContent(content);
        newCommentEntry.setCreated_at(TimeUtils.getUTCTime());
        newCommentEntry.setFormat("plain");
        newCommentEntry.setPraised(false);
        newCommentEntry.setAmounter(commentAmounter);
        newCommentEntry.setRefer(referNew);
        newCommentEntry.setUuid(postReplyCommentUuid);
        // The entry itself is always visible, whatever the author's anonymity, and the new-comment
        // flag lets the view tell it apart from loaded comments.
        newCommentEntry.setVisible(true);
        newCommentEntry.setAccount(account);
        newCommentEntry.setNewComment(true);

        return newCommentEntry;
    }
}
