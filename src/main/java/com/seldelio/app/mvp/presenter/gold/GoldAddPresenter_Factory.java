/*
 * Creates GoldAddPresenter instances for Dagger from three stored providers. create wraps the
 * providers, and get pulls one value from each and passes them to newInstance. Whether presenters
 * share dependencies is decided by how the providers are scoped.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldAddPresenter_Factory implements Factory<GoldAddPresenter> {
  /**
   * Each provider is kept unresolved until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldAddPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldAddPresenter get() {
    // Dependencies are resolved in constructor order, and each call yields a new presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldAddPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldAddPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Callers that already hold the dependencies can construct the presenter here directly, without
   * providers.
   */
  public static GoldAddPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldAddPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
