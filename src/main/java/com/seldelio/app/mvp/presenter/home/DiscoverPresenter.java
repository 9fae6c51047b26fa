/*
 * Drives a home feed screen: it loads a gold price quote, banner ads, function URLs and check-in
 * status through the DataManager, and hands the post feed to a BasePostListManager set up in the
 * constructor. Each request subscribes on the io scheduler, delivers on the ui scheduler and is
 * added to the shared CompositeDisposable, so disposing that container cancels the pending
 * subscriptions. The isLoadMore flag is set by the feed entry points before they call the manager,
 * and the manager's callbacks read it to decide whether to append to or replace the view's list.
 * Banner ads are cached on disk per account and their etag is sent with the next request, while
 * check-in and about data are kept in fields for the view to read later.
 */
package com.seldelio.app.mvp.presenter.home;

import android.content.Context;
import android.os.Handler;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.BasePostListManager;
import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.home.DiscoverContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.system.SystemAboutData;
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

public class DiscoverPresenter extends RxPresenter<DiscoverContract.View> implements DiscoverContract.Presenter {
    /**
     * Written only by the feed entry points just before they call the manager, and read later
     * inside the records callbacks: true appends, false replaces. It is one shared field, so the
     * callbacks use whatever value the most recent entry point left.
     */
    private boolean isLoadMore = false;
    /**
     * Read once in the constructor and built into the banner cache key and both manager key
     * prefixes, so these keys do not follow an account change made later on the same instance.
     */
    private String mCurrentAccountUuid = "";

    /**
     * Set only by a successful getFunctionsUrls; null until then, and a failed request keeps the
     * previous value.
     */
    private SystemAboutData mSystemAboutData;

    /**
     * Holds one AdsBoard per account under the key "home_banner_" plus the account uuid.
     */
    private DualCache<AdsBoard> mHomeBannerDualCache;

    private BasePostListManager mPostListManager;

    /**
     * Null until getCheckinStatu succeeds or setCheckinStatus is called; either one overwrites it.
     */
    private CheckinStatus mCheckinStatus;

    private DualCache<PostRecord> mPostRecordDetailDualCache; // 文章详情 缓存

    @Inject
    DiscoverPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // getCurrentAccount() must return an account here, otherwise construction fails with a
        // NullPointerException.
        mCurrentAccountUuid = getDataManager().getCurrentAccount().getUuid();

        Context context = SeldelioApplication.getInstance();
        // noRam() keeps entries on disk only, in the app cache directory, capped at 4194304 bytes
        // (4 × 1024 × 1024, that is 4 MiB) and stored as AdsBoard JSON.
        mHomeBannerDualCache = new Builder<AdsBoard>("seldelio_ads_cache", 78)
                .noRam()
                .useSerializerInDisk(4194304, context.getCacheDir(), new JsonSerialzer<>(AdsBoard.class))
                .build();

        // The cache ids and scope values are handed straight to the manager, which the feed
        // methods below drive.
        mPostListManager = new BasePostListManager.Builder()
                .uuidCacheId("post_uuids_cache")
                .postRecordCacheId("post_record_list_cache")
                .scope("friends_circle")
                .topicScope("default")
                .withSpreads(true)
                .build();
        // The manager gets this presenter's disposable container and data manager instead of its
        // own, so its requests live in the same container as the presenter's.
        mPostListManager.setCompositeDisposable(getCompositeDisposable());
        mPostListManager.setDataManager(getDataManager());
        // Both prefixes end with the account uuid, so cached uuids and records of different
        // accounts sit under different keys.
        mPostListManager.setUuidCacheKeyPref("home_post_uuids_cache_key_" + mCurrentAccountUuid);
        mPostListManager.setPostRecordCacheKeyPref("post_record_list_cache_" + mCurrentAccountUuid);

        // Only a failed uuid fetch touches the view here: loading stops and a tap-to-load prompt
        // appears. Success and not-modified leave the view alone in this callback.
        mPostListManager.setGetNetWorkUuidsCallback(new BasePostListManager.GetNetWorkUuidsCallback() {
            @Override
            public void onSuccess(boolean isLastPage, PostUuidData data) {
            }

            @Override
            public void onFailed() {
                getView().hideLoading();
                getView().showClickToLoad(true);
            }

            @Override
            public void onNotModified(boolean isLastPage, PostUuidData data) {
            }
        });

        mPostListManager.setGetPostRecordsCallback(new BasePostListManager.GetPostRecordsCallback() {
            @Override
            public void onSuccess(List<PostRecord> list) {
                getView().hideLoading();
                List<PostRecord> displayableList = new ArrayList<>();
                List<String> displayableUuids = new ArrayList<>();
                // A record is kept only when isVisible() is true and its visible key is not
                // "private"; a null key makes equals throw. Example: three records, one hidden and
                // one "private", yield one shown row and one queued uuid.
                for (PostRecord record : list) {
                    if (record.isVisible() && !record.getVisibleKey().equals("private")) {
                        displayableList.add(record);
                        displayableUuids.add(record.getUuid());
                    }
                }

                // The flag was set by whichever entry point started this load.
                if (isLoadMore) {
                    // 如果点击了下载更多
                    getView().addMorePosts(displayableList);
                } else {
                    // 如果不是加载更多
                    getView().refreshPosts(displayableList);
                }

                // Queue the shown posts for detail caching shortly after display
                new Handler().postDelayed(
                        () -> {
                            // new Handler() binds to the calling thread's Looper, so this callback
                            // must run on a Looper thread. About 200 ms later only the uuids of
                            // the shown records are queued, and the list may be empty.
                            PostDetailCacheManager.getInstance().enqueue(displayableUuids);
                        },
                        200
                );
            }

            // Reached when the manager reports no further records: loading stops and the
            // no-more-results footer is shown.
            @Override
            public void onFinished() {
                getView().hideLoading();
                getView().showNoMoreResult(true);
            }

            @Override
            public void onFailed(List<PostRecord> list) {
                getView().hideLoading();

                // Records the manager still passes on failure are filtered and shown as on success
                // but are not queued for detail caching. A null or empty list shows the
                // tap-to-load prompt instead.
                if (list != null && list.size() > 0) {
                    List<PostRecord> displayableList = new ArrayList<>();
                    for (PostRecord record : list) {
                        if (record.isVisible() && !record.getVisibleKey().equals("private")) {
                            displayableList.add(record);
                        }
                    }

                    if (isLoadMore) {
                        getView().addMorePosts(displayableList);
                    } else {
                        getView().refreshPosts(displayableList);
                    }
                } else {
                    getView().showClickToLoad(true);
                }
            }
        });
    }

    @Override
    public void getLatestGoldPrice() {
        // The "frontend" argument is passed unchanged to the data manager, and the quote goes
        // straight to the view.
        getCompositeDisposable().add(getDataManager().getLatestGoldPrice("frontend")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        new Consumer<PriceQuoteData>() {
                            @Override
                            public void accept(PriceQuoteData priceQuoteData) throws Exception {
                                getView().showLatestGoldPrice(priceQuoteData);
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            // This override only defers to BaseErrorConsumer, which gets the view
                            // and data manager.
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void getHomeBannerAds() {
        String key = "home_banner_" + mCurrentAccountUuid;
        AdsBoard adsBoard = null;
        String etagValue = null;
        // On a cache hit the stored banners are shown right away and their etag goes into the
        // request. On a miss, or when a null is stored, etagValue stays null.
        if (mHomeBannerDualCache.contains(key)) {
            adsBoard = mHomeBannerDualCache.get(key);
            if (adsBoard != null) {
                etagValue = adsBoard.getEtag();
                getView().showHomeBannerAds(adsBoard.getBoards().getHome_banner());
            }
        }

        // The request runs whether or not the cache hit, so a hit can draw the banners twice,
        // first from disk and then from the network.
        getCompositeDisposable().add(getDataManager().getNiceBoardsList(etagValue, "home_banner")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                // The body can be read only once. The board parsed here replaces
                                // the cached entry, and the etag the next call sends is read from
                                // this stored object.
                                AdsBoard adsBoard = new Gson().fromJson(responseBody.string(), AdsBoard.class);
                                mHomeBannerDualCache.put(key, adsBoard);
                                getView().showHomeBannerAds(adsBoard.getBoards().getHome_banner());
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void getFunctionsUrls() {
        // Only stores the result; errors are dropped, so getSystemAboutData returns null until one
        // call succeeds.
        getCompositeDisposable().add(getDataManager().getAboutInfo("urls")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                mSystemAboutData = new Gson().fromJson(responseBody.string(), SystemAboutData.class);
                            }
                        },
                        throwable -> {
                            // errors are ignored here
                        }
                )
        );
    }

    @Override
    public void getCheckinStatu() {
        getCompositeDisposable().add(getDataManager().getCheckinStatu(true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                mCheckinStatus = new Gson().fromJson(responseBody.string(), CheckinStatus.class);
                                // Only the status string "already" passes true; any other value
                                // passes false. A null checkin_status or status throws in this
                                // consumer, and RxJava sends that to the error consumer below,
                                // which ignores it.
                                getView().updateCheckInStatu(mCheckinStatus.getCheckin_status().getStatus().equals("already"));
                            }
                        },
                        throwable -> {
                            // errors are ignored here
                        }
                )
        );
    }

    /**
     * Returns the last stored response, or null before any check-in load or setCheckinStatus.
     */
    public CheckinStatus getCheckinData() {
        return mCheckinStatus;
    }

    public void setCheckinStatus(CheckinStatus checkinStatus) {
        this.mCheckinStatus = checkinStatus;
    }

    /**
     * Clears the load-more flag before fetching so the records callback replaces the list instead
     * of appending to it.
     */
    @Override
    public void getLatestHomePostRecordUuids() {
        isLoadMore = false;
        mPostListManager.getLatestPostUuids();
    }

    @Override
    public void getLatestHomePostRecordsList() {
    }

    /**
     * Sets the flag first so the records this call brings in are appended to the shown list.
     */
    @Override
    public void getMoreHomePostRecordsList() {
        isLoadMore = true;
        mPostListManager.getPostRecordsWithUuids();
    }

    /**
     * Runs the same two steps as getLatestHomePostRecordUuids; any use of cached records is up to
     * the manager.
     */
    @Override
    public void getLatestCachedPostRecords() {
        isLoadMore = false;
        mPostListManager.getLatestPostUuids();
    }

    /**
     * Null until a getFunctionsUrls call succeeds.
     */
    public SystemAboutData getSystemAboutData() {
        return mSystemAboutData;
    }
}
