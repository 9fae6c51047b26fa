/*
 * Presenter for the stranger chat box view that adds no behaviour of its own: its injectable
 * constructor only hands the data manager, scheduler provider and composite disposable to
 * RxPresenter, so all state and helpers come from that base class.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeStrangerChatBoxContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticeStrangerChatBoxPresenter extends RxPresenter<NoticeStrangerChatBoxContract.View>
        implements NoticeStrangerChatBoxContract.Presenter{
    @Inject
    public NoticeStrangerChatBoxPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
