/*
 * Provides GoldZhiJieSellPresenter instances to Dagger. It keeps providers for the data manager,
 * the scheduler provider and the composite disposable, and each get() resolves them and passes the
 * values to the presenter's constructor through newInstance.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldZhiJieSellPresenter_Factory implements Factory<GoldZhiJieSellPresenter> {
  /**
   * Storing the provider, not its value, means each get() resolves it again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldZhiJieSellPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Produces a new presenter on each call; whether dependencies are shared follows from each
   * provider's scope.
   */
  @Override
  public GoldZhiJieSellPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldZhiJieSellPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldZhiJieSellPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter directly from given values without touching the providers.
   */
  public static GoldZhiJieSellPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldZhiJieSellPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
