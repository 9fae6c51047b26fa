/*
 * Builds CommonQuotesPresenter for dependency injection from three Providers kept in final fields.
 * get() asks each Provider for a value at call time and hands them to newInstance, so every call
 * builds a new presenter. create wraps Providers into a factory; newInstance builds a presenter
 * straight from ready values.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CommonQuotesPresenter_Factory implements Factory<CommonQuotesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CommonQuotesPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CommonQuotesPresenter get() {
    // Providers are read in constructor order: data manager, scheduler provider, then the
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static CommonQuotesPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CommonQuotesPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static CommonQuotesPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new CommonQuotesPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
