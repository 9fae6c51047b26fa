/*
 * Binds a NoticeLuckyPackContract view to the shared RxPresenter base with its injected data
 * manager, schedulers and disposable container, and adds no requests of its own.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeLuckyPackContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticeLuckyPackPresenter extends RxPresenter<NoticeLuckyPackContract.View>
        implements NoticeLuckyPackContract.Presenter {

    /**
     * All three injected dependencies go straight to RxPresenter.
     */
    @Inject
    public NoticeLuckyPackPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

}
