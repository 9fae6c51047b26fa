/*
 * Builds GoldRecyclingPresenter instances for Dagger through its Factory interface. The
 * constructor keeps three providers. Each get() draws a DataManager, SchedulerProvider and
 * CompositeDisposable from them and passes them to newInstance, which calls the presenter
 * constructor.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldRecyclingPresenter_Factory implements Factory<GoldRecyclingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldRecyclingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldRecyclingPresenter get() {
    // All three providers are asked again on each call, so the providers' bindings decide whether
    // presenters share these objects.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldRecyclingPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldRecyclingPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; no providers are involved.
   */
  public static GoldRecyclingPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new GoldRecyclingPresenter(dataManager, schedulerProvider, disposable);
  }
}
