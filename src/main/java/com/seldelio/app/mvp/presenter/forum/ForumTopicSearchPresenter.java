/*
 * Searches forum topics by keyword page by page, keeping the next page number and a load-more flag
 * between calls. A fresh search resets paging to page 1 and replaces the results. Load-more
 * requests the stored page and appends. Both paths go through one private method, which runs the
 * request on io, handles the response on ui, and picks the view method to call.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumTopicSearchContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class ForumTopicSearchPresenter extends RxPresenter<ForumTopicSearchContract.View> implements ForumTopicSearchContract.Presenter {

    /**
     * Next page to request. It starts at 1, is reset by a fresh search, and advances only after a
     * non-empty result.
     */
    private int mPage = 1;
    /**
     * Tells the response handler whether to append results (true) or replace them (false).
     */
    private boolean isLoadMore = false;

    @Inject
    public ForumTopicSearchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMoreSearchResultWithKeywords(String keywords) {
        // No reset here: it requests the page after the last one that returned results.
        isLoadMore = true;
        getSearchResultWithKeywords(mPage, keywords);
    }

    @Override
    public void getSearchResultWithKeywords(String keywords) {
        isLoadMore = false;
        mPage = 1;
        getSearchResultWithKeywords(1, keywords);
    }

    private void getSearchResultWithKeywords(int page, String keywords) {
        getCompositeDisposable().add(getDataManager().getTopicRecordsList(null, null, page + "",
                "count", 100, keywords, null, "uuid,name,desc,avatar_url,catelog")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        TopicRecordData topicRecordData = new Gson().fromJson(responseBody.string(), TopicRecordData.class);
                        List<TopicRecord> topicRecordList = topicRecordData.getTopics();

                        // An empty result during load-more means there are no further pages. On a
                        // fresh search, with mPage still 1, it means nothing matched. For example,
                        // page 1 returns topics and mPage becomes 2. Load-more then asks for page
                        // 2, gets nothing, calls showNoMoreResult(true), and mPage stays 2.
                        if (CollectionUtils.isEmpty(topicRecordList)) {
                            // isLoadMore and mPage are read when the response arrives, not when
                            // the request was made. A newer call made in between decides how this
                            // response is shown.
                            if (isLoadMore) {
                                getView().showNoMoreResult(true);
                            } else if (mPage == 1) {
                                getView().showResultNotFound(true);
                            }
                        } else {
                            mPage++;
                            if (isLoadMore) {
                                getView().showMoreSearchResults(topicRecordList);
                            } else {
                                getView().showSearchResults(topicRecordList);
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
}
