package com.seldelio.app.base.manager;

import android.text.TextUtils;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.google.gson.Gson;
import com.blankj.utilcode.util.CacheDiskUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class BasePostListManager {

    private static final int DATA_OFFSET = 20;
    private static final int UUID_AMOUNT_PER_PAGE = 500;

    private CacheDiskUtils mCacheDiskUtils;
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
    private int perPage = UUID_AMOUNT_PER_PAGE;
    private String keywords;
    private String sortFieldKey = "published_at";
    private String visibilityKey = "all";
    private boolean useUuidsCache = true;
    //广告请求参数
    private String advRoutes;
    private String advCategoryTopicUuid;

    private volatile int advOffset; // 广告数据偏移量
    private int mCurrentPage = 1;
    private boolean mIsLastPage = false;
    private boolean mShowCachedPostRecordsAlready = false;

    private CompositeDisposable mCompositeDisposable;
    private DataManager mDataManager;
    private BaseView mView;
    private String mUuidKeyPref;
    private String mUuidCacheKey;
    private List<String> mUuids;
    private String mPostRecordCacheKeyPref;
    private List<String> mSubUuids;
    private boolean mIsLastTimeGetPostRecordsFailed;

    private GetPostRecordsCallback mGetPostRecordsCallback;
    private GetCachedUuidsCallback mGetCachedUuidsCallback;
    private GetNetWorkUuidsCallback mGetNetWorkUuidsCallback;

    BasePostListManager() {
        mCacheDiskUtils = CacheDiskUtils.getInstance(SeldelioApplication.getInstance().getCacheDir(), 5 * 1024 * 1024L, 100);
    }

    private String createPostRecordsRequestUuidsWithEtags(final List<String> uuids, final List<PostRecord> postRecords) {
        List<String> requestUuids = new ArrayList<>();
        if (CollectionUtils.isEmpty(postRecords)) {
            requestUuids.addAll(uuids);
        } else {
            for (String uuid : uuids) {
                String requestUuid = getUuidWithEtagByUuid(postRecords, uuid);
                requestUuids.add(requestUuid);
            }
        }
        return TextUtils.join(",", requestUuids);
    }

    private void getMorePostUuids() {
        setCurrentPage(mCurrentPage);
        getPostUuidsFromCache();
    }

    private void getPostRecordsFromCache(final List<String> uuids) {

        Observable<List<PostRecord>> obs = Observable.fromCallable(() -> {
            List<PostRecord> cachedPostRecords = new ArrayList<>();
            for (String uuid : uuids) {
                String key = mPostRecordCacheKeyPref + "_78_" + uuid;
                PostRecord postRecord = (PostRecord) mCacheDiskUtils.getSerializable(key);
                if (postRecord != null) {
                    cachedPostRecords.add(postRecord);
                }
            }
            return cachedPostRecords;
        });
        mCompositeDisposable.add(obs.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                (List<PostRecord> cachePostRecords) -> {
                    String requestUuids = createPostRecordsRequestUuidsWithEtags(uuids, cachePostRecords);
                    getPostRecordsFromNetwork(requestUuids, cachePostRecords);
                }
        ));
    }

    private void getPostRecordsFromNetwork(String requestUuids, final List<PostRecord> cachePostRecords) {

        mCompositeDisposable.add(
                mDataManager.getPostRecordsList(requestUuids, null, advRoutes, advCategoryTopicUuid, null, null, advOffset, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBody -> {
                            mIsLastTimeGetPostRecordsFailed = false;
                            Gson gson = new Gson();
                            PostRecordsData postRecordsData = gson.fromJson(responseBody.string(), PostRecordsData.class);
                            advOffset += postRecordsData.getPostRecords().size();
                            List<PostRecord> postRecords = new ArrayList<>();
                            for (PostRecord postRecord : postRecordsData.getPostRecords()) {
                                String uuid = postRecord.getUuid();
                                String key = mPostRecordCacheKeyPref + "_78_" + uuid;
                                if (postRecord.isModify()) {
                                    savePostRecordAsync(uuid, postRecord);
                                    postRecords.add(postRecord);
                                } else {
                                    PostRecord cachePostRecord = (PostRecord) mCacheDiskUtils.getSerializable(key);
                                    if (cachePostRecord != null) {
                                        postRecords.add(cachePostRecord);
                                    }
                                }
                            }

                            if (mGetPostRecordsCallback != null) {
                                mGetPostRecordsCallback.onSuccess(postRecords);
                                if (mUuids.size() == 0 && mIsLastPage) {
                                    mGetPostRecordsCallback.onFinished();
                                }
                            }
                        }, new BaseErrorConsumer(mView, mDataManager) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                if (CollectionUtils.isEmpty(cachePostRecords)) {
                                    mIsLastTimeGetPostRecordsFailed = true;
                                }
                                if (mGetPostRecordsCallback != null) {
                                    mGetPostRecordsCallback.onFailed(cachePostRecords);
                                }
                            }
                        })
        );
    }

    private void getPostUuidsFromCache() {

        Observable<PostUuidData> obs = Observable.fromCallable(() -> {
            if (!useUuidsCache) {
                return null;
            }
            PostUuidData postUuidData = (PostUuidData) mCacheDiskUtils.getSerializable(mUuidCacheKey);
            if (postUuidData == null) {
                throw new NotFoundException();
            }
            return postUuidData;
        });
        mCompositeDisposable.add(obs.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                (PostUuidData postUuidData) -> getPostUuidsFromNetwork(postUuidData),
                throwable -> {
                    mShowCachedPostRecordsAlready = true;
                    if (mGetCachedUuidsCallback != null) {
                        mGetCachedUuidsCallback.onFailed();
                    }
                    getPostUuidsFromNetwork(null);
                }
        ));
    }

    private void getPostUuidsFromNetwork(final PostUuidData uuidData) {
        String etag = null;
        if (uuidData != null) {
            etag = uuidData.getEtag();
        }
        mCompositeDisposable.add(
                mDataManager.getPostRecordsUuids(etag, scope,
                        topicScope, withSpreads, topicUuid, accountUuid, nextCursor, prevCursor,
                        mCurrentPage + "", pageStyle, perPage, keywords,
                        null, sortFieldKey, visibilityKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(postUuidData -> {
                            mIsLastPage = postUuidData.getPaginate().isFinish();
                            if (postUuidData.getPostUuids().size() > 0 && useUuidsCache) {
                                savePostUuidsAsync(mUuidCacheKey, postUuidData);
                            }
                            if (mCurrentPage == 1) {
                                advOffset = 0;
                            }
                            setCurrentPage(++mCurrentPage);
                            if (mGetNetWorkUuidsCallback != null) {
                                mGetNetWorkUuidsCallback.onSuccess(mIsLastPage, postUuidData);
                            }
                            mUuids = postUuidData.getPostUuids();
                            getPostRecordsWithUuids();
                        }, new BaseErrorConsumer(mView, mDataManager) {
                            @Override
                            public void httpErrorCallback() {
                                super.httpErrorCallback();
                                if (mGetNetWorkUuidsCallback != null) {
                                    mGetNetWorkUuidsCallback.onFailed();
                                }
                                if (uuidData != null) {
                                    mIsLastPage = uuidData.getPaginate().isFinish();
                                    if (mGetNetWorkUuidsCallback != null) {
                                        mGetNetWorkUuidsCallback.onNotModified(mIsLastPage, uuidData);
                                    }
                                    setCurrentPage(++mCurrentPage);
                                    mUuids = uuidData.getPostUuids();
                                    getPostRecordsWithUuids();
                                }
                            }

                            @Override
                            public void notModified() {
                                super.notModified();
                                if (mCurrentPage == 1) {
                                    advOffset = 0;
                                }
                                if (uuidData != null) {
                                    mIsLastPage = uuidData.getPaginate().isFinish();
                                }

                                if (mGetNetWorkUuidsCallback != null) {
                                    mGetNetWorkUuidsCallback.onNotModified(mIsLastPage, uuidData);
                                }
                                setCurrentPage(++mCurrentPage);
                                if (uuidData != null) {
                                    mUuids = uuidData.getPostUuids();
                                }
                                getPostRecordsWithUuids();
                            }

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * 获取{@link #mUuids}下一段uuids
     *
     * @return 下一段uuids
     */
    private List<String> getSubUuids() {
        List<String> subUuids = new ArrayList<>(DATA_OFFSET);
        int size = 0;
        if (mUuids != null) {
            size = mUuids.size();
        }
        if (size > 0) {
            if (size < DATA_OFFSET) {
                subUuids = mUuids.subList(0, size);
                mUuids = mUuids.subList(subUuids.size(), size);
            } else {
                subUuids = mUuids.subList(0, DATA_OFFSET);
                mUuids = mUuids.subList(DATA_OFFSET, size);
            }
        }
        return subUuids;
    }

    private String getUuidWithEtagByUuid(List<PostRecord> postRecords, String uuid) {
        String result = uuid;
        for (PostRecord item : postRecords) {
            if (item != null && item.getUuid().equals(uuid)) {
                result = uuid + ":" + item.getEtag();
                break;
            }
        }

        return result;
    }

    private void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        mUuidCacheKey = mUuidKeyPref + "_78_" + mCurrentPage;
    }

    private void savePostRecordAsync(final String uuid, final PostRecord postRecord) {
        final String key = mPostRecordCacheKeyPref + "_78_" + uuid;
        Observable<Boolean> obs = Observable.fromCallable(() -> {
            Boolean isProcess = true;
            try {
                mCacheDiskUtils.put(key, postRecord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isProcess;
        });
        mCompositeDisposable.add(obs.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                aBoolean -> {

                }
        ));
    }

    private void savePostUuidsAsync(final String key, final PostUuidData postUuidData) {
        Observable<Boolean> obs = Observable.fromCallable(() -> {
            Boolean isProcess = true;
            try {
                mCacheDiskUtils.put(key, postUuidData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isProcess;
        });
        mCompositeDisposable.add(obs.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                aBoolean -> {

                }
        ));
    }

    public void getLatestPostUuids() {
        setCurrentPage(1);
        getPostUuidsFromCache();
    }

    public void getPostRecordsWithUuids() {

        if (mIsLastTimeGetPostRecordsFailed && mSubUuids.size() > 0) {
            getPostRecordsFromCache(mSubUuids);
        } else {
            mSubUuids = getSubUuids();
            if (CollectionUtils.isEmpty(mSubUuids)) {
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
    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public void setGetCachedUuidsCallback(GetCachedUuidsCallback cachedUuidsCallback) {
        mGetCachedUuidsCallback = cachedUuidsCallback;
    }

    public void setGetNetWorkUuidsCallback(GetNetWorkUuidsCallback getNetWorkUuidsCallback) {
        mGetNetWorkUuidsCallback = getNetWorkUuidsCallback;
    }

    public void setGetPostRecordsCallback(GetPostRecordsCallback getPostRecordsCallback) {
        mGetPostRecordsCallback = getPostRecordsCallback;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPostRecordCacheKeyPref(String postRecordCacheKeyPref) {
        this.mPostRecordCacheKeyPref = postRecordCacheKeyPref;
    }

    public void setUuidCacheKeyPref(String uuidCacheKeyPref) {
        this.mUuidKeyPref = uuidCacheKeyPref;
    }

    public List<PostRecord> getPostRecordsWithUuids(List<String> uuids, int amount) {

        List<PostRecord> postRecords = new ArrayList<>(amount);

        for (int i =0 ; i < uuids.size() && i < amount ; i++) {
            String uuid = uuids.get(i);
            String key = mPostRecordCacheKeyPref + "_78_" + uuid;
            PostRecord postRecord = (PostRecord) mCacheDiskUtils.getSerializable(key);
            if (postRecord != null) {
                postRecords.add(postRecord);
            }
        }

        return postRecords;
    }

    public static final class Builder {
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
        private int perPage = UUID_AMOUNT_PER_PAGE;
        private String keywords;
        private String sortFieldKey = "published_at";
        private String visibilityKey = "all";
        private boolean useUuidsCache = true;
        // 广告请求参数
        private String advRoutes;
        private String advCategoryTopicUuid;

        public Builder() {
        }

        public Builder accountUuid(String val) {
            accountUuid = val;
            return this;
        }

        public Builder advCategoryTopicUuid(String val) {
            advCategoryTopicUuid = val;
            return this;
        }

        public Builder advRoutes(String val) {
            advRoutes = val;
            return this;
        }

        public BasePostListManager build() {
            BasePostListManager basePostListManager = new BasePostListManager();
            basePostListManager.uuidCacheId = uuidCacheId;
            basePostListManager.postRecordCacheId = postRecordCacheId;
            basePostListManager.scope = scope;
            basePostListManager.topicScope = topicScope;
            basePostListManager.withSpreads = withSpreads;
            basePostListManager.topicUuid = topicUuid;
            basePostListManager.accountUuid = accountUuid;
            basePostListManager.nextCursor = nextCursor;
            basePostListManager.prevCursor = prevCursor;
            basePostListManager.pageCursor = pageCursor;
            basePostListManager.pageStyle = pageStyle;
            basePostListManager.perPage = perPage;
            basePostListManager.keywords = keywords;
            basePostListManager.sortFieldKey = sortFieldKey;
            basePostListManager.visibilityKey = visibilityKey;
            basePostListManager.useUuidsCache = useUuidsCache;
            basePostListManager.advRoutes = advRoutes;
            basePostListManager.advCategoryTopicUuid = advCategoryTopicUuid;
            return basePostListManager;
        }

        public Builder keywords(String val) {
            keywords = val;
            return this;
        }

        public Builder nextCursor(String val) {
            nextCursor = val;
            return this;
        }

        public Builder pageCursor(String val) {
            pageCursor = val;
            return this;
        }

        public Builder pageStyle(String val) {
            pageStyle = val;
            return this;
        }

        public Builder perPage(int val) {
            perPage = val;
            return this;
        }

        public Builder postRecordCacheId(String val) {
            postRecordCacheId = val;
            return this;
        }

        public Builder prevCursor(String val) {
            prevCursor = val;
            return this;
        }

        public Builder scope(String val) {
            scope = val;
            return this;
        }

        public Builder sortFieldKey(String val) {
            sortFieldKey = val;
            return this;
        }

        public Builder topicScope(String val) {
            topicScope = val;
            return this;
        }

        public Builder topicUuid(String topicUuid) {
            this.topicUuid = topicUuid;
            return this;
        }

        public Builder useUuidsCache(boolean val) {
            useUuidsCache = val;
            return this;
        }

        public Builder uuidCacheId(String val) {
            uuidCacheId = val;
            return this;
        }

        public Builder visibilityKey(String val) {
            visibilityKey = val;
            return this;
        }

        public Builder withSpreads(boolean val) {
            withSpreads = val;
            return this;
        }
    }

    public interface GetPostRecordsCallback {
        void onSuccess(List<PostRecord> postRecords);
        void onFailed(List<PostRecord> cachePostRecords);
        void onFinished();
    }

    public interface GetCachedUuidsCallback {
        void onSuccess(PostUuidData postUuidData);
        void onFailed();
    }

    public interface GetNetWorkUuidsCallback {
        void onSuccess(boolean isLastPage, PostUuidData postUuidData);
        void onNotModified(boolean isLastPage, PostUuidData postUuidData);
        void onFailed();
    }

    private static class NotFoundException extends RuntimeException {

    }
}
