/*
 * Builds GoldStatisticsPresenter instances for Dagger. The factory stores three providers, and on
 * every get() it resolves a data manager, a scheduler provider and a composite disposable from
 * them and hands them to the presenter through newInstance.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldStatisticsPresenter_Factory implements Factory<GoldStatisticsPresenter> {
  /**
   * The provider is stored rather than its value, so get() resolves it afresh each time.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldStatisticsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter per call; whether dependencies are shared comes from the providers'
   * scoping.
   */
  @Override
  public GoldStatisticsPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldStatisticsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldStatisticsPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Creates the presenter directly from supplied values and skips the providers.
   */
  public static GoldStatisticsPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldStatisticsPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
