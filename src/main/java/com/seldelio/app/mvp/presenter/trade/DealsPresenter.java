/*
 * Pages through market deal listings filtered by a DealsParameter. getLatestDeals starts again at
 * page 1 and getMoreDeals requests the stored next page; both ask for 20 deals and pass the
 * returned deals to the view. A fetching flag drops calls made while a request is in flight.
 * dealpage advances only while the server's paginater reports more pages, and finished tells the
 * view when to stop asking. setParam must come before getMoreDeals, while getLatestDeals only
 * hides loading when no parameter is set.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DealsContract;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DealsPresenter extends RxPresenter<DealsContract.View> implements DealsContract.Presenter {

    /**
     * Filters read on every request; a later setParam affects the next call.
     */
    private DealsParameter mParam;
    /**
     * True from the start of a request until its success or error is handled; calls in between
     * return without effect.
     */
    private boolean fetching;
    private boolean finished;
    /**
     * The next page to request; getLatestDeals resets it to 1.
     */
    private int dealpage;

    @Inject
    public DealsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setParam(DealsParameter param) {
        mParam = param;
    }

    public boolean isFetching() {
        return fetching;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void getLatestDeals() {
        if (mParam == null) {
            getView().hideLoading();
            return;
        }
        if (fetching) {
            return;
        }
        // Page, flags and guard are set before subscribing, so a second call during the request is
        // ignored.
        fetching = true;
        dealpage = 1;
        finished = false;
        // The page number is sent as a string; the other fixed arguments are passed through
        // unchanged.
        getCompositeDisposable().add(getDataManager().getDeals("" + dealpage,
                "count",
                20,
                mParam.getKeywords(),
                mParam.getCategoryUuid(),
                mParam.getAccountUuid(),
                4,
                mParam.getCreatedDays(),
                mParam.getDefaultGroupMin(),
                mParam.getSortFieldKey(),
                mParam.getAspectProperty(),
                mParam.getInsecurity(),
                null,
                mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // For example, after page 1 with more to come dealpage becomes 2; on the last
                    // page it stays put and finished becomes true.
                    if (!response.getPaginater().isFinish()) {
                        dealpage++;
                    } else {
                        finished = true;
                    }
                    fetching = false;
                    getView().hideLoading();
                    getView().showLatestDeals(response.getMarketDeals());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing the guard allows a retry, and because dealpage was not advanced
                        // the same page is requested again.
                        DealsPresenter.this.fetching = false;
                        DealsPresenter.this.getView().resetState();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getMoreDeals() {
        if (fetching) {
            return;
        }
        fetching = true;
        // finished is cleared and then set again from this response's paginater.
        finished = false;
        getCompositeDisposable().add(getDataManager().getDeals("" + dealpage,
                "count",
                20,
                mParam.getKeywords(),
                mParam.getCategoryUuid(),
                mParam.getAccountUuid(),
                4,
                mParam.getCreatedDays(),
                mParam.getDefaultGroupMin(),
                mParam.getSortFieldKey(),
                mParam.getAspectProperty(),
                mParam.getInsecurity(),
                null,
                mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!response.getPaginater().isFinish()) {
                        dealpage++;
                    } else {
                        finished = true;
                    }
                    fetching = false;
                    getView().hideLoading();
                    getView().showMoreDeals(response.getMarketDeals());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DealsPresenter.this.fetching = false;
                        DealsPresenter.this.getView().resetState();
                        super.accept(throwable);
                    }
                }));
    }

}
