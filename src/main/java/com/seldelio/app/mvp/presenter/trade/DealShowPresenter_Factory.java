/*
 * Builds DealShowPresenter objects for Dagger from providers of the data manager, the scheduler
 * provider and the composite disposable. Each get() reads all three providers again and hands the
 * values through newInstance to the constructor, so no presenter is cached here. create wraps the
 * providers in a factory, and newInstance serves callers that already hold the values.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DealShowPresenter_Factory implements Factory<DealShowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DealShowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DealShowPresenter get() {
    // The providers are read in constructor order: data manager, schedulers, disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static DealShowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DealShowPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static DealShowPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DealShowPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
