/*
 * Builds ExchangeGoldPresenter instances for Dagger from providers of its three constructor
 * arguments. create wraps the providers once, and each get call asks every provider for a value
 * and passes them to newInstance. Whether presenters share a DataManager, SchedulerProvider or
 * CompositeDisposable depends on how those providers are scoped, not on this class.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ExchangeGoldPresenter_Factory implements Factory<ExchangeGoldPresenter> {
  /**
   * These are held as providers rather than resolved values, so each dependency is looked up again
   * on every get.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExchangeGoldPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ExchangeGoldPresenter get() {
    // Values are fetched in constructor order: data manager, schedulers, then the disposable
    // container. Every call builds a new presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ExchangeGoldPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExchangeGoldPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * This static path skips the providers, for callers that already hold the three dependencies.
   */
  public static ExchangeGoldPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ExchangeGoldPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
