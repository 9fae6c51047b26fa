/*
 * A presenter with no behavior of its own beyond the data manager, scheduler and disposable
 * handling it gets from RxPresenter.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ForumPresenter extends RxPresenter<ForumContract.View> implements ForumContract.Presenter {
    /**
     * The injected dependencies go straight to RxPresenter, and Dagger uses this constructor to
     * build the presenter.
     */
    @Inject
    public ForumPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
