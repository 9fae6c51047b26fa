/*
 * Binds a NoticePraiseMeContract view to the RxPresenter base with its injected data manager,
 * schedulers and disposable container, and defines no requests of its own.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticePraiseMeContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NoticePraiseMePresenter extends RxPresenter<NoticePraiseMeContract.View>
    implements NoticePraiseMeContract.Presenter {

  /**
   * Each injected dependency is handed unchanged to RxPresenter.
   */
  @Inject
  public NoticePraiseMePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

}
