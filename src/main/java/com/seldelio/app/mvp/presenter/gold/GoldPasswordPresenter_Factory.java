/*
 * Lets Dagger create GoldPasswordPresenter instances by holding a javax.inject Provider for each
 * of its three dependencies. create() packages providers into a factory, while newInstance()
 * builds a presenter from dependencies the caller already has.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldPasswordPresenter_Factory implements Factory<GoldPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldPasswordPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldPasswordPresenter get() {
    // Asks the three providers for DataManager, SchedulerProvider and CompositeDisposable in that
    // order and returns a new presenter on every call; any sharing of those objects comes only
    // from the providers.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldPasswordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldPasswordPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * get() delegates here, so this is the single place where the presenter's constructor is called.
   */
  public static GoldPasswordPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldPasswordPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
