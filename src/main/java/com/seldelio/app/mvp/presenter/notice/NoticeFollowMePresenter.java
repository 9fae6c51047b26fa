/*
 * Presenter for NoticeFollowMeContract that adds nothing to RxPresenter; it only passes the data
 * manager, scheduler provider and disposable set through to the base constructor.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeFollowMeContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticeFollowMePresenter extends RxPresenter<NoticeFollowMeContract.View>
        implements NoticeFollowMeContract.Presenter {

    @Inject
    public NoticeFollowMePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

}
