/*
 * Builds RxPresenter instances for Dagger. The component passes three providers to create(). Each
 * get() then pulls a DataManager, a SchedulerProvider and a CompositeDisposable from them and
 * hands the three to newInstance, which calls the presenter constructor. The factory stores only
 * the providers, never the objects they return, so whether two presenters share a dependency
 * depends on how each provider is bound.
 */
package com.seldelio.app.base.mvp;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so every get() builds a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxPresenter_Factory<V extends BaseView> implements Factory<RxPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RxPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RxPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is chosen here by the caller and only shapes the type of the presenters that get() returns.
   */
  public static <V extends BaseView> RxPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RxPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static, so a presenter can also be built directly from ready objects without going through any
   * provider.
   */
  public static <V extends BaseView> RxPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new RxPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
