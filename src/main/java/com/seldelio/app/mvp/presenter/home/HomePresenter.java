/*
 * Drives the home screen by loading the user's avatar and profile, the latest gold price, home
 * banner ads, check-in status and the paged post feed, and pushing each result to the HomeContract
 * view. Requests run on the io scheduler, and each subscription is added to the shared
 * CompositeDisposable. All of them except the post-detail fetch deliver on the ui scheduler. The
 * feed is delegated to a BasePostListManager wired up in the constructor. Its callbacks drop
 * invisible posts and read the isLoadMore flag, set by the refresh and load-more entry points, to
 * choose between replacing and appending. Cache keys embed the current account UUID so entries
 * from different accounts stay apart.
 */
package com.seldelio.app.mvp.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.BaseErrorConsumer;
import com.seldelio.app.base.BasePostListManager;
import com.seldelio.app.base.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.home.HomeContract;
import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.PostDetail;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.BasicInfos;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.utils.JsonSerialzer;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Set to false by getLatestHomePostRecordUuids and to true by getMoreHomePostRecordsList. It
     * is read by the post-record callbacks and by savePostRecordsDetail to choose between
     * replacing and appending, so it always reflects the most recently started request.
     */
    private boolean isLoadMore = false;
    /**
     * Per-post detail cache, keyed by getPostRecordDetailCacheKey. It is read for the stored etag
     * and written with modified records in getPostRecordDetail.
     */
    private DualCache<PostRecord> mPostRecordDetailDualCache;
    /**
     * Banner cache keyed by "home_banner_" plus the account UUID. Each stored AdsBoard carries the
     * etag sent with the next request.
     */
    private DualCache<AdsBoard> mHomeBannerDualCache;
    /**
     * Filled from the check-in response in getCheckinStatu, or directly through setCheckinStatus.
     */
    private CheckinStatus mCheckinStatus;
    private String mGoldPriceUrl;
    /**
     * Overwritten in the constructor and never changed afterwards. Every cache key therefore stays
     * tied to the account that was current when this presenter was built.
     */
    private String mCurrentAccountUuid = "";
    /**
     * Accumulated list of post records, replaced or extended by savePostRecordsDetail depending on
     * isLoadMore.
     */
    private List<PostRecord> mPostRecords = new ArrayList<>();

    private BasePostListManager mPostListManager;

    @Inject
    HomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // A current account is required at construction time, because getUuid() is called on it
        // without the null check used in getSelfLatestAvatar.
        mCurrentAccountUuid = getDataManager().getCurrentAccount().getUuid();

        Context context = SeldelioApplication.getInstance();

        // Two-level cache of JSON-serialized AdsBoard objects. The RAM tier allows 50 * 1024 =
        // 51200 bytes and the disk tier 4 * 1024 * 1024 = 4194304 bytes in the app's cache
        // directory.
        mHomeBannerDualCache = new Builder<AdsBoard>("seldelio_ads_cache", 22)
                .useSerializerInRam(50 * 1024, new JsonSerialzer<>(AdsBoard.class))
                .useSerializerInDisk(4 * 1024 * 1024, context.getCacheDir(), new JsonSerialzer(AdsBoard.class))
                .build();

        mPostListManager = new BasePostListManager.Builder()
                .uuidCacheId("post_uuids_cache")
                .postRecordCacheId("post_record_list_cache")
                .scope("friends_circle")
                .topicScope("default")
                .withSpreads(true)
                .build();
        // The manager uses this presenter's CompositeDisposable and DataManager instead of
        // separate instances.
        mPostListManager.setCompositeDisposable(getCompositeDisposable());
        mPostListManager.setDataManager(getDataManager());

        // The per-account prefixes keep feeds apart. For account UUID "abc", the UUID key prefix
        // becomes "home_post_uuids_cache_key_abc" and the record prefix
        // "post_record_list_cache_abc".
        mPostListManager.setUuidCacheKeyPref("home_post_uuids_cache_key_" + mCurrentAccountUuid);
        mPostListManager.setPostRecordCacheKeyPref("post_record_list_cache_" + mCurrentAccountUuid);

        mPostListManager.setGetNetWorkUuidsCallback(new BasePostListManager.GetNetWorkUuidsCallback() {
            @Override
            public void onSuccess(boolean isLastPage, PostUuidData uuidData) {

            }

            @Override
            public void onNotModified(boolean isLastPage, PostUuidData uuidData) {

            }

            // When the UUID list cannot be fetched, the spinner stops and the view offers a
            // tap-to-load prompt instead of a feed.
            @Override
            public void onFailed() {
                getView().hideLoading();
                getView().showClickToLoad(true);
            }
        });

        mPostListManager.setGetPostRecordsCallback(new BasePostListManager.GetPostRecordsCallback() {
            // Only records with isVisible() true reach the view. For example, 5 records with 2
            // hidden yield 3 shown, appended on load-more or replacing the list on refresh.
            @Override
            public void onSuccess(List<PostRecord> records) {
                getView().hideLoading();
                List<PostRecord> filterRecords = new ArrayList<>();
                for (PostRecord postRecord : records) {
                    if (postRecord.isVisible()) {
                        filterRecords.add(postRecord);
                    }
                }
                if (isLoadMore) {
                    getView().addMorePosts(filterRecords);
                } else {
                    getView().refreshPosts(filterRecords);
                }
            }

            @Override
            public void onFailed(List<PostRecord> records) {
                getView().hideLoading();
                // If the manager still hands back records on failure, they are filtered and shown
                // exactly as on success. Only a null or empty list falls through to the
                // tap-to-load prompt.
                if (records != null && records.size() > 0) {
                    List<PostRecord> filterRecords = new ArrayList<>();
                    for (PostRecord postRecord : records) {
                        if (postRecord.isVisible()) {
                            filterRecords.add(postRecord);
                        }
                    }
                    if (isLoadMore) {
                        getView().addMorePosts(filterRecords);
                    } else {
                        getView().refreshPosts(filterRecords);
                    }
                } else {
                    getView().showClickToLoad(true);
                }
            }

            @Override
            public void onFinished() {
                getView().hideLoading();
                getView().showNoMoreResult(true);
            }
        });
    }

    @Override
    public void getSelfLatestAvatar() {
        // With no signed-in account there is nothing to look up, so neither the local read nor the
        // request happens.
        if (getDataManager().getCurrentAccount() == null) {
            return;
        }
        final String accountUuid = getDataManager().getCurrentAccount().getUuid();
        final ProfileInfo profileInfo = getDataManager().getProfileInfo(accountUuid);
        // The locally stored avatar is shown immediately, so the view has a picture before the
        // network answers; the response below may replace it.
        if (profileInfo != null) {
            getView().updateAvatar(accountUuid, profileInfo.getAvatar());
        }
        // The comma-separated string names the profile fields requested in a single call.
        getCompositeDisposable().add(getDataManager()
                .getProfileBaseInfosList("avatar,nick_name,title,profile_policy_group,forum_posts_amount," +
                        "followings_amount,followers_amount,rights")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody basicInfos) throws Exception {
                        Gson gson = new Gson();
                        // OkHttp's ResponseBody.string() consumes the body, so it is read once
                        // into jsonStr and parsed from there.
                        String jsonStr = basicInfos.string();
                        BasicInfos infosEntity = gson.fromJson(jsonStr, BasicInfos.class);
                        BasicInfos.Infos infos = infosEntity.getInfos();
                        getView().updateAvatar(accountUuid, infos.getAvatar().getUrl());

                        // Uses the ProfileInfo read before the request. If one existed it is
                        // updated in place, otherwise a new row is saved. Both paths copy the same
                        // seven fields: account UUID, avatar, nick name, title and the three
                        // anonymity rights.
                        if (profileInfo != null) {
                            profileInfo.setAccountUuid(accountUuid);
                            profileInfo.setAvatar(infos.getAvatar().getUrl());
                            profileInfo.setNickName(infos.getNick_name().getValue());
                            profileInfo.setTitle(infos.getTitle().getValue());
                            profileInfo.setForumAnonymityPost(infos.getRights().isForum_anonymity_post());
                            profileInfo.setForumAnonymityReply(infos.getRights().isForum_anonymity_reply());
                            profileInfo.setForumAnonymityComment(infos.getRights().isForum_anonymity_comment());
                            getDataManager().updateProfileInfo(profileInfo);
                        } else {
                            ProfileInfo info = new ProfileInfo();
                            info.setAccountUuid(accountUuid);
                            info.setAvatar(infos.getAvatar().getUrl());
                            info.setNickName(infos.getNick_name().getValue());
                            info.setTitle(infos.getTitle().getValue());
                            info.setForumAnonymityPost(infos.getRights().isForum_anonymity_post());
                            info.setForumAnonymityReply(infos.getRights().isForum_anonymity_reply());
                            info.setForumAnonymityComment(infos.getRights().isForum_anonymity_comment());
                            getDataManager().saveProfileInfo(info);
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
    public void getLatestGoldPrice() {
        // The "frontend" argument goes to the request unchanged, and the parsed quote is handed
        // straight to the view.
        getCompositeDisposable().add(getDataManager()
                .getLatestGoldPrice("frontend")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PriceQuoteData>() {
                    @Override
                    public void accept(@NonNull PriceQuoteData priceQuoteData) throws Exception {
                        getView().showLatestGoldPrice(priceQuoteData);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getHomeBannerAds() {
        final String cacheKey = "home_banner_" + mCurrentAccountUuid;
        String oldEtag = null;
        if (mHomeBannerDualCache.contains(cacheKey)) {
            AdsBoard adsBoard = mHomeBannerDualCache.get(cacheKey);
            oldEtag = adsBoard.getEtag();
            getView().showHomeBannerAds(adsBoard.getBoards().getHome_banner());
        }
        // oldEtag stays null when nothing is cached for this account, so the first request carries
        // no etag.
        getCompositeDisposable().add(getDataManager().getNiceBoardsList(oldEtag, "home_banner")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String responseBodyStr = responseBody.string();
                        AdsBoard adsBoard = gson.fromJson(responseBodyStr, AdsBoard.class);
                        // Each parsed response overwrites the cached board under the same key,
                        // replacing the etag used next time.
                        mHomeBannerDualCache.put(cacheKey, adsBoard);
                        getView().showHomeBannerAds(adsBoard.getBoards().getHome_banner());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getLatestHomePostRecordUuids() {
        // The flag is reset before the manager is asked for UUIDs, because the record callbacks
        // read it to decide that this load replaces the list.
        isLoadMore = false;
        mPostListManager.getLatestPostUuids();

    }

    @Override
    public void getLatestHomePostRecordsList() {

    }

    @Override
    public void getMoreHomePostRecordsList() {
        // The flag is set before the request, so the callbacks append the returned records instead
        // of replacing the list.
        isLoadMore = true;
        mPostListManager.getPostRecordsWithUuids();
    }

    @Override
    public void savePostRecordsDetail(List<PostRecord> records) {
        if (!isLoadMore) {
            mPostRecords.clear();
            mPostRecords.addAll(records);
        } else {
            mPostRecords.addAll(records);
        }
    }

    private void getPostRecordDetail(final PostRecord record) {
        final String cacheKey = getPostRecordDetailCacheKey(record.getUuid());
        String oldEtag = null;
        if (mPostRecordDetailDualCache.contains(cacheKey)) {
            PostRecord postRecord = mPostRecordDetailDualCache.get(cacheKey);
            oldEtag = postRecord.getEtag();
        }
        String etag = null;
        // The etag is sent as "uuid:etag", so a post "p1" with cached etag "e9" sends "p1:e9".
        // With no cached etag, null is sent.
        if (!TextUtils.isEmpty(oldEtag)) {
            etag = record.getUuid() + ":" + oldEtag;
        }
        getCompositeDisposable().add(getDataManager().showPostRecord(record.getUuid(), etag)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String responseBodyStr = responseBody.string();
                        PostDetail postDetail = gson.fromJson(responseBodyStr, PostDetail.class);
                        PostRecord record = postDetail.getPost_record();
                        // Only records flagged as modified overwrite the cached detail; others
                        // leave the previous entry in place.
                        if (record.isModify()) {
                            mPostRecordDetailDualCache.put(cacheKey, record);
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }

                    @Override
                    public void notModified() {
                        super.notModified();
                    }
                }));
    }

    private String getPostRecordDetailCacheKey(String targetUuid) {
        // For account "abc" and post "p1", this yields "post_record_detail_cache_abc_p1".
        return "post_record_detail_cache_" + mCurrentAccountUuid + "_" + targetUuid;
    }

    public void setCheckinStatus(CheckinStatus checkinStatu) {
        mCheckinStatus =  checkinStatu;
    }

    public CheckinStatus getCheckinData() {
        return mCheckinStatus;
    }

    @Override
    public void getCheckinStatu() {
        getCompositeDisposable().add(getDataManager()
                .getCheckinStatu(true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        String resposeBodyStr = responseBody.string();
                        mCheckinStatus = gson.fromJson(resposeBodyStr, CheckinStatus.class);
                        // Only the exact status string "already" counts as checked in; any other
                        // value is treated as not checked in.
                        boolean isChecked = mCheckinStatus.getCheckin_status().getStatus().equals("already");
                        getView().updateCheckInStatu(isChecked);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));

    }
}
