/*
 * Runs a keyword post search through a BasePostListManager that the constructor configures. A new
 * search first fetches the matching post UUIDs, and later calls page through the records for those
 * UUIDs. The manager reports back through the callbacks registered here, which drop hidden posts
 * and send the rest to the view. The isLoadMore flag, set by the two public entry points, decides
 * whether results replace the list or are appended to it.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.manager.BasePostListManager;
import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumPostSearchContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class ForumPostSearchPresenter extends RxPresenter<ForumPostSearchContract.View> implements ForumPostSearchContract.Presenter {

    /**
     * Built once per presenter and never replaced, so its cache keys stay tied to the account seen
     * at construction.
     */
    private BasePostListManager mPostListManager;
    private int mPage = 1;
    /**
     * Read when a result arrives, not when the request is sent. It therefore reflects whichever
     * entry point was called most recently.
     */
    private boolean isLoadMore;

    @Inject
    public ForumPostSearchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // A logged-out user gets the "guest" suffix, so guest searches and each account's searches
        // use separate cache keys.
        String accountUuid = UserManager.shareManager().isLoginIn() ? getDataManager().getCurrentAccount().getUuid() : "guest";
        // The builder fixes scope, topic scope and sort key for every search. The keywords are
        // supplied later on each call.
        mPostListManager = new BasePostListManager.Builder()
                .uuidCacheId("post_uuids_cache")
                .postRecordCacheId("post_record_list_cache")
                .scope("default")
                .topicScope("default")
                .withSpreads(false)
                .sortFieldKey("popular")
                .useUuidsCache(false)
                .build();
        // The manager is handed this presenter's own disposable container and data source rather
        // than being given separate ones.
        mPostListManager.setCompositeDisposable(getCompositeDisposable());
        mPostListManager.setDataManager(getDataManager());
        mPostListManager.setUuidCacheKeyPref("post_uuids_search_cache_key_" + accountUuid);
        mPostListManager.setPostRecordCacheKeyPref("post_record_list_cache_" + accountUuid);
        mPostListManager.setGetNetWorkUuidsCallback(new BasePostListManager.GetNetWorkUuidsCallback() {
            @Override
            public void onSuccess(boolean isNotModified, PostUuidData postUuidData) {

            }

            @Override
            public void onNotModified(boolean isOldData, PostUuidData postUuidData) {

            }

            @Override
            public void onFailed() {
                // A failed UUID fetch ends loading and offers a tap-to-retry prompt instead of a
                // list.
                getView().hideLoading();
                getView().showClickToLoad();
            }
        });
        mPostListManager.setGetPostRecordsCallback(new BasePostListManager.GetPostRecordsCallback() {
            @Override
            public void onSuccess(List<PostRecord> postRecords) {
                getView().hideLoading();
                // Only visible records are shown, and only their UUIDs are collected for detail
                // caching.
                List<PostRecord> resultPostRecords = new ArrayList<>();
                List<String> uuids = new ArrayList<>();
                for(PostRecord postRecord : postRecords) {
                    if(postRecord.isVisible()) {
                        resultPostRecords.add(postRecord);
                        uuids.add(postRecord.getUuid());
                    }
                }
                // The records callback has no per-request context, so this shared flag is the only
                // thing that decides between replacing and appending.
                if(isLoadMore) {
                    getView().showMoreSearchResults(resultPostRecords);
                } else {
                    getView().showSearchResults(resultPostRecords);
                }
                // Queued after the view is updated, and it holds only the UUIDs of posts that were
                // actually displayed.
                PostDetailCacheManager.getInstance().enqueue(uuids);
            }

            @Override
            public void onFailed(List<PostRecord> postRecords) {
                // Skips all view updates if no view is attached when the failure arrives.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showClickToLoad();
                }
            }

            @Override
            public void onFinished() {
                // Marks the end of the result list for the current keywords.
                getView().hideLoading();
                getView().showNoMoreResult(true);
            }
        });
    }

    private void getSearchResult(int page, String keywords) {
        getCompositeDisposable()
                .add(getDataManager().getPostRecordsList(
                        "default",
                        "default",
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        "" + page,
                        0,
                        "count",
                        20,
                        keywords,
                        "popular",
                        "all",
                        null
                ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                            getView().hideLoading();
                            PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                            if (CollectionUtils.isEmpty(postRecordsData.getPostRecords())) {
                                if (isLoadMore) {
                                    //已经没有加载更多
                                    getView().showNoMoreResult(true);
                                } else {
                                    if(mPage == 1) {
                                        //没有搜索到结果
                                        getView().showResultNotFound(true);
                                    }
                                }
                            } else {
                                List<PostRecord> resultPostRecords = new ArrayList<>();
                                for(PostRecord postRecord : postRecordsData.getPostRecords()) {
                                    if(postRecord.isVisible()) resultPostRecords.add(postRecord);
                                }
                                if (isLoadMore) {
                                    getView().showMoreSearchResults(resultPostRecords);
                                } else {
                                    getView().showSearchResults(resultPostRecords);
                                }
                                if (postRecordsData.getPaginate().isFinish()) {
                                    getView().showNoMoreResult(true);
                                }
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                getView().showClickToLoad();
                                super.accept(throwable);
                            }
                        })
        );
    }

    public int getPage() {
        return mPage;
    }

    @Override
    public void getSearchResultWithKeywords(int page, String keywords) {
        // Resets paging state and the append flag before the manager starts, so the records
        // callback replaces the list.
        mPage = 1;
        isLoadMore = false;
        if(mPostListManager != null) {
            mPostListManager.setKeywords(keywords);
            // Starts from a fresh UUID fetch for the new keywords, and the records then arrive
            // through the records callback.
            mPostListManager.getLatestPostUuids();
        }
    }

    @Override
    public void getMoreSearchResultWithKeywords(int page, String keywords) {
        // Set before the manager call so the records callback appends instead of replacing.
        isLoadMore = true;
        if(mPostListManager != null) {
            // The keywords are set again so the next page belongs to the same search.
            mPostListManager.setKeywords(keywords);
            mPostListManager.getPostRecordsWithUuids();
        }
    }

}
