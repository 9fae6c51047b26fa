/*
 * Loads a paged list of market deals for its view, one request at a time. getLatestDeals restarts
 * at page 1 and getMoreDeals asks for the page held in dealpage. Both send the filter fields of
 * the current DealsParameter with a page size of 20, run the call on the io scheduler and deliver
 * the result on the ui scheduler. The two methods share the fetching, finished and dealpage
 * fields: a success either advances dealpage or marks the list finished, and success or failure
 * both clear fetching so the next call can go ahead.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DealsSmallPicContract;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.model.entity.trade.MarketDealsResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class DealsSmallPicPresenter extends RxPresenter<DealsSmallPicContract.View>
        implements DealsSmallPicContract.Presenter {

    /**
     * Guards against overlapping requests: set before a request starts and cleared in both its
     * success and its error callback.
     */
    private boolean fetching;
    /**
     * Becomes true once the server's paginater reports the last page, and is read by callers
     * through isFinished.
     */
    private boolean finished;
    /**
     * Next page number to request, sent as a decimal string; for example, after getLatestDeals
     * loads page 1 with more to come, dealpage is 2, so the next getMoreDeals asks for "2".
     */
    private int dealpage;
    /**
     * Starts as a fresh DealsParameter so a fetch made before setParam still has filter values to
     * read.
     */
    private DealsParameter mParam = new DealsParameter();

    @Inject
    public DealsSmallPicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestDeals() {
        // A call made while a request is in flight is dropped, not queued.
        if (fetching) return;

        fetching = true;
        // Paging is reset here, so a refresh always starts from the first page whatever was loaded
        // before.
        dealpage = 1;
        finished = false;
        // The request's disposable joins the shared CompositeDisposable, so disposing that
        // container also cancels this request.
        getCompositeDisposable().add(getDataManager().getDeals("" + dealpage, "count", 20, null, null,
                mParam.getAccountUuid(), 4, mParam.getCreatedDays(), mParam.getDefaultGroupMin(), mParam.getSortFieldKey(),
                mParam.getAspectProperty(), mParam.getInsecurity(), null, mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MarketDealsResponse>() {
                               @Override
                               public void accept(MarketDealsResponse response) throws Exception {
                                   // When more pages remain, dealpage moves on by one; on the last
                                   // page it stays put and finished is set instead.
                                   if (!response.getPaginater().isFinish()) {
                                       dealpage += 1;
                                   } else {
                                       finished = true;
                                   }
                                   // Cleared before the view is updated, so a getMoreDeals
                                   // triggered by showing these deals is not ignored.
                                   fetching = false;
                                   getView().hideLoading();
                                   getView().showLatestDeals(response.getMarketDeals());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The flag must be cleared on failure too, or every later fetch
                                   // would return early; resetState is called on the view before
                                   // the shared error handling runs.
                                   fetching = false;
                                   getView().resetState();
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    @Override
    public void getMoreDeals() {
        // Same in-flight guard, but dealpage is not reset, so paging continues from the page left
        // by the last success.
        if (fetching) return;
        fetching = true;
        finished = false;
        getCompositeDisposable().add(getDataManager().getDeals("" + dealpage, "count", 20, null, null,
                mParam.getAccountUuid(), 4, mParam.getCreatedDays(), mParam.getDefaultGroupMin(),
                mParam.getSortFieldKey(), mParam.getAspectProperty(), mParam.getInsecurity(), null, mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MarketDealsResponse>() {
                               @Override
                               public void accept(MarketDealsResponse response) throws Exception {
                                   // Same paging rule as getLatestDeals, but the deals go to
                                   // showMoreDeals.
                                   if (!response.getPaginater().isFinish()) {
                                       dealpage += 1;
                                   } else {
                                       finished = true;
                                   }
                                   fetching = false;
                                   getView().hideLoading();
                                   getView().showMoreDeals(response.getMarketDeals());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   fetching = false;
                                   getView().resetState();
                                   super.accept(throwable);
                               }
                           }
                )
        );
    }

    public boolean isFetching() {
        return fetching;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Only replaces the filters read by the next fetch; it starts no request and leaves dealpage
     * and finished as they are.
     */
    public void setParam(DealsParameter param) {
        this.mParam = param;
    }
}
