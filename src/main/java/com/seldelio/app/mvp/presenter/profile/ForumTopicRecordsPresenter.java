/*
 * Loads the user's followed topic records in pages of 20 and keeps a local list of them so that
 * later requests can page by cursor. The two public load methods set isLoadMore and then share
 * getFollowTopicRecords, which picks either the tail cursor (older page) or the head cursor (newer
 * items) from mTopicRecords. Each response body is parsed with Gson into TopicRecordData on the UI
 * scheduler, merged into the list, and handed to the view. The presenter can also cancel a single
 * follow by uuid and run a one-page keyword search whose results are shown but not stored.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ForumTopicRecordsContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumTopicRecordsPresenter extends RxPresenter<ForumTopicRecordsContract.View>
        implements ForumTopicRecordsContract.Presenter {
    /**
     * Direction of the next fetch: true pages older items onto the tail, false pulls newer items
     * onto the head; set by the public entry points right before each fetch.
     */
    private boolean isLoadMore;
    /**
     * Local mirror of the loaded records. Its first element's cursor bounds refresh requests and
     * its last element's cursor bounds load-more requests, so its order must match what the view
     * shows. Only the follow fetch writes to it.
     */
    private List<TopicRecord> mTopicRecords = new ArrayList<>();

    @Inject
    public ForumTopicRecordsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Builds the cursor bounds from the current list. Example: with cursors a, b, c stored,
     * load-more sends limitID=c and limitToID=null, while refresh sends limitID=null and
     * limitToID=a. With an empty list both are null, so the first page is requested whichever
     * direction is set.
     */
    private void getFollowTopicRecords() {
        String limitID = null;
        String limitToID = null;
        // Captured into a final local so that a later call which flips isLoadMore before this
        // response arrives cannot send the result to the wrong end of the list.
        final boolean loadMore = isLoadMore;
        if (mTopicRecords.size() > 0) {
            if (isLoadMore) {
                limitID = mTopicRecords.get(mTopicRecords.size() - 1).getCursor();
            } else {
                limitToID = mTopicRecords.get(0).getCursor();
            }
        }
        // Asks for 20 "topic_record" follow items in "scroll" mode; the request runs on the io
        // scheduler and the consumers run on the ui scheduler.
        getCompositeDisposable().add(getDataManager().getFollowItemsList(limitID, limitToID, null,
                "scroll", 20, "topic_record")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();

                        // responseBody.string() consumes the OkHttp body, so it can be read only
                        // once here.
                        TopicRecordData topicRecordData =
                                new Gson().fromJson(responseBody.string(), TopicRecordData.class);

                        if (loadMore) {
                            // Appends the older page to the tail and passes only the new page to
                            // the view.
                            mTopicRecords.addAll(topicRecordData.getFollow_items());
                            getView().showMoreTopicRecordsList(topicRecordData.getFollow_items());
                        } else {
                            // Inserts the newer items at index 0 in their received order, ahead of
                            // the existing ones, so the head cursor moves to the newest item.
                            mTopicRecords.addAll(0, topicRecordData.getFollow_items());
                            getView().showLatestTopicRecordsList(topicRecordData.getFollow_items());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clears the loading indicator before BaseErrorConsumer does its own error
                        // handling.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Deletes the follow identified by the record's uuid; only on success is the view told to
     * remove that record.
     */
    @Override
    public void cancelFollowTopicRecord(final TopicRecord topicRecord) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().destroyFollowItem("topic_record", topicRecord.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        getView().removeItem(topicRecord);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getLatestFollowTopicRecords() {
        isLoadMore = false;
        getFollowTopicRecords();
    }

    @Override
    public void loadMoreFollowTopicRecords() {
        isLoadMore = true;
        getFollowTopicRecords();
    }

    @Override
    public void loadSearchTopicRecordsResult(String query) {
        // Runs one uncursored page of 20 matching the query, passing the two field-list strings
        // through as they are. The results go to the same "latest" view method but are not added
        // to mTopicRecords, so later paging cursors are unaffected.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getTopicRecordsList(null, null,
                null, "scroll", 20, query,
                "category,property", "uuid,name,desc,avatar_url")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        TopicRecordData topicRecordData =
                                new Gson().fromJson(responseBody.string(), TopicRecordData.class);
                        getView().showLatestTopicRecordsList(topicRecordData.getFollow_items());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

}
