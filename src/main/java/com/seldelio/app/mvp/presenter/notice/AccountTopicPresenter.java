/*
 * Loads one account's posts in a topic in two stages: first a page of up to 400 post uuids, then
 * records for those uuids in batches of 20. getLatestAccountTopicPostsUuids starts a refresh. Each
 * uuid page response either replaces or extends mPostsUuids and then calls into the record stage.
 * The record stage walks mPostsUuids with the fromIndex cursor, and fetches the next uuid page
 * once the cursor reaches the end. All request and response state lives in presenter fields that
 * the RxJava callbacks read and write on the ui scheduler. Etag caching is used for the first uuid
 * page and for each post record to avoid re-downloading unchanged data.
 */
package com.seldelio.app.mvp.presenter.notice;

import android.util.SparseArray;

import com.seldelio.app.base.BaseErrorConsumer;
import com.seldelio.app.base.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AccountTopicContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountTopicPresenter extends RxPresenter<AccountTopicContract.View>
        implements AccountTopicContract.Presenter {

    /**
     * Chooses between replacing the list (false) and appending to it (true). It is set before each
     * request and read inside the callbacks.
     */
    private boolean isLoadMore = false;
    /**
     * The paginate finish flag from the most recent uuid page. Once it is true, an exhausted uuid
     * list shows no-more-results instead of requesting another page.
     */
    private boolean isNoMoreData = false;
    private String mAccountUuid = "";
    private String mTopicUuid = "";

    /**
     * The uuid page to request next. It starts at 1 and advances only after a page returns uuids
     * or comes back not-modified.
     */
    private int mUuidsPage = 1;
    /**
     * Cursor into mPostsUuids marking where the next record batch starts. It is reset to 0 only
     * when a refresh replaces the list.
     */
    private int fromIndex = 0;

    private static final int DEFAULT_PER_PAGE_ITEMS = 400;

    /**
     * Records per batch, so one full uuid page of 400 serves 20 record requests before another
     * uuid page is needed.
     */
    private static final int DATA_OFFSET = 20;
    private List<PostRecord> mPostRecords = new ArrayList<>();
    private List<String> mPostsUuids = new ArrayList<>();
    /**
     * Etags keyed by uuid page number. Only page 1's etag is sent back, so the server can answer
     * not-modified for a refresh.
     */
    private SparseArray<String> mUuidsEtagsMap = new SparseArray<>();
    /**
     * Uuid lists keyed by page number, replayed when the server reports page 1 as not modified.
     */
    private SparseArray<List<String>> mPageUuidsMap = new SparseArray<>();
    /**
     * Last full record seen per uuid. It supplies the etag sent with each request and the body
     * used when the server reports a record unchanged.
     */
    private Map<String, PostRecord> mPostRecordCacheMap = new HashMap<>();

    @Inject
    public AccountTopicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestAccountTopicPostsUuids(String accountUuid, String topicUuid) {
        mUuidsPage = 1;
        isLoadMore = false;
        mAccountUuid = accountUuid;
        mTopicUuid = topicUuid;
        getPostsUuids();
    }

    private void getMorePostsUuids() {
        isLoadMore = true;
        getPostsUuids();
    }

    private void getPostsUuids() {
        String uuidsEtag = null;
        // On page 1 with no stored etag, an empty string is sent. On later pages the etag stays
        // null.
        if (mUuidsPage == 1) uuidsEtag = mUuidsEtagsMap.get(1, "");

        String uuidsPage = "" + mUuidsPage;
        int uuidsPerPage = DEFAULT_PER_PAGE_ITEMS;

        String type = "account";
        String accountArg = mAccountUuid;
        String sort = "default";
        boolean withStick = false;

        String categoryUuid = mTopicUuid;

        String count = "count";
        String extras = "published_at";
        String CachePolicy = "all";

        getCompositeDisposable().add(getDataManager()
                .getPostRecordsUuids(uuidsEtag, type, sort, withStick, categoryUuid,
                        accountArg, null, null, uuidsPage, count,
                        uuidsPerPage, null, null, extras, CachePolicy)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PostUuidData>() {
                    @Override
                    public void accept(@NonNull PostUuidData data)
                            throws Exception {

                        // The etag and finish flag are stored before the emptiness check, so an
                        // empty page still marks the end of data.
                        mUuidsEtagsMap.put(mUuidsPage, data.getEtag());
                        isNoMoreData = data.getPaginate().isFinish();

                        // An empty page leaves mUuidsPage unchanged and stops here, without
                        // calling the record stage.
                        if (data.getPostUuids() == null || data.getPostUuids().size() <= 0) {
                            getView().hideLoading();
                            getView().showNoMoreResults(true);
                            return;
                        }
                        mPageUuidsMap.put(mUuidsPage, data.getPostUuids());
                        mUuidsPage++;
                        // A refresh replaces the uuid list and rewinds the cursor. A load-more
                        // appends to it and keeps the cursor, so the next batch starts at the
                        // first new uuid.
                        if (!isLoadMore) {
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(data.getPostUuids());
                            getLatestAccountPosts(mAccountUuid, mTopicUuid);
                        } else {
                            mPostsUuids.addAll(data.getPostUuids());
                            getMoreAccountTopicPosts(mAccountUuid, mTopicUuid);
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
                        // For a not-modified refresh, the cached uuids of the current page are
                        // replayed. The page counter is advanced only after the record stage has
                        // been started.
                        if (!isLoadMore && null != mPageUuidsMap.get(mUuidsPage)) {
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(mPageUuidsMap.get(mUuidsPage));
                            getLatestAccountPosts(mAccountUuid, mTopicUuid);
                        } else {
                            getMoreAccountTopicPosts(mAccountUuid, mTopicUuid);
                        }
                        mUuidsPage++;
                    }

                    @Override
                    public void httpErrorCallback() {
                        // Hides loading before the base handler runs, so a failed request does not
                        // leave the spinner visible.
                        getView().hideLoading();
                        super.httpErrorCallback();
                    }
                }));
    }


    @Override
    public void getLatestAccountPosts(String accountUuid, String topicUuid) {
        isLoadMore = false;
        getAccountPosts();
    }

    @Override
    public void getMoreAccountTopicPosts(String accountUuid, String topicUuid) {
        isLoadMore = true;
        getAccountPosts();
    }

    private void getAccountPosts() {
        // With no uuids loaded there is nothing to batch, so only loading is hidden.
        if (mPostsUuids.size() == 0) {
            getView().hideLoading();
            return;
        }

        List<String> uuids = getSubUuidListSafety(mPostsUuids, DATA_OFFSET);
        // Once the cursor has reached the end, either the next uuid page is fetched (which then
        // calls back into here) or the view is told there is nothing more.
        if (null == uuids || uuids.size() == 0) {
            if (!isNoMoreData) {
                getMorePostsUuids();
            } else {
                getView().showNoMoreResults(true);
            }

            return;
        }
        String uuidsWithEtagStr = createPostRecordsRequestUuidsWithEtags(uuids, mPostRecordCacheMap);
        // Copies the mode now, because the field can change before this response arrives.
        final boolean loadMore = isLoadMore;

        getCompositeDisposable().add(getDataManager()
                .getPostRecordsList(uuidsWithEtagStr, null, null, null, null, null, 0, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody data)
                            throws Exception {
                        // The body is read as a raw string and parsed with Gson, rather than
                        // arriving as a typed object.
                        PostRecordsData responseData = new Gson().fromJson(data.string(), PostRecordsData.class);

                        List<PostRecord> records = new ArrayList<>();
                        // Hidden records are dropped. Records flagged as modified carry a full
                        // body and refresh the cache, while the others are taken from the cache by
                        // uuid.
                        for (PostRecord p : responseData.getPostRecords()) {
                            String uuid = p.getUuid();
                            if (!p.isVisible()) continue;
                            if (p.isModify()) {
                                records.add(p);
                                mPostRecordCacheMap.put(uuid, p);
                            } else {
                                records.add(mPostRecordCacheMap.get(uuid));
                            }
                        }
                        getView().hideLoading();
                        // Loading is hidden even when every record was filtered out, in which case
                        // the view receives nothing.
                        if (records.size() > 0) {
                            if (!loadMore) {
                                getView().showLatestAccountTopicPosts(records);
                            } else {
                                getView().showMoreAccountTopicPosts(records);
                            }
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

    /**
     * Builds a comma-separated uuid list, adding ":etag" to uuids already in the cache. For
     * example, ["a","b"] with only "b" cached under etag "e1" gives "a,b:e1".
     */
    private String createPostRecordsRequestUuidsWithEtags(List<String> uuids,
                                                          Map<String, PostRecord> cacheMap) {

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < uuids.size(); i++) {
            String uuid = uuids.get(i);

            String etag = "";
            boolean isModify = false;

            if (cacheMap.containsKey(uuid)) {
                PostRecord p = cacheMap.get(uuid);
                isModify = true;
                etag = p.getEtag();
            }

            if (isModify) {
                builder.append(uuid).append(":").append(etag);
            } else {
                builder.append(uuid);
            }

            if (i != uuids.size() - 1) {
                builder.append(",");
            }

        }
        return builder.toString();
    }

    /**
     * Returns the next window of up to length uuids from fromIndex and advances the cursor. With
     * 45 uuids and length 20, calls yield 0–20, 20–40, 40–45, and then an empty list. The result
     * is a subList view of the input and is consumed right away to build the request string.
     */
    private List<String> getSubUuidListSafety(List<String> uuids, int length) {
        List<String> list = new ArrayList<>();
        int size = uuids.size();
        if (fromIndex < size) {
            if (fromIndex + length <= size) {
                list = uuids.subList(fromIndex, fromIndex + length);
                fromIndex += length;
            } else {
                list = uuids.subList(fromIndex, size);
                fromIndex = size;
            }
        }
        return list;
    }

}
