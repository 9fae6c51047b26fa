/*
 * Supplies GoldAddSellPresenter to Dagger from providers of its three constructor dependencies.
 * create keeps the providers, and get resolves each one and delegates to newInstance. Whether
 * presenters share instances comes from the providers' scoping, not from this class.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldAddSellPresenter_Factory implements Factory<GoldAddSellPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is resolved fresh on every get.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldAddSellPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldAddSellPresenter get() {
    // Values are taken in constructor order, and a new presenter comes back on every call.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldAddSellPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldAddSellPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * This creates the presenter directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static GoldAddSellPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldAddSellPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
