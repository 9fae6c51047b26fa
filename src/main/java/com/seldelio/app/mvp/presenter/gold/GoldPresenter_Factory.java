/*
 * Builds GoldPresenter instances for Dagger through its Factory interface. The constructor keeps
 * three providers. On every call, get() draws one DataManager, SchedulerProvider and
 * CompositeDisposable from them and passes them to newInstance, which invokes the presenter
 * constructor directly.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldPresenter_Factory implements Factory<GoldPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldPresenter get() {
    // Each call asks all three providers again, so whether presenters share these objects depends
    // on how the providers are bound.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static GoldPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new GoldPresenter(dataManager, schedulerProvider, disposable);
  }
}
