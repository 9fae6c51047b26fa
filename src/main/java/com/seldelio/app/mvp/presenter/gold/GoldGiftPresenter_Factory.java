/*
 * Builds GoldGiftPresenter instances for Dagger from three javax.inject Providers, one for each
 * constructor argument. create() wraps a set of providers, and newInstance() builds a presenter
 * directly from values that are already in hand.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldGiftPresenter_Factory implements Factory<GoldGiftPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldGiftPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldGiftPresenter get() {
    // Each call asks the providers in the order DataManager, SchedulerProvider,
    // CompositeDisposable and always returns a new presenter; whether presenters share those
    // objects depends only on what the providers hand back.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldGiftPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldGiftPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers; get() routes through
   * here as well, so both paths build the presenter the same way.
   */
  public static GoldGiftPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldGiftPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
