/*
 * Supplies RecommendQuotesPresenter instances to the injector from three stored providers, one per
 * constructor argument. The instance method get resolves them and delegates to newInstance, the
 * static create only stores providers in a new factory, and newInstance invokes the constructor
 * with ready values.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecommendQuotesPresenter_Factory implements Factory<RecommendQuotesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RecommendQuotesPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RecommendQuotesPresenter get() {
    // Each call resolves all three providers again and constructs a separate presenter, so the
    // factory itself caches nothing.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static RecommendQuotesPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RecommendQuotesPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static RecommendQuotesPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Lets callers that already hold the dependencies build a presenter without any Provider.
    return new RecommendQuotesPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
