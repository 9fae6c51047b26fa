/*
 * Feeds a forum video list view through two loading paths. The direct path (getLatestPostRecords,
 * getMorePostRecords) asks the server for pages of 20 popular video posts, tracking page and
 * finished. The uuid path first fetches up to 500 post uuids per uuid page into mPostsUuids. It
 * then hands them out 20 at a time through fromIndex to request the posts themselves, and fetches
 * the next uuid page when a slice comes back empty and isNoMoreData is false. Every subscription
 * observes on the ui scheduler, and isLoadMore decides whether a reply replaces the list or
 * appends to it.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;
import android.util.SparseArray;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumVideosContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class ForumVideosPresenter extends RxPresenter<ForumVideosContract.View> implements ForumVideosContract.Presenter {

    /**
     * Next page number for the direct path. getLatestPostRecords sets it to 1, and it advances
     * only while the server reports the list as unfinished.
     */
    private Integer page;
    /**
     * Null until a reply arrives. The direct path copies it from the paginate finish flag,
     * getVideoPosts sets it true once every uuid is consumed, and each successful video post batch
     * resets it to false.
     */
    private Boolean finished;
    /**
     * Advanced after each non-empty uuid reply and after each not-modified reply;
     * getLatestPostsUuids resets it to 1.
     */
    private int mUuidsPage = 1;//视频uuids的页码
    /**
     * The uuid path sets this before each request, and the reply handlers read it to choose
     * between replacing and appending.
     */
    private boolean isLoadMore = false;  //是否为加载更多
    /**
     * Mirrors the paginate finish flag of the last uuid reply; when true and the 20-uuid slice is
     * empty, getVideoPosts ends the list instead of fetching another uuid page.
     */
    private boolean isNoMoreData = false;
    /**
     * Read cursor into mPostsUuids, advanced by getSubUuidListSafety; it is reset to 0 only when a
     * refresh replaces the uuid list.
     */
    private int fromIndex = 0;  //一次性取20个视频uuids,然后用uuids数组去取视频数据

    /**
     * Used as a set of uuids already shown by the direct path so that duplicates across pages are
     * dropped.
     */
    private Map<String, String> mPostRecordsMap = new HashMap<>();

    private List<String> mPostsUuids = new ArrayList<>();  //视频uuids列表
    /**
     * Etag from each uuid reply, keyed by the uuid page number it was fetched for.
     */
    private SparseArray<String> mUuidsEtagsMap = new SparseArray<>(); //视频uuids请求对应的Etags
    /**
     * Replayed by notModified when the server reports that a uuid page is unchanged.
     */
    private SparseArray<List<String>> mPageUuidsMap = new SparseArray<>();  //视频uuids保存本地
    /**
     * Last full record per uuid; when a reply marks a record as not modified, this cached copy is
     * shown instead.
     */
    private Map<String, PostRecord> mPostRecordCacheMap = new HashMap<>();

    @Inject
    public ForumVideosPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * May return null if no reply has arrived yet.
     */
    public Boolean isFinished() {
        return finished;
    }

    @Override
    public void getLatestPostRecords() {
        // A refresh always restarts at page 1.
        page = 1;
        int requestPage = page;
        // Requests 20 popular video posts for the current page; the reply is parsed by hand with
        // Gson.
        getCompositeDisposable().add(getDataManager()
                .getPostRecordsList("default", "default", false, null, false,
                        null, null, null, requestPage + "", 1, "count", 20,
                        null, "popular", "all", "videos")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    // Cleared only after a successful reply, so a failed refresh keeps the old
                    // dedupe set.
                    mPostRecordsMap.clear();
                    PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                    // Example: a page 1 reply with finish false moves page to 2 for the next
                    // getMorePostRecords; finish true leaves page unchanged and blocks further
                    // loads.
                    this.finished = postRecordsData.getPaginate().isFinish();
                    if (!finished) page += 1;

                    List<PostRecord> displayRecords = new ArrayList<>();
                    for (PostRecord postRecord : postRecordsData.getPostRecords()) {
                        // Keeps a record only if it has at least one image, is visible and was not
                        // shown before; because its uuid is stored as soon as it is added, repeats
                        // within one reply are dropped too.
                        if (CollectionUtils.isNotEmpty(postRecord.getImages()) && !mPostRecordsMap.containsKey(postRecord.getUuid()) && postRecord.isVisible()) {
                            displayRecords.add(postRecord);
                            mPostRecordsMap.put(postRecord.getUuid(), postRecord.getUuid());
                        }
                    }
                    // The list may be empty when every record was filtered out.
                    getView().showLatestPostRecords(displayRecords);
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Stops the loading indicator before the base consumer handles the error.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getMorePostRecords() {
        // Boolean.TRUE.equals tolerates a null finished, so the request still goes out before any
        // reply has arrived.
        if (Boolean.TRUE.equals(finished)) {
            getView().hideLoading();
            return;
        }
        // Uses the page already advanced by the previous reply.
        int requestPage = page;
        getCompositeDisposable().add(getDataManager()
                .getPostRecordsList("default", "default", false, null, false,
                        null, null, null, requestPage + "", 1, "count", 20,
                        null, "popular", "all", "videos")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                    // Same paging rule as the refresh: page moves on only while finish is false.
                    this.finished = postRecordsData.getPaginate().isFinish();
                    if (!finished) page += 1;
                    List<PostRecord> displayRecords = new ArrayList<>();
                    for (PostRecord postRecord : postRecordsData.getPostRecords()) {
                        // The map is not cleared here, so records already shown on earlier pages
                        // are skipped.
                        if (CollectionUtils.isNotEmpty(postRecord.getImages()) && !mPostRecordsMap.containsKey(postRecord.getUuid()) && postRecord.isVisible()) {
                            displayRecords.add(postRecord);
                            mPostRecordsMap.put(postRecord.getUuid(), postRecord.getUuid());
                        }
                    }
                    getView().showMorePostRecords(displayRecords);
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getLatestPostsUuids() {
        // Restarts uuid paging; the reply for page 1 then clears mPostsUuids and resets fromIndex.
        mUuidsPage = 1;
        isLoadMore = false;
        getPostsUuids();
    }

    @Override
    public void getLatestVideoPosts() {
        // Does not reset fromIndex itself; callers that refresh set it to 0 before calling.
        isLoadMore = false;
        getVideoPosts();
    }

    @Override
    public void getMoreVideoPosts() {
        isLoadMore = true;
        getVideoPosts();
    }

    /**
     * Called from getVideoPosts when the current uuids are used up; its reply appends and calls
     * getMoreVideoPosts.
     */
    private void getMorePostsUuids() {
        isLoadMore = true;
        getPostsUuids();
    }

    private void getPostsUuids() {
        // Requests up to 500 popular post uuids for mUuidsPage.
        getCompositeDisposable().add(getDataManager()
                .getPostRecordsUuids(null, "default", "default", false, null,
                        null, null, null, mUuidsPage + "", "count",
                        500, null, 1, "popular", "all")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postUuidData -> {
                    // Stored under the page number before that number is advanced below.
                    mUuidsEtagsMap.put(mUuidsPage, postUuidData.getEtag());
                    isNoMoreData = postUuidData.getPaginate().isFinish();
                    // Only a non-empty reply advances mUuidsPage, so after an empty reply the next
                    // call asks for the same page again.
                    if (postUuidData.getPostUuids() != null && postUuidData.getPostUuids().size() > 0) {
                        mPageUuidsMap.put(mUuidsPage, postUuidData.getPostUuids());
                        mUuidsPage += 1;

                        if (!isLoadMore) { // 下拉刷新
                            // On a refresh the cursor and the uuid list restart together, so
                            // slicing begins at the first new uuid.
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(postUuidData.getPostUuids());
                            getLatestVideoPosts();

                        } else {
                            // Example: after 500 uuids are consumed, fromIndex is 500; appending
                            // 500 more makes the next slice 500 to 519.
                            mPostsUuids.addAll(postUuidData.getPostUuids());
                            getMoreVideoPosts();
                        }
                    } else {
                        getView().hideLoading();  //没有更多数据加载
                    }

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void httpErrorCallback() {
                        // Stops the loading indicator before the base handler deals with the HTTP
                        // error.
                        getView().hideLoading();
                        super.httpErrorCallback();
                    }

                    @Override
                    public void notModified() {
                        // The server reports the page as unchanged, so the uuid list saved in
                        // mPageUuidsMap for mUuidsPage is replayed instead.
                        super.notModified();

                        // Without a saved list for this page, the else branch runs and calls
                        // getMoreVideoPosts on whatever uuids remain.
                        if (!isLoadMore && mPageUuidsMap.get(mUuidsPage) != null) { // 下拉刷新
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(mPageUuidsMap.get(mUuidsPage));
                            getLatestVideoPosts();

                        } else {
                            if (mPageUuidsMap.get(mUuidsPage) != null) {
                                mPostsUuids.addAll(mPageUuidsMap.get(mUuidsPage));
                            }
                            getMoreVideoPosts();
                        }
                        // Unlike the success path, the page advances here even when nothing was
                        // saved for it.
                        mUuidsPage += 1;
                    }

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * 从fromIndex开始,取最多max数量帖子uuids
     */
    private List<String> getSubUuidListSafety(List<String> fullList, int max) {
        int size = fullList.size();
        List<String> sub = new ArrayList<>();
        // Example: size 45, fromIndex 40, max 20 gives 40 + 20 > 45, so elements 40 to 44 (5
        // uuids) are returned and fromIndex becomes 45; the next call returns an empty list.
        if (fromIndex >= size) return sub;  //没有数据时,防止越界

        if (fromIndex + max <= size) {
            // subList returns a view backed by fullList; getVideoPosts joins it into a string
            // straight away.
            sub = fullList.subList(fromIndex, fromIndex + max);
            fromIndex += max;
        } else {
            sub = fullList.subList(fromIndex, size);
            fromIndex = size;
        }
        return sub;
    }

    private void getVideoPosts() {
        // No uuids are loaded yet, so there is nothing to slice.
        if (CollectionUtils.isEmpty(mPostsUuids)) {
            if (null != getView()) getView().hideLoading();
            return;
        }
        List uuids = getSubUuidListSafety(mPostsUuids, 20);

        // An empty slice means every loaded uuid has been consumed.
        if (CollectionUtils.isEmpty(uuids)) {  // 空数据时
            if (!isNoMoreData) {
                // Fetches the next uuid page; its reply appends to the list and calls back into
                // this method.
                getMorePostsUuids();
            } else if (getView() != null) {
                // All uuids are exhausted, so finished is set, and an empty more-list lets the
                // view mark the end.
                finished = true;
                getView().hideLoading();  // 数据全部加载完成时
                getView().showMorePostRecords(new ArrayList<>());
            }
            return;
        }

        String requestUuids = createPostRecordsRequestUuidsWithEtags(uuids, mPostRecordCacheMap);
        // Requests the posts for the comma-joined uuids in this slice.
        getCompositeDisposable().add(getDataManager()
                .getPostRecordsList(requestUuids, "videos", null, null, null,
                        null, 0, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                    //没更新，需要从缓存里取
                    List<PostRecord> displayRecords = new ArrayList<>();
                    // Only visible records are shown. Modified ones refresh the cache; unmodified
                    // ones are taken from it.
                    for (PostRecord postRecord : postRecordsData.getPostRecords()) {
                        String uuid = postRecord.getUuid();
                        if (postRecord.isVisible()) {
                            if (postRecord.isModify()) {
                                displayRecords.add(postRecord);
                                mPostRecordCacheMap.put(uuid, postRecord);
                            } else {
                                displayRecords.add(mPostRecordCacheMap.get(uuid));
                            }
                        }
                    }
                    finished = false;
                    getView().hideLoading();
                    // An empty batch changes nothing in the list, although loading has already
                    // been hidden.
                    if (displayRecords.size() > 0) {
                        if (!isLoadMore) {
                            getView().showLatestPostRecords(displayRecords);
                        } else getView().showMorePostRecords(displayRecords);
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
     * Copies the uuids into a new list and joins them with commas; for example ["a", "b"] becomes
     * "a,b".
     */
    private String createPostRecordsRequestUuidsWithEtags(List<String> uuids, Map<String, PostRecord> postRecordCacheMap) {
        List requestUuids = new ArrayList<>();
        requestUuids.addAll(uuids);

        return TextUtils.join(",", requestUuids);
    }
}
