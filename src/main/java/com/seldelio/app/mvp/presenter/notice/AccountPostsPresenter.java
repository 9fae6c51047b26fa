/*
 * Loads an account's posts, optionally limited to one topic, in two stages: a page of up to 400
 * post uuids is fetched first, then full post records are requested in slices of 20. mPostsUuids
 * holds every uuid fetched so far, and fromIndex marks how many of them have already been sent.
 * When a slice comes back empty and the server has not reported the last page, the next uuid page
 * is fetched and record loading resumes. Records are cached by uuid with their etag, so posts the
 * server reports as unchanged are filled in from the cache. getLatestPostsUuids must run first to
 * set the account and topic; isLoadMore decides whether results replace the view's list or are
 * appended to it.
 */
package com.seldelio.app.mvp.presenter.notice;

import android.text.TextUtils;
import android.util.SparseArray;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AccountPostsContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class AccountPostsPresenter extends RxPresenter<AccountPostsContract.View> implements AccountPostsContract.Presenter {

    /**
     * When true, loaded records are appended to the view's list; when false, they replace it.
     */
    private boolean isLoadMore = false;
    /**
     * Copied from the finish flag of the last uuid page; once true, an exhausted slice shows "no
     * more" instead of fetching another page.
     */
    private boolean isNoMoreData = false;

    private String mAccountUuid = null;
    private String mTopicUuid = null;

    /**
     * Number of the next uuid page to request; it starts at 1 and moves on after each non-empty
     * page or not-modified reply.
     */
    private int mUuidsPage = 1;
    /**
     * Index in mPostsUuids of the first uuid not yet sent for records; it is reset to 0 whenever
     * the list is rebuilt for a refresh.
     */
    private int fromIndex = 0;
    private List<String> mPostsUuids = new ArrayList<>();

    /**
     * 20 * 20 = 400 uuids per page, so one uuid page feeds up to 20 record requests of DATA_OFFSET
     * uuids each.
     */
    private static final int DEFAULT_PER_PAGE_ITEMS = 20 * 20;
    private static final int DATA_OFFSET = 20;

    /**
     * Etag of each uuid page, keyed by page number; only page 1's etag is ever sent back.
     */
    private SparseArray<String> mUuidsEtagsMap = new SparseArray<>();
    /**
     * Uuids of each page, kept so a not-modified reply for the current page can rebuild the list
     * without new data.
     */
    private SparseArray<List<String>> mPageUuidsMap = new SparseArray<>();

    /**
     * Last full record seen for each post uuid; it supplies the etag sent with later requests and
     * the content for unchanged posts.
     */
    private Map<String, PostRecord> mPostRecordCacheMap = new HashMap<>();

    @Inject
    public AccountPostsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 把要请求的帖子记录Uuids转化为帖子记录的Uuids格式（xxx-xxx-xx:etag,...增量传etag，格式为:间隔上帖子uuids）
     *
     * @return
     */
    private String createPostRecordsRequestUuidsWithEtags(List<String> postRecordUuids, Map<String, PostRecord> postRecordMap){
        List<String> uuidsWithEtagsList = new ArrayList();
        // For example, uuids [a, b] with only b cached under etag e give "a,b:e"; an empty list
        // gives an empty string.
        for (String uuid : postRecordUuids){
            if (postRecordMap.containsKey(uuid)){
                uuidsWithEtagsList.add(uuid + ":" + postRecordMap.get(uuid).getEtag());
            } else {
                uuidsWithEtagsList.add(uuid);
            }
        }
        return TextUtils.join(",", uuidsWithEtagsList);
    }

    private void getAccountPosts(){
        // Nothing has been fetched yet, so there is nothing to load; only the loading indicator is
        // cleared.
        if (CollectionUtils.isEmpty(mPostsUuids)){
            if (getView() != null)
                getView().hideLoading();
            return;
        }
        // Takes the next slice of up to 20 uuids and moves fromIndex past it.
        List<String> uuids = getSubUuidListSafety(mPostsUuids, DATA_OFFSET);
        // An empty slice means every uuid loaded so far has been sent: either fetch the next uuid
        // page, whose records are then appended, or tell the view the end is reached.
        if (CollectionUtils.isEmpty(uuids)){
            if (!isNoMoreData){
                getMorePostsUuids();
            } else {
                if (getView() != null)
                    getView().showNoMoreResult(true);
            }
            return;
        }
        String uuidsWithEtagsString = createPostRecordsRequestUuidsWithEtags(uuids, mPostRecordCacheMap);
        // isLoadMore is copied here because another call can change it before this response
        // arrives.
        final boolean loadMore = isLoadMore;
        getCompositeDisposable().add(getDataManager().getPostRecordsList(uuidsWithEtagsString, null, null, null, null, null, 0, false)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                    String uuid = null;
                    List<PostRecord> postRecordsList = new ArrayList<>();
                    PostRecord tempRecord;
                    // Hidden records are dropped; modified ones replace their cache entry;
                    // unmodified ones are taken from the cache, which holds them because their
                    // etag was sent with this request.
                    for (PostRecord record : postRecordsData.getPostRecords()){
                        uuid = record.getUuid();
                        if (record.isVisible()){
                            if (record.isModify()){
                                tempRecord = record;
                                postRecordsList.add(tempRecord);
                                mPostRecordCacheMap.put(uuid, tempRecord);
                            } else {
                                postRecordsList.add(mPostRecordCacheMap.get(uuid));
                            }
                        }
                    }
                    getView().hideLoading();
                    // If every record was dropped, only the loading indicator changes.
                    if (postRecordsList.size() > 0){
                        if (!loadMore){
                            getView().refreshAccountPosts(postRecordsList);
                        } else {
                            getView().showMoreAccountPosts(postRecordsList);
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        // Offers a tap-to-retry before the shared error handling runs.
                        getView().showClickToLoad(true);
                        super.accept(throwable);
                    }
                })
        );
    }

    private void getMorePostsUuids(){
        // Setting isLoadMore makes the uuid reply append to mPostsUuids instead of replacing it.
        isLoadMore = true;
        getPostsUuids();
    }

    private void getPostsUuids(){
        String etag = null;
        // An etag is sent only for page 1, so later pages are always returned in full.
        if (mUuidsPage == 1){
            etag = mUuidsEtagsMap.get(1, null);
        }
        getCompositeDisposable().add(getDataManager().getPostRecordsUuids(etag, "account", "default", false, mTopicUuid, mAccountUuid, null, null, "" + mUuidsPage, "count", DEFAULT_PER_PAGE_ITEMS, null, null, "published_at", "all")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(uuids -> {

                    // The etag is stored before the list is checked, so an empty page also records
                    // its etag.
                    mUuidsEtagsMap.put(mUuidsPage, uuids.getEtag());
                    isNoMoreData = uuids.getPaginate().isFinish();
                    // A non-empty page is remembered and the page counter moves on; a refresh
                    // replaces the uuid list and restarts at index 0, while loading more appends,
                    // and then the first or next slice of records is requested.
                    if (uuids.getPostUuids() != null && uuids.getPostUuids().size() > 0){
                        mPageUuidsMap.put(mUuidsPage, uuids.getPostUuids());
                        mUuidsPage += 1;
                        if (!isLoadMore) {
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(uuids.getPostUuids());
                            //获取最新一页数据
                            getLatestAccountPosts(mAccountUuid);
                        } else {
                            mPostsUuids.addAll(uuids.getPostUuids());
                            //获取更多数据
                            getMoreAccountPosts(mAccountUuid);
                        }
                    } else {
                        getView().hideLoading();
                        // The counter is not advanced here: an empty page 1 means the account has
                        // no posts, and a later empty page means the end of the list.
                        if (mUuidsPage == 1){
                            getView().showEmpty();
                        } else {
                            getView().showNoMoreResult(true);
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()){

                    @Override
                    public void httpErrorCallback() {
                        getView().hideLoading();
                        getView().showClickToLoad(true);
                        super.httpErrorCallback();
                    }

                    @Override
                    public void notModified() {
                        super.notModified();
                        if (!isLoadMore && mPageUuidsMap.get(mUuidsPage) != null) {
                            fromIndex = 0;
                            mPostsUuids.clear();
                            mPostsUuids.addAll(mPageUuidsMap.get(mUuidsPage));
                            //获取最新一页数据
                            getLatestAccountPosts(mAccountUuid);
                        } else {
                            //获取更多数据
                            getMoreAccountPosts(mAccountUuid);
                        }
                        // The counter moves on only after the stored uuids for the current page
                        // have been read.
                        mUuidsPage += 1;
                    }

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }


    /**
     * 安全截取列表数据
     * @return
     */
    private List<String> getSubUuidListSafety(List<String> fullList, int length) {
        // For example, with 45 uuids, fromIndex 40 and length 20, this returns items 40 to 44 and
        // sets fromIndex to 45; the next call returns an empty list.
        List<String> list = new ArrayList();
        int size = fullList.size();
        if (fromIndex < size){
            if (fromIndex + length <= size){
                // subList returns a view backed by fullList; the caller turns it into a request
                // string at once.
                list = fullList.subList(fromIndex, fromIndex + length);
                fromIndex += length;
            } else {
                list = fullList.subList(fromIndex, size);
                fromIndex = size;
            }
        }
        return list;
    }

    @Override
    public void getLatestAccountPosts(String uuid){
        // Sends the next slice as a refresh; getPostsUuids resets fromIndex before calling this,
        // so the slice starts at index 0.
        isLoadMore = false;
        getAccountPosts();
    }

    @Override
    public void getLatestPostsUuids(String accountUuid, String topicUuid) {
        // Only the page counter and filters are reset here; the uuid list and fromIndex are reset
        // when the first page arrives.
        mUuidsPage = 1;
        isLoadMore = false;
        this.mAccountUuid = accountUuid;
        this.mTopicUuid = topicUuid;
        getPostsUuids();
    }

    @Override
    public void getMoreAccountPosts(String uuid) {
        // Appends the next slice; once the held uuids run out, this leads to the next uuid page
        // being fetched.
        isLoadMore = true;
        getAccountPosts();
    }
}
