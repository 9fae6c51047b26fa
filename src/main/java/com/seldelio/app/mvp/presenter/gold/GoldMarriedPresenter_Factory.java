/*
 * Supplies GoldMarriedPresenter objects to Dagger, keeping one javax.inject Provider for each
 * constructor dependency. The static create() bundles providers into a factory, and newInstance()
 * constructs the presenter from plain values.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldMarriedPresenter_Factory implements Factory<GoldMarriedPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldMarriedPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldMarriedPresenter get() {
    // Every call pulls fresh values from the DataManager, SchedulerProvider and
    // CompositeDisposable providers in that order and builds a new presenter; whether those
    // objects are shared depends on the providers' own scoping.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldMarriedPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldMarriedPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Direct construction path used by get(), so a presenter built here and one built by the factory
   * are set up identically.
   */
  public static GoldMarriedPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldMarriedPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
