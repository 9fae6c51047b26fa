/*
 * Drives the post detail screen. It fetches one post record with a conditional request built from
 * an on-disk cached copy, shows the result, and then loads the first reply page when the post is
 * visible. Reply pages come back through getPostReplyList, which hands page one to the view to set
 * up its pager and later pages to the view to store, while a per-page flag map records which pages
 * the view has marked as loaded. The other methods each send one request (delete, visibility
 * change, praise, report status, follow, favorite, account follow) and report the outcome to the
 * view on the UI scheduler. Each subscription is added to the composite disposable passed in
 * through the constructor.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;
import android.util.SparseArray;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.PostShowContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostDetail;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.utils.JsonSerialzer;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.blankj.utilcode.util.NetworkUtils;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PostShowPresenter extends RxPresenter<PostShowContract.View>
        implements PostShowContract.Presenter {

    /**
     * Load flags keyed by reply page number. A page that was never set reads as false. Only
     * setPageLoaded changes this map, and this class never clears it.
     */
    private SparseArray<Boolean> mPostReplyLoadMap;
    /**
     * Disk-backed cache of post records, keyed by account uuid plus post uuid. The etag stored on
     * each cached record drives the conditional fetch in getPostRecordDetail.
     */
    private DualCache<PostRecord> mPostRecordDetailDualCache;
    /**
     * Account uuid captured once at construction and not updated afterwards in this class. It
     * prefixes every cache key, so records cached under one account are not read under another.
     */
    private String mCurrentAccountUuid = "";

    @Inject
    public PostShowPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // This reads the current account, so the data manager must already hold one when the
        // presenter is built.
        mCurrentAccountUuid = getDataManager().getCurrentAccount().getUuid();

        mPostReplyLoadMap = new SparseArray<>();

        // noRam() keeps nothing in memory, so every lookup reads from disk. The disk part is
        // capped at 5242880 bytes (5 MiB) in the app cache directory and stores records as JSON
        // through JsonSerialzer.
        mPostRecordDetailDualCache = new Builder<PostRecord>(
                "post_record_detail_cache",
                78
        ).noRam().useSerializerInDisk(
                5242880,
                SeldelioApplication.getInstance().getCacheDir(),
                new JsonSerialzer(PostRecord.class)
        ).build();

    }

    /**
     * For example, account "a1" and post "p9" give the key "a1_p9". An empty account uuid gives
     * "_p9".
     */
    private String getPostRecordDetailCacheKey(String postRecordUuid) {
        return mCurrentAccountUuid + "_" + postRecordUuid;
    }

    @Override
    public void getPostRecordDetail(String uuid) {

        String cacheKey = getPostRecordDetailCacheKey(uuid);

        String etag = null;
        PostRecord cachedPostRecord = null;

        // Only a cached record can supply an etag. Without a cache entry, etag stays null and the
        // request goes out unconditionally.
        if (mPostRecordDetailDualCache.contains(cacheKey)) {
            cachedPostRecord = mPostRecordDetailDualCache.get(cacheKey);
            etag = cachedPostRecord.getEtag();
        }

        String eTagParam = null;

        // For example, uuid "p9" and etag "e5" give "p9:e5". A null or empty etag leaves the
        // parameter null.
        if (!TextUtils.isEmpty(etag)) {
            eTagParam = uuid + ":" + etag;
        }

        // The offline check runs after the cache read but before any request. It stops the loading
        // indicator, shows a message and re-enables refresh so the user can retry. The cached copy
        // is not shown in this case.
        if (!NetworkUtils.isConnected()) {
            getView().hideLoading();
            getView().showMsg("\u7f51\u7edc\u5df2\u4e2d\u65ad\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            getView().enableRefresh(true);
            return;
        }

        // Effectively final copy of the cached record, so the anonymous error consumer below can
        // capture it for the not-modified path.
        PostRecord notModifiedRecord = cachedPostRecord;

        getCompositeDisposable().add(getDataManager().showPostRecord(
                uuid, eTagParam
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        PostDetail postDetail = new Gson().fromJson(json, PostDetail.class);

                        // Only a record flagged as modified is shown and written back to the
                        // cache, replacing the stored etag. When the flag is false, this consumer
                        // changes nothing on the view.
                        if (postDetail.getPost_record().isModify()) {
                            getView().showPostDetail(postDetail.getPost_record());
                            mPostRecordDetailDualCache.put(cacheKey, postDetail.getPost_record());

                            // Replies load only for visible posts. They always start at page 1 in
                            // ascending order, which leads to initViewPager in getPostReplyList.
                            if (postDetail.getPost_record().isVisible()) {
                                getPostReplyList(uuid, 1, "asc");
                            }

                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Loading is hidden first, and then the base consumer handles the error
                        // itself.
                        getView().hideLoading();
                        super.accept(throwable);
                    }

                    // The base error consumer calls this for a not-modified outcome. The record
                    // captured from the cache is shown in place of fresh data, and visible posts
                    // load their first reply page just as on the success path.
                    @Override
                    public void notModified() {
                        getView().hideLoading();
                        getView().showPostDetail(notModifiedRecord);
                        if (notModifiedRecord.isVisible()) {
                            getPostReplyList(uuid, 1, "asc");
                        }
                        super.notModified();
                    }
                }));
    }

    /**
     * 查看帖子回复列表
     *
     * @param postRecordUuid
     */
    @Override
    public void getPostReplyList(String postRecordUuid, int page, String order) {

        // The page number is sent as a string, and replies are sorted on published_at in the given
        // order. getPostRecordDetail always passes "asc". The other numeric and flag arguments are
        // passed as they stand.
        getCompositeDisposable().add(getDataManager().getPostReplyList(
                postRecordUuid, null, "count", null,
                null, (page + ""), 20, 10, false, false,
                "published_at", order, null, null, null
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    String json = responseBody.string();
                    PostReplyData postReplyData = new Gson().fromJson(
                            json, PostReplyData.class
                    );

                    // The paginate total is reported as the floor amount for every page, not only
                    // the first.
                    int amount = postReplyData.getPaginate().getTotal();

                    getView().showFloorAmount(amount);

                    // Page 1 sets up the pager with the total and the first batch. Pages 2 and up
                    // are handed to the view to store. A page of 0 or less only updates the floor
                    // count.
                    if (page >= 2) {
                        // 临时缓存
                        getView().savePostReplyData(page, postReplyData);
                    } else if (page == 1) {
                        getView().initViewPager(amount, postReplyData);
                    }

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyPostRecord(String uuid) {
        // On success, a NewPostEvent is posted on the default EventBus before the message is shown
        // and the view is closed.
        getCompositeDisposable().add(getDataManager().destroyPostRecord(uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    EventBus.getDefault().post(new NewPostEvent());

                    getView().showMsg("\u5220\u9664\u6210\u529f");
                    getView().closeView();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void updatePostRecordVisibility(PostRecord postRecord, String visibility) {

        // A fresh random request id is made for each call, so two visibility changes never share
        // one.
        String requestId = UUID.randomUUID().toString();

        // Only the post uuid, its format, the "permission_key" field and the new visibility are
        // filled in. Every other position is passed as null.
        getCompositeDisposable().add(getDataManager().updatePostRecord(
                requestId,
                postRecord.getUuid(),
                null, null, null,
                null,
                postRecord.getFormat(),
                null, null, "permission_key",
                visibility
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    getView().showMsg("\u4fee\u6539\u6210\u529f");

                    // With a null visibility the request still goes out and the message still
                    // shows, but the view's visibility state is left unchanged.
                    if (visibility != null) {
                        getView().updatePostVisibilityViewState(visibility);
                    }

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createPostPraiseRecord(String postRecordUuid) {

        // The response carries the praise state and count for the post. The view is updated from
        // these server values rather than by toggling locally.
        getCompositeDisposable().add(getDataManager().createEvaluationRecord(
                "praise", "post_record", postRecordUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    EvaluationRecordData evaluationRecordData = new Gson().fromJson(
                            responseBody.string(), EvaluationRecordData.class
                    );

                    EvaluationRecordData.EvaluationRecord evaluationRecord =
                            evaluationRecordData.getEvaluation_record();

                    getView().updatePostPraiseViewState(
                            evaluationRecord.isPraised(),
                            evaluationRecord.getPraised_amount()
                    );

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyPostPraiseRecord(String postRecordUuid) {

        // Mirrors createPostPraiseRecord. The view takes the praise state and count from the
        // response, not a locally computed decrement.
        getCompositeDisposable().add(getDataManager().destroyEvaluationRecord(
                "praise", "post_record", postRecordUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        EvaluationRecordData evaluationRecordData = new Gson().fromJson(
                                responseBody.string(), EvaluationRecordData.class
                        );

                        EvaluationRecordData.EvaluationRecord evaluationRecord =
                                evaluationRecordData.getEvaluation_record();

                        getView().updatePostPraiseViewState(
                                evaluationRecord.isPraised(),
                                evaluationRecord.getPraised_amount()
                        );
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public boolean getPageLoadState(int page) {
        // Pages that were never set default to false. For example, getPageLoadState(3) is false
        // until setPageLoaded(3) has run, and true afterwards.
        return mPostReplyLoadMap.get(page, false);
    }

    @Override
    public void setPageLoaded(int page) {
        mPostReplyLoadMap.put(page, true);
    }

    @Override
    public boolean isSelfPostRecord(String authorUuid) {
        // Reads the current account on each call, not the uuid captured at construction.
        String currentAccountUuid = getDataManager().getCurrentAccount().getUuid();
        return currentAccountUuid.equals(authorUuid);
    }

    @Override
    public void getPostReportStatu(String postUuid) {
        getCompositeDisposable().add(getDataManager().getComplaintItemStatu(
                "post_record",
                postUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {

                        ComplaintItemData complaintItemData = new Gson().fromJson(
                                responseBody.string(),
                                ComplaintItemData.class
                        );

                        // A "pending" status opens the report view with the full response. Any
                        // other status shows the returned reason instead.
                        if (complaintItemData.getComplaint_item().getStatus().equals("pending")) {
                            getView().openReportView(complaintItemData);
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

    @Override
    public void addFollowPostItem(String postUuid) {
        // Success shows a message and marks the post as followed. Failure sets the view back to
        // not-followed before the base consumer handles the error.
        getCompositeDisposable().add(getDataManager().createFollowItem(
                "post_record", postUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().showMsg("\u5173\u6ce8\u6210\u529f");
                    getView().updatePostFollowState(true);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().updatePostFollowState(false);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void cancelFollowPostItem(String postUuid) {
        // Failure restores the followed state to true, the reverse of addFollowPostItem.
        getCompositeDisposable().add(getDataManager().destroyFollowItem(
                "post_record", postUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().showMsg("\u5df2\u53d6\u6d88\u5173\u6ce8");
                    getView().updatePostFollowState(false);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().updatePostFollowState(true);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void addFavoritePostItem(String postUuid) {
        // Same pattern as following: favorite on success, and the view is set back to not-favorite
        // on failure.
        getCompositeDisposable().add(getDataManager().createFavoriteItem(
                "post_record", postUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().showMsg("\u6536\u85cf\u6210\u529f");
                    getView().updatePostFavoriteState(true);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().updatePostFavoriteState(false);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void cancelFavoritePostItem(String postUuid) {
        // Failure restores the favorite state to true.
        getCompositeDisposable().add(getDataManager().destroyFavoriteItem(
                "post_record", postUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().showMsg("\u5df2\u53d6\u6d88\u6536\u85cf");
                    getView().updatePostFavoriteState(false);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().updatePostFavoriteState(true);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createFollowAccount(String accountUuid) {

        // Success only flips the account follow state, with no message. On failure, the view state
        // is left as it was.
        getCompositeDisposable().add(getDataManager().createFollowingAccount(
                accountUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().updateForumAccountFollowState(true);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyFollowAccount(String accountUuid) {
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(
                accountUuid
        ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().updateForumAccountFollowState(false);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public boolean anonymityPostCommnet() {
        // The && short-circuits, so rights are read only for a logged-in user. A logged-out user
        // gets false.
        return UserManager.shareManager().isLoginIn() &&
                UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityComment();
    }

    @Override
    public boolean anonymityPostReply() {
        // Same check as anonymityPostCommnet, but for the reply permission.
        return UserManager.shareManager().isLoginIn() &&
                UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
    }

}
