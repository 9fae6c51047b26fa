/*
 * Loads a list of stalls page by page and shows it on the view. A pull-fresh request restarts at
 * page 1, and a load-more request asks for the next page. Both requests share the fetching flag,
 * so only one runs at a time, and both share the page counter and the finished flag. Work runs on
 * the io scheduler and results arrive on the Android main thread. On success the counter advances
 * and the view gets the stalls. On error the view is reset and the base error consumer handles the
 * throwable.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.StallsContract;
import com.seldelio.app.mvp.model.entity.trade.StallsListResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StallsPresenter extends RxPresenter<StallsContract.View> implements StallsContract.Presenter {
    /**
     * Next page number to request. It starts at 1 on a fresh load and goes up by one after each
     * successful response.
     */
    private int stallsPage;
    /**
     * True while a request is in flight; both load methods return early while it is set.
     */
    private boolean fetching;
    /**
     * Set from the server paginator after each success and cleared when a request starts.
     */
    private boolean finished;

    @Inject
    public StallsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestStallsList() {
        if(fetching) {
            return;
        }
        fetching = true;
        // A fresh load always asks for page 1. After success the counter becomes 2, so the
        // following getMoreStallsList asks for "2".
        stallsPage = 1;
        finished = false;
        getCompositeDisposable().add(getDataManager().getStallsList(stallsPage + "", "count", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StallsListResponse>() {
                    @Override
                    public void accept(StallsListResponse stallsListResponse) throws Exception {
                        // finished and stallsPage change only on success, so a failed request
                        // leaves the page to be asked for again.
                        finished = stallsListResponse.getPaginater().isFinish();
                        stallsPage ++;
                        fetching = false;
                        getView().hideLoading();
                        getView().showLatestStallsList(stallsListResponse.getStalls());
                    }
                }, new BaseErrorConsumer<StallsContract.View>(getView(), getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing fetching here lets a later call retry; without it every
                        // following request would be ignored.
                        fetching = false;
                        StallsPresenter.this.getView().resetState();
                        super.accept(throwable);
                    }
                }));

    }

    @Override
    public void getMoreStallsList() {
        if(fetching) {
            return;
        }
        fetching = true;
        // stallsPage is not reset here, so load-more continues from wherever the last success left
        // it.
        finished = false;
        getCompositeDisposable().add(getDataManager().getStallsList(stallsPage + "", "count", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StallsListResponse>() {
                    @Override
                    public void accept(StallsListResponse stallsListResponse) throws Exception {
                        finished = stallsListResponse.getPaginater().isFinish();
                        stallsPage ++;
                        fetching = false;
                        getView().hideLoading();
                        getView().showMoreStallsList(stallsListResponse.getStalls());
                    }
                }, new BaseErrorConsumer<StallsContract.View>(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fetching = false;
                        StallsPresenter.this.getView().resetState();
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Lets the caller check whether a request is in flight before asking for more.
     */
    public boolean isFetching() {
        return fetching;
    }

    /**
     * Reports what the last successful response said; it is false while any request is pending.
     */
    public boolean isFinished() {
        return finished;
    }
}
