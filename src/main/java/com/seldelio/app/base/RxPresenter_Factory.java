/*
 * Dagger factory that builds an RxPresenter from three providers and calls each provider once per
 * get. It also offers a static create that returns the factory, and a direct constructor call for
 * callers that already hold the three instances.
 */
package com.seldelio.app.base;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RxPresenter_Factory<V extends BaseView> implements Factory<RxPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RxPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RxPresenter<V> get() {
    // Each call makes a new presenter; whether the three dependencies are shared between
    // presenters depends only on the providers.
    return new RxPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Returns the factory typed as a plain Factory, with the view type chosen by the caller.
   */
  public static <V extends BaseView> Factory<RxPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RxPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready instances without going through any provider.
   */
  public static <V extends BaseView> RxPresenter<V> newRxPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new RxPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
