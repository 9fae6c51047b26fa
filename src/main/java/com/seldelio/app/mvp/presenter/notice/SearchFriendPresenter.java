/*
 * Presenter for the friend search view with no members beyond its constructor, which passes the
 * data manager, scheduler provider and composite disposable straight to RxPresenter, where all
 * shared state lives.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.SearchFriendContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SearchFriendPresenter extends RxPresenter<SearchFriendContract.View>
        implements SearchFriendContract.Presenter {
    @Inject
    public SearchFriendPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
