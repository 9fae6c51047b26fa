/*
 * Supplies NoticePresenter to Dagger injection. The factory keeps three providers. On each get()
 * it takes a DataManager, a SchedulerProvider and a CompositeDisposable from them and calls the
 * presenter's constructor via newInstance. The static create builds the factory from providers,
 * and the static newInstance builds a presenter from dependencies the caller supplies.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  /**
   * Used only when get() runs, so the factory stores no dependency instance.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NoticePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NoticePresenter get() {
    // Each call yields a new presenter, so its etag starts as null; arguments follow constructor
    // order.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static NoticePresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NoticePresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static NoticePresenter newInstance(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new NoticePresenter(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
