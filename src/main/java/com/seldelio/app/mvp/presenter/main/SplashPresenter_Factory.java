/*
 * Builds SplashPresenter instances for the dependency injector from three providers: one for
 * DataManager, one for SchedulerProvider and one for CompositeDisposable. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the presenter constructor with the arguments in that same order.
 */
package com.seldelio.app.mvp.presenter.main;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call asks every provider again, so whether presenters share a DataManager or a
    // disposable container depends on how those providers are scoped, not on this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static SplashPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SplashPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
