/*
 * Presenter for the NoticeAboutMeContract view with no behaviour of its own. Its injected
 * constructor only passes the data manager, scheduler provider and disposable container on to
 * RxPresenter.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeAboutMeContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticeAboutMePresenter extends RxPresenter<NoticeAboutMeContract.View>
        implements NoticeAboutMeContract.Presenter {

    @Inject
    public NoticeAboutMePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
