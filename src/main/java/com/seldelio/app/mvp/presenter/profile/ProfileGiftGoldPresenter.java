/*
 * Pages the user's gift-gold records 20 at a time. getLatestGiftGoldRecords fetches the first page
 * with no cursor and replaces the stored list. getMoreGiftGoldRecords sends the cursor of the last
 * stored record and appends the next page. The list mirrors what the view has been shown and
 * supplies that cursor. Requests run on the io scheduler, results arrive on the ui scheduler, and
 * each subscription joins the shared composite disposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileGiftGoldContract;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileGiftGoldPresenter extends RxPresenter<ProfileGiftGoldContract.View>
        implements ProfileGiftGoldContract.Presenter {

    /**
     * Records loaded so far, in display order; the cursor of the last element is the paging key.
     */
    private List<GiftGoldRecord> mGiftGoldRecords = new ArrayList<>();

    @Inject
    public ProfileGiftGoldPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestGiftGoldRecords() {

        // A null cursor requests the first page.
        getCompositeDisposable().add(getDataManager().getGiftGoldSelfRecords(20, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(giftGoldRecordsData -> {
                            // The list is cleared before adding so a refresh replaces it instead
                            // of extending it, which keeps the last cursor in step with the new
                            // first page.
                            mGiftGoldRecords.clear();
                            mGiftGoldRecords.addAll(giftGoldRecordsData.getGiftGolds());
                            getView().hideLoading();
                            getView().showLatestGiftGoldRecords(giftGoldRecordsData.getGiftGolds());
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Loading is hidden on failure before the base consumer's handling
                                // runs.
                                ProfileGiftGoldPresenter.this.getView().hideLoading();
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void getMoreGiftGoldRecords() {

        // With nothing loaded yet the cursor stays null, so this call fetches the first page but
        // appends it. Example: after one 20-item page, the cursor of the 20th record is sent.
        String cursor = null;
        if (mGiftGoldRecords.size() > 0) {
            cursor = mGiftGoldRecords.get(mGiftGoldRecords.size() - 1).getCursor();
        }

        getCompositeDisposable().add(getDataManager().getGiftGoldSelfRecords(20, cursor)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(giftGoldRecordsData -> {
                            // Appended even when the page is empty. An empty page leaves the last
                            // cursor unchanged, so calling again asks for the same position.
                            mGiftGoldRecords.addAll(giftGoldRecordsData.getGiftGolds());
                            getView().hideLoading();
                            getView().showMoreGiftGoldRecords(giftGoldRecordsData.getGiftGolds());
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ProfileGiftGoldPresenter.this.getView().hideLoading();
                                super.accept(throwable);
                            }
                        }));
    }
}
