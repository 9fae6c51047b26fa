/*
 * Pages through a post list in two stages: it fetches one page of post UUIDs, then fetches the
 * full post records for those UUIDs in batches of 20. Each stage reads a local two-level cache
 * before going to the network. A cached UUID page supplies the ETag for its network request, and
 * the fresh or cached UUID list becomes the pool that getPostRecordsWithUuids drains batch by
 * batch. For each batch, cached records supply per-UUID ETags; changed records come back and are
 * saved, and unchanged ones are taken from the cache. The data manager, disposable container and
 * both key prefixes have to be set before getLatestPostUuids starts the chain, and results go out
 * only through the three optional callback interfaces.
 */
package com.seldelio.app.base;

import android.content.Context;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.utils.JsonSerialzer;
import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

public class BasePostListManager {

    /**
     * Collects the two cache ids and the query values sent with each UUID request; by default
     * paging is by count, 500 UUIDs per page, sorted by published_at, with visibility all.
     */
    public static final class Builder {
        /**
         * Names of the two DualCache stores; build hands them to initCaches before it copies any
         * other field.
         */
        private String uuidCacheId;
        private String postRecordCacheId;
        private String scope;
        private String topicScope;
        private boolean withSpreads;
        private String topicUuid;
        private String accountUuid;
        private String nextCursor;
        private String prevCursor;
        private String pageCursor;
        /**
         * These defaults match the manager's own field defaults, so leaving a builder value unset
         * gives the same result as the manager alone.
         */
        private String pageStyle = "count";
        private int perPage = 500;
        private String keywords;
        private String sortFieldKey = "published_at";
        private String visibilityKey = "all";

        public Builder uuidCacheId(String uuidCacheId) {
            this.uuidCacheId = uuidCacheId;
            return this;
        }

        public Builder postRecordCacheId(String postRecordCacheId) {
            this.postRecordCacheId = postRecordCacheId;
            return this;
        }

        public Builder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder topicScope(String topicScope) {
            this.topicScope = topicScope;
            return this;
        }

        public Builder withSpreads(boolean withSpreads) {
            this.withSpreads = withSpreads;
            return this;
        }

        public Builder topicUuid(String topicUuid) {
            this.topicUuid = topicUuid;
            return this;
        }

        public Builder accountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder nextCursor(String nextCursor) {
            this.nextCursor = nextCursor;
            return this;
        }

        public Builder prevCursor(String prevCursor) {
            this.prevCursor = prevCursor;
            return this;
        }

        public Builder pageCursor(String pageCursor) {
            this.pageCursor = pageCursor;
            return this;
        }

        public Builder pageStyle(String pageStyle) {
            this.pageStyle = pageStyle;
            return this;
        }

        public Builder perPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public Builder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder sortFieldKey(String sortFieldKey) {
            this.sortFieldKey = sortFieldKey;
            return this;
        }

        public Builder visibilityKey(String visibilityKey) {
            this.visibilityKey = visibilityKey;
            return this;
        }

        /**
         * The two cache ids are copied first because initCaches builds both caches from them; the
         * query fields copied afterwards do not affect the caches.
         */
        public BasePostListManager build() {
            BasePostListManager manager = new BasePostListManager();

            manager.uuidCacheId = this.uuidCacheId;
            manager.postRecordCacheId = this.postRecordCacheId;
            manager.initCaches();

            manager.scope = this.scope;
            manager.topicScope = this.topicScope;
            manager.withSpreads = this.withSpreads;
            manager.topicUuid = this.topicUuid;
            manager.accountUuid = this.accountUuid;
            manager.nextCursor = this.nextCursor;
            manager.prevCursor = this.prevCursor;
            manager.pageCursor = this.pageCursor;

            manager.pageStyle = this.pageStyle;
            manager.perPage = this.perPage;
            manager.keywords = this.keywords;

            manager.sortFieldKey = this.sortFieldKey;
            manager.visibilityKey = this.visibilityKey;

            return manager;
        }

    }

    /**
     * One store holds UUID pages, keyed by page, with their ETag and paging state; the other holds
     * full records, keyed by UUID; both keep values as JSON in memory and on disk.
     */
    private DualCache<PostUuidData> mPostUuidDataDualCache;
    private DualCache<PostRecord> mPostRecordDualCache;

    /**
     * Number of UUIDs taken from the pool for each post-record request.
     */
    private static final int DATA_OFFSET = 20;
    private static final int UUID_AMOUNT_PER_PAGE = 500;

    private String uuidCacheId;
    private String postRecordCacheId;

    private String scope;
    private String topicScope;
    private boolean withSpreads;
    private String topicUuid;
    private String accountUuid;
    private String nextCursor;
    private String prevCursor;
    private String pageCursor;
    private String pageStyle = "count";
    private int perPage = 500;
    private String keywords;
    private String sortFieldKey = "published_at";
    private String visibilityKey = "all";

    /**
     * Page number used in the UUID cache key and sent to the server; it moves forward after each
     * page that yields a UUID list, whether that list came from the network or from the cache.
     */
    private int mCurrentPage = 1;
    /**
     * Set when a record request failed and no cached records were there to show, so the next
     * getPostRecordsWithUuids call retries the same batch instead of taking a new one.
     */
    private boolean mIsLastTimeGetPostRecordsFailed;
    /**
     * Copied from the finish flag in the latest page's paging data; once it is true, an empty UUID
     * pool ends the list instead of starting another page fetch.
     */
    private boolean mIsLastPage = false;

    /**
     * mUuids is the rest of the current page's UUIDs and getSubUuids shrinks it from the front;
     * mSubUuids is the batch being loaded now.
     */
    private List<String> mUuids;
    private List<String> mSubUuids;

    /**
     * Key of the current page in the UUID cache, rebuilt by setCurrentPage as prefix + "_" + page;
     * prefix feed and page 3 give feed_3.
     */
    private String mUuidCacheKey;
    private String mUuidKeyPref;

    /**
     * Every record is cached under this prefix + "_" + its UUID.
     */
    private String mPostRecordCacheKeyPref;

    private BaseView mView;
    private DataManager mDataManager;
    private CompositeDisposable mCompositeDisposable;

    private GetCachedUuidsCallback mGetCachedUuidsCallback;
    private GetNetWorkUuidsCallback mGetNetWorkUuidsCallback;
    private GetPostRecordsCallback mGetPostRecordsCallback;

    BasePostListManager() {
    }

    /**
     * Both caches get 1 MB of RAM and 100 MB of disk under the application's cache directory, and
     * each serializes its own type to JSON. The Context comes from the application singleton, so
     * that instance must already exist.
     */
    private void initCaches() {

        final Context context = SeldelioApplication.getInstance();

        mPostUuidDataDualCache = new com.vincentbrison.openlibraries.android.dualcache.Builder<PostUuidData>(uuidCacheId,
                22)
                .useSerializerInRam(1024 * 1024, new JsonSerialzer<>(PostUuidData.class))
                .useSerializerInDisk(100 * 1024 * 1024, context.getCacheDir(), new JsonSerialzer(PostUuidData.class))
                .build();

        mPostRecordDualCache = new com.vincentbrison.openlibraries.android.dualcache.Builder<PostRecord>(postRecordCacheId,
                22)
                .useSerializerInRam(1024 * 1024, new JsonSerialzer<>(PostRecord.class))
                .useSerializerInDisk(100 * 1024 * 1024, context.getCacheDir(), new JsonSerialzer(PostRecord.class))
                .build();

    }

    /**
     * Reports the cache lookup for the current UUID page; both methods run on an io thread, not on
     * the main thread.
     */
    public interface GetCachedUuidsCallback {
        void onSuccess(PostUuidData uuidData);

        void onFailed();
    }

    /**
     * Reports the network result for a UUID page on the main thread; onNotModified carries the
     * cached page, both when the server answers not modified and when the request fails but a
     * cached page exists.
     */
    public interface GetNetWorkUuidsCallback {
        void onSuccess(boolean isLastPage, PostUuidData uuidData);

        void onNotModified(boolean isLastPage, PostUuidData uuidData);

        void onFailed();
    }

    /**
     * Delivers each batch of records on the main thread; onFailed receives the batch's cached
     * records, which may be null, and onFinished signals that the last page has no UUIDs left.
     */
    public interface GetPostRecordsCallback {
        void onSuccess(List<PostRecord> postRecordList);

        void onFailed(List<PostRecord> postRecordList);

        void onFinished();
    }

    public void setGetCachedUuidsCallback(GetCachedUuidsCallback callback) {
        this.mGetCachedUuidsCallback = callback;
    }

    public void setGetNetWorkUuidsCallback(GetNetWorkUuidsCallback callback) {
        this.mGetNetWorkUuidsCallback = callback;
    }

    public void setGetPostRecordsCallback(GetPostRecordsCallback callback) {
        this.mGetPostRecordsCallback = callback;
    }

    /**
     * Each subscription this manager makes is added here and the manager never disposes it itself;
     * it must be set before any fetch starts.
     */
    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    /**
     * Serves both network requests; must be set before getLatestPostUuids.
     */
    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Must be set before setCurrentPage is called, because the page key is built from the prefix
     * at that moment.
     */
    public void setUuidCacheKeyPref(String uuidCacheKeyPref) {
        this.mUuidKeyPref = uuidCacheKeyPref;
    }

    /**
     * Rebuilds the UUID cache key on every call; prefix feed and page 2 give feed_2.
     */
    public void setCurrentPage(int page) {
        this.mCurrentPage = page;
        this.mUuidCacheKey = this.mUuidKeyPref + "_" + this.mCurrentPage;
    }

    /**
     * Must be set before records are read or saved, because each record key begins with it.
     */
    public void setPostRecordCacheKeyPref(String postRecordCacheKeyPref) {
        this.mPostRecordCacheKeyPref = postRecordCacheKeyPref;
    }

    /**
     * Restarts at page 1: a cache lookup, then the network request with the cached ETag, then the
     * first batch of records.
     */
    public void getLatestPostUuids() {

        setCurrentPage(1);
        getPostUuidsFromCache();
    }

    /**
     * Called when the UUID pool is empty and more pages remain; mCurrentPage was already advanced
     * after the previous page, so this call only rebuilds the key for that page.
     */
    private void getMorePostUuids() {

        setCurrentPage(mCurrentPage);
        getPostUuidsFromCache();
    }

    private void getPostUuidsFromCache() {

        // The callable runs only on subscription, on an io thread, so it reads whatever
        // mUuidCacheKey holds at that moment.
        Observable<PostUuidData> getPostUuidsFromCacheObs = Observable.fromCallable(new Callable<PostUuidData>() {
            @Override
            public PostUuidData call() throws Exception {
                // A miss throws NotFoundException, so the error consumer handles it the same way
                // as a failed read.
                if (mPostUuidDataDualCache.contains(mUuidCacheKey)) {
                    return mPostUuidDataDualCache.get(mUuidCacheKey);
                }
                throw new NotFoundException();
            }
        });

        mCompositeDisposable.add(
                getPostUuidsFromCacheObs.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<PostUuidData>() {
                                       @Override
                                       public void accept(final PostUuidData uuidData)
                                               throws Exception {
                                           if (mGetCachedUuidsCallback != null) {
                                               mGetCachedUuidsCallback.onSuccess(uuidData);
                                           }
                                           // The cached page is passed on so its ETag can go with
                                           // the request and its contents can be reused if the
                                           // network gives nothing new.
                                           getPostUuidsFromNetwork(uuidData);
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(final Throwable throwable) throws Exception {
                                        if (mGetCachedUuidsCallback != null) {
                                            mGetCachedUuidsCallback.onFailed();
                                        }
                                        // After a miss or a read failure the chain still goes to
                                        // the network, only without a cached page.
                                        getPostUuidsFromNetwork(null);
                                    }
                                }));
    }

    private void getPostUuidsFromNetwork(
            final PostUuidData cachedData) {

        // With no cached page the request carries a null ETag.
        String etag = null;

        if (cachedData != null) {
            etag = cachedData.getEtag();
        }

        // mCurrentPage is sent as text in the slot after the two cursors, so page 1 goes out as
        // "1".
        mCompositeDisposable.add(mDataManager.getPostRecordsUuids(
                etag,
                scope,
                topicScope,
                withSpreads,
                topicUuid,
                accountUuid,
                nextCursor,
                prevCursor,
                mCurrentPage + "",
                pageStyle,
                perPage,
                keywords,
                null,
                sortFieldKey,
                visibilityKey
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostUuidData>() {
                               @Override
                               public void accept(PostUuidData uuidData)
                                       throws Exception {
                                   mIsLastPage = uuidData.getPaginate().isFinish();
                                   // Only non-empty pages are cached, so an empty page misses the
                                   // cache next time and is requested without an ETag.
                                   if (uuidData.getPostUuids().size() > 0) {
                                       // The save receives the key of the page just fetched; it
                                       // runs before the increment below because setCurrentPage
                                       // replaces mUuidCacheKey.
                                       savePostUuidsAsync(mUuidCacheKey, uuidData);
                                   }
                                   // Moves to the next page; after page 1 the key becomes
                                   // prefix_2.
                                   setCurrentPage(++mCurrentPage);
                                   if (mGetNetWorkUuidsCallback != null) {
                                       mGetNetWorkUuidsCallback.onSuccess(mIsLastPage, uuidData);
                                   }
                                   // The new page replaces the whole pool, dropping any UUIDs
                                   // still left from the previous page.
                                   mUuids = uuidData.getPostUuids();
                                   getPostRecordsWithUuids();
                               }
                           },
                        new BaseErrorConsumer(mView, mDataManager) {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                            }

                            @Override
                            public void notModified() {
                                super.notModified();
                                // On a not-modified answer, the cached page's paging state and
                                // UUIDs are used in place of a fresh response and the page
                                // advances as usual.
                                mIsLastPage = cachedData.getPaginate().isFinish();
                                if (mGetNetWorkUuidsCallback != null) {
                                    mGetNetWorkUuidsCallback.onNotModified(mIsLastPage, cachedData);
                                }
                                setCurrentPage(++mCurrentPage);
                                mUuids = cachedData.getPostUuids();
                                getPostRecordsWithUuids();
                            }

                            @Override
                            public void httpErrorCallback() {
                                // onFailed fires first; if a cached page exists it is then
                                // reported through onNotModified and loading goes on from it,
                                // otherwise the chain stops here.
                                super.httpErrorCallback();
                                if (mGetNetWorkUuidsCallback != null) {
                                    mGetNetWorkUuidsCallback.onFailed();
                                }
                                if (cachedData != null) {
                                    mIsLastPage = cachedData.getPaginate().isFinish();

                                    if (mGetNetWorkUuidsCallback != null) {
                                        mGetNetWorkUuidsCallback.onNotModified(mIsLastPage, cachedData);
                                    }

                                    setCurrentPage(++mCurrentPage);
                                    mUuids = cachedData.getPostUuids();

                                    getPostRecordsWithUuids();
                                }
                            }
                        }
                ));
    }

    /**
     * Retries the last batch if its request failed with nothing cached; otherwise it takes up to
     * 20 new UUIDs. An empty pool fetches the next UUID page, or reports onFinished after the last
     * page. Inside this class it is called only after a UUID page arrives, so each later batch
     * needs another call from outside.
     */
    public void getPostRecordsWithUuids() {

        // The failure flag is only set after a batch was taken, so mSubUuids is already assigned
        // whenever this reads it.
        if (mIsLastTimeGetPostRecordsFailed && mSubUuids.size() > 0) {
            getPostRecordsFromCache(mSubUuids);
        } else {
            mSubUuids = getSubUuids();
            if (mSubUuids.size() == 0) {
                if (!mIsLastPage) {
                    getMorePostUuids();
                } else {
                    if (mGetPostRecordsCallback != null) {
                        mGetPostRecordsCallback.onFinished();
                    }
                }
            } else {
                getPostRecordsFromCache(mSubUuids);
            }
        }

    }

    /**
     * Splits off the front of the pool as subList views and leaves the rest in mUuids. With 45
     * UUIDs the first call returns 20 and leaves 25, the second returns 20 and leaves 5, the third
     * takes the short branch, returns those 5 and leaves an empty list, and a fourth returns an
     * empty list.
     */
    private List<String> getSubUuids() {
        // Returned empty when the pool is null or empty.
        List<String> subUuids = new ArrayList<>(DATA_OFFSET);

        int amount = 0;

        if (mUuids != null) {
            amount = mUuids.size();
        }

        if (amount > 0) {

            if (amount < DATA_OFFSET) {
                subUuids = mUuids.subList(0, amount);
                mUuids = mUuids.subList(subUuids.size(), amount);
            } else {
                subUuids = mUuids.subList(0, DATA_OFFSET);
                mUuids = mUuids.subList(DATA_OFFSET, amount);
            }
        }

        return subUuids;
    }

    /**
     * Collects whichever of the batch's records are cached and skips the misses, so the result can
     * be shorter than uuids or empty.
     */
    private void getPostRecordsFromCache(final List<String> uuids) {
        Observable<List<PostRecord>> getPostRecordsFromCacheObs = Observable.fromCallable(new Callable<List<PostRecord>>() {
            @Override
            public List<PostRecord> call() throws Exception {
                List<PostRecord> records = new ArrayList<>();
                for (String uuid : uuids) {
                    String cacheKey = mPostRecordCacheKeyPref + "_" + uuid;
                    if (mPostRecordDualCache.contains(cacheKey)) {
                        records.add(mPostRecordDualCache.get(cacheKey));
                    }
                }
                return records;
            }
        });

        mCompositeDisposable.add(getPostRecordsFromCacheObs.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<PostRecord>>() {
                    @Override
                    public void accept(final List<PostRecord> records) throws Exception {
                        // The request string marks cached UUIDs with their ETags, and the cached
                        // records are passed along so they can be shown if the request fails.
                        String requestUuids = createPostRecordsRequestUuidsWithEtags(uuids, records);
                        getPostRecordsFromNetwork(requestUuids, records);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // If reading the cache throws, every UUID is requested without an ETag and
                        // no cached records are passed on.
                        getPostRecordsFromNetwork(createPostRecordsRequestUuidsWithEtags(uuids, null), null);
                    }
                }));
    }

    private void getPostRecordsFromNetwork(
            final String requestUuids,
            final List<PostRecord> cachedRecords) {

        // Only the UUID list is sent; the other seven arguments are null.
        mCompositeDisposable.add(mDataManager.getPostRecordsList(
                requestUuids, null, null, null, null, null, null, null
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody rb) throws Exception {
                                   mIsLastTimeGetPostRecordsFailed = false;
                                   PostRecordsData recordsData =
                                           new Gson().fromJson(rb.string(), PostRecordsData.class);

                                   // The result follows the order of the server's records, not the
                                   // order of the requested UUIDs.
                                   List<PostRecord> postRecordList = new ArrayList<>();
                                   for (PostRecord record : recordsData.getPostRecords()) {
                                       String uuid = record.getUuid();
                                       String cacheKey = mPostRecordCacheKeyPref + "_" + uuid;
                                       //判断是否有修改
                                       if (record.isModify()) {
                                           savePostRecordAsync(uuid, record);  //save
                                           postRecordList.add(record);          //add to list,send by subscriber
                                       } else {
                                           // For an unmodified record the cached copy under prefix
                                           // + "_" + uuid goes into the list; this read runs on
                                           // the main thread.
                                           PostRecord p = mPostRecordDualCache.get(cacheKey);
                                           postRecordList.add(p);
                                       }
                                   }
                                   if (mGetPostRecordsCallback != null) {
                                       mGetPostRecordsCallback.onSuccess(postRecordList);
                                       // Ends the list when this was the last batch of the last
                                       // page; getSubUuids emptied mUuids before this request was
                                       // sent.
                                       if (mUuids.size() == 0 && mIsLastPage) {
                                           mGetPostRecordsCallback.onFinished();
                                       }
                                   }

                               }
                           },
                        new BaseErrorConsumer(mView, mDataManager) {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                super.accept(e);
                                // The retry flag is set only when there was nothing cached to
                                // show; after a partial cache hit the failure is still reported,
                                // and the next call moves on to a new batch.
                                if (cachedRecords == null
                                        || cachedRecords.size() == 0) {
                                    mIsLastTimeGetPostRecordsFailed = true;
                                }
                                if (mGetPostRecordsCallback != null) {
                                    mGetPostRecordsCallback.onFailed(cachedRecords);
                                }
                            }
                        }));
    }

    /**
     * Builds the comma-separated request list and writes each UUID found among the cached records
     * as uuid:etag. For uuids a, b, c with b cached under ETag e1 the result is a,b:e1,c; with no
     * cached records it is a,b,c.
     */
    private String createPostRecordsRequestUuidsWithEtags(final List<String> uuids,
                                                          List<PostRecord> cachedRecords) {

        StringBuilder builder = new StringBuilder();

        if (cachedRecords != null && cachedRecords.size() > 0) {

            for (int i = 0; i < uuids.size(); i++) {
                String uuid = uuids.get(i);
                String etag = "";

                boolean bHitCache = false;
                // Linear search through the cached records for each UUID; null entries are
                // skipped.
                for (PostRecord record : cachedRecords) {
                    if (record != null && record.getUuid().equals(uuid)) {
                        etag = record.getEtag();
                        bHitCache = true;
                        break;
                    }
                }

                if (bHitCache) {
                    builder.append(uuid).append(":").append(etag);
                } else {
                    builder.append(uuid);
                }

                // The comma goes only between items, so the string has no trailing separator.
                if (i != uuids.size() - 1) {
                    builder.append(",");
                }
            }

        } else {

            for (int i = 0; i < uuids.size(); i++) {
                builder.append(uuids.get(i));
                if (i != uuids.size() - 1) {
                    builder.append(",");
                }
            }

        }

        return builder.toString();
    }

    /**
     * Writes a changed record in the background under prefix + "_" + uuid; the result is ignored.
     */
    private void savePostRecordAsync(final String uuid, final PostRecord record) {

        final String cacheKey = mPostRecordCacheKeyPref + "_"  + uuid;

        Observable<Boolean> saveRecordObs =
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        mPostRecordDualCache.put(cacheKey, record);
                        return true;
                    }
                });

        mCompositeDisposable.add(saveRecordObs.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {

                            }
                        }
                ));
    }

    /**
     * Writes a UUID page in the background under the key captured at call time, so a page change
     * made afterwards does not alter where it is written.
     */
    private void savePostUuidsAsync(final String cacheKey, final PostUuidData data) {

        Observable<Boolean> saveDataObs =
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        if (mPostRecordDualCache != null) {
                            mPostUuidDataDualCache.put(cacheKey, data);
                        }
                        return true;
                    }
                });

        mCompositeDisposable.add(saveDataObs.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {

                            }
                        }
                )
        );
    }

    /**
     * Marks a cache miss in getPostUuidsFromCache so that it travels the error path.
     */
    private static class NotFoundException extends RuntimeException {
    }
}
