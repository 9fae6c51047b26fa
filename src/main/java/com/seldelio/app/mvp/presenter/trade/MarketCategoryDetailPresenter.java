/*
 * Presenter for the market category detail view whose only member is an injectable constructor
 * that passes its three dependencies to RxPresenter.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.MarketCategoryDetailContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MarketCategoryDetailPresenter extends RxPresenter<MarketCategoryDetailContract.View>
        implements MarketCategoryDetailContract.Presenter {

    /**
     * Dagger creates it through MarketCategoryDetailPresenter_Factory, and the arguments go
     * straight to RxPresenter.
     */
    @Inject
    public MarketCategoryDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
