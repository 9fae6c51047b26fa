/*
 * Builds GoldRecordDetailPresenter instances for Dagger through its Factory interface. create()
 * wraps three providers in a factory. Each time, get() draws a DataManager, SchedulerProvider and
 * CompositeDisposable from them and passes them to newInstance. That method calls the presenter's
 * protected constructor, which is reachable here because both classes share a package.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldRecordDetailPresenter_Factory implements Factory<GoldRecordDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldRecordDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldRecordDetailPresenter get() {
    // Providers are queried on every call, so each presenter receives whatever those providers
    // yield at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldRecordDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldRecordDetailPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static route for callers already holding the three dependencies, bypassing the providers.
   */
  public static GoldRecordDetailPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new GoldRecordDetailPresenter(dataManager, schedulerProvider, disposable);
  }
}
