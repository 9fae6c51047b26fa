/*
 * Creates PreciousMetalsQuotesPresenter objects for injection from a provider of each dependency.
 * get draws current values from the providers and routes them through newInstance, while create
 * wraps the given providers in a new factory.
 */
package com.seldelio.app.mvp.presenter.home;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PreciousMetalsQuotesPresenter_Factory implements Factory<PreciousMetalsQuotesPresenter> {
  /**
   * Providers are kept final and unresolved until get, so no dependency is obtained before a
   * presenter is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PreciousMetalsQuotesPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PreciousMetalsQuotesPresenter get() {
    // Nothing is cached here: every get asks each provider again and returns a distinct presenter.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static PreciousMetalsQuotesPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PreciousMetalsQuotesPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Being in the presenter's package is what lets this static method call its protected
   * constructor.
   */
  public static PreciousMetalsQuotesPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new PreciousMetalsQuotesPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
