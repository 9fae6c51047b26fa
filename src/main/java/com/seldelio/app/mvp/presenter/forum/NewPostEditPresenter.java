/*
 * Presenter for the new-post editing view. It only passes its DataManager, SchedulerProvider and
 * CompositeDisposable to RxPresenter and declares no requests or state of its own, so everything
 * it does comes from that base class.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.NewPostEditContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NewPostEditPresenter extends RxPresenter<NewPostEditContract.View> implements NewPostEditContract.Presenter {

    @Inject
    public NewPostEditPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
