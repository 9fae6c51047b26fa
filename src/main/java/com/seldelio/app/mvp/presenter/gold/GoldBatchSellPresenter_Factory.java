/*
 * Builds GoldBatchSellPresenter instances for Dagger from stored providers of a DataManager, a
 * SchedulerProvider and a CompositeDisposable. create wraps the three providers, and each get call
 * resolves them and passes the values to newInstance. How those dependencies are shared across
 * presenters depends only on the providers' scoping.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldBatchSellPresenter_Factory implements Factory<GoldBatchSellPresenter> {
  /**
   * These are stored as providers, so no dependency is resolved before get.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldBatchSellPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldBatchSellPresenter get() {
    // Dependencies are resolved in constructor order, and each call returns a new presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldBatchSellPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldBatchSellPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * This static constructor path takes dependencies that are already resolved instead of
   * providers.
   */
  public static GoldBatchSellPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldBatchSellPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
