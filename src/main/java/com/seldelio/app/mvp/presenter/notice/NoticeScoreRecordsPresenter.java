/*
 * Loads paged score records for a view and keeps every record received so far, so that the next
 * request can be anchored to either end of that list. getLatestScoreList and getMoreScoreList set
 * the isLoadMore flag and then call getScoreList. getScoreList picks a cursor and asks the data
 * manager for up to 20 records on the io scheduler, then handles the response on the ui scheduler.
 * Pages loaded with the flag set go to the end of the list and to showMoreScoreList. Refreshed
 * records go to the front of the list and to showLatestScoreList.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeScoreRecordsContract;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeScoreRecordsPresenter extends RxPresenter<NoticeScoreRecordsContract.View>
        implements NoticeScoreRecordsContract.Presenter {

    /**
     * Index 0 anchors refresh requests and the last element anchors load-more requests; this class
     * only ever adds to the list.
     */
    private List<ScoreRecordsData.ScoreRecord> mScoreRecords = new ArrayList<>();
    private boolean isLoadMore;

    @Inject
    public NoticeScoreRecordsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 获取金币记录列表
     */
    private void getScoreList(String status,String scope) {

        String afterCursor = null;
        String beforeCursor = null;
        // Captured now because a later call can change the flag before this request's response
        // arrives, and the response must be placed by the mode it was sent in.
        final boolean loadMore = isLoadMore;


        // With no records yet both cursors stay null, so the first request carries no anchor in
        // either mode. Example: with records A, B, C held, loading more sends C's cursor as the
        // after cursor, and refreshing sends A's cursor as the before cursor.
        if (mScoreRecords.size() > 0) {
            if (isLoadMore) {
                afterCursor = mScoreRecords.get(mScoreRecords.size() - 1).getCursor();
            } else {
                beforeCursor = mScoreRecords.get(0).getCursor();
            }
        }

        // Added to the shared composite disposable so this request is disposed together with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .getScoreRecordList(afterCursor, beforeCursor, null, "scroll", 20, status,true, false,scope)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                   // Loading is hidden before the body is read, so the indicator
                                   // goes away even if reading or parsing then throws.
                                   getView().hideLoading();
                                   String bodyStr = responseBody.string();
                                   ScoreRecordsData resultData = new Gson().fromJson(bodyStr, ScoreRecordsData.class);

                                   //请求更多,绘制更多，把新增的数据放到原有数据集合的最后
                                   if (loadMore) {
                                       mScoreRecords.addAll(resultData.getScore_records());
                                       getView().showMoreScoreList(resultData.getScore_records());
                                   }

                                   //上拉刷新或者主动刷新绘制新的数据,把新增的数据放到原有数据集合的开始
                                   else {
                                       // Inserting at index 0 keeps the fetched block in received
                                       // order ahead of the old records, so its first record
                                       // becomes the next refresh anchor.
                                       mScoreRecords.addAll(0, resultData.getScore_records());
                                       getView().showLatestScoreList(resultData.getScore_records());
                                   }

                               }
                           },

                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Hides loading, then lets the base consumer report the error; the
                                // stored records are left unchanged on failure.
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        }
                ));
    }

    @Override
    public void getLatestScoreList(String status,String scope) {
        isLoadMore = false;
        getScoreList(status,scope);
    }

    @Override
    public void getMoreScoreList(String status,String scope) {
        isLoadMore = true;
        getScoreList(status,scope);
    }
}
