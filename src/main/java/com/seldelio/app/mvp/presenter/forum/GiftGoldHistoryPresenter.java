/*
 * Loads a list of gift gold records for one target in pages of 20, using cursor paging.
 * getLatestGiftGoldRecords replaces the locally kept list. getMoreGiftGoldRecords asks for the
 * records after the cursor of the last kept record and appends the reply. On success and on error
 * the loading indicator is hidden.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.GiftGoldHistoryContract;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GiftGoldHistoryPresenter extends RxPresenter<GiftGoldHistoryContract.View> implements GiftGoldHistoryContract.Presenter {

    /**
     * Holds every record loaded since the last refresh; the cursor of its last element drives the
     * next page.
     */
    private List<GiftGoldRecord> mGiftGoldRecords = new ArrayList<>();

    @Inject
    public GiftGoldHistoryPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestGiftGoldRecords(String targetType, String targetUuid) {
        // Passes a null cursor, so the first page is requested.
        getCompositeDisposable().add(getDataManager()
                .getGiftGoldRecords(20, null, true, targetType, targetUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(giftGoldRecordsData -> {
                    // The local list is replaced only after a successful reply, so a failed
                    // refresh keeps the older records for paging.
                    mGiftGoldRecords.clear();
                    mGiftGoldRecords.addAll(giftGoldRecordsData.getGiftGolds());
                    getView().hideLoading();
                    getView().showLatestGiftGoldRecords(giftGoldRecordsData.getGiftGolds());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides loading before the base consumer reports the error.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getMoreGiftGoldRecords(String targetType, String targetUuid) {
        // With no records kept yet, the cursor stays null and this request matches the refresh.
        String cursor = null;
        if (mGiftGoldRecords.size() > 0) {
            // Example: with 40 records kept, the cursor of element 39 is sent to get the records
            // that follow it.
            cursor = mGiftGoldRecords.get(mGiftGoldRecords.size() - 1).getCursor();
        }
        getCompositeDisposable().add(getDataManager()
                .getGiftGoldRecords(20, cursor, true, targetType, targetUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(giftGoldRecordsData -> {
                    // Appending moves the last element forward, so the next call asks for the page
                    // after this one.
                    mGiftGoldRecords.addAll(giftGoldRecordsData.getGiftGolds());
                    getView().hideLoading();
                    getView().showMoreGiftGoldRecords(giftGoldRecordsData.getGiftGolds());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }
}
