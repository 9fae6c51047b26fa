/*
 * Factory that builds MarketOfficialPresenter instances for Dagger from three providers: the data
 * manager, the scheduler provider and the disposable container. get() takes one value from each
 * provider in that order and passes them to newInstance, which calls the presenter's constructor
 * directly. create() wraps the providers, and newInstance also lets callers build a presenter from
 * values they already have.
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

/**
 * The scope and qualifier metadata carry no arguments, so the factory applies no scope: each get()
 * call builds a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketOfficialPresenter_Factory implements Factory<MarketOfficialPresenter> {
  // Each field is queried afresh on every get(), so whether instances are shared depends on the
  // provider's own binding.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MarketOfficialPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MarketOfficialPresenter get() {
    // Arguments are fetched in constructor order: data manager, then schedulers, then disposables.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  // Static entry point equivalent to calling the constructor; it adds no caching.
  public static MarketOfficialPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MarketOfficialPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static MarketOfficialPresenter newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new MarketOfficialPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
