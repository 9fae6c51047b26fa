/*
 * Presenter with no behaviour of its own: it only passes the data manager, schedulers and
 * disposable container up to RxPresenter.
 */
package com.seldelio.app.mvp.presenter.home;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.home.EmptyContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EmptyPresenter extends RxPresenter<EmptyContract.View>
        implements EmptyContract.Presenter
{
    /**
     * Public and injectable, so Dagger or other code can build it from these three values.
     */
    @Inject
    public EmptyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable)
    {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
