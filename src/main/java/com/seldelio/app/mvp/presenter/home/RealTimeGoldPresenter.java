/*
 * Loads real-time gold prices for one view: the data manager's observable is subscribed on the io
 * scheduler and observed on the ui scheduler, and the subscription is added to the shared
 * disposable container. A result goes straight to the view as one object, and any error goes to
 * BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.home;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.home.RealTimeGoldContract;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RealTimeGoldPresenter extends RxPresenter<RealTimeGoldContract.View>
        implements RealTimeGoldContract.Presenter {

    /**
     * Protected, so only subclasses and classes in this package, such as its factory, can call it.
     */
    @Inject
    protected RealTimeGoldPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Each call starts a new request and adds another subscription to the container; earlier ones
     * are not cancelled first.
     */
    @Override
    public void getRealTimeGoldData() {
        getCompositeDisposable().add(
                getDataManager().getRealTimeGoldPrice()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                new Consumer<RealTimeGoldData>() {
                                    @Override
                                    public void accept(RealTimeGoldData data) throws Exception {
                                        // The whole result is handed to the view unchanged; this
                                        // presenter keeps no copy.
                                        getView().showRealTimeGoldDataList(data);
                                    }
                                },
                                new BaseErrorConsumer(getView(), getDataManager()) {
                                    // The override only calls super, so errors are handled
                                    // entirely by BaseErrorConsumer with this view and data
                                    // manager.
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }
}
