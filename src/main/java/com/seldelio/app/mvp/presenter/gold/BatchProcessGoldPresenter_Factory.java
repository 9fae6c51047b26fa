/*
 * Builds BatchProcessGoldPresenter for dependency injection from three Providers kept in final
 * fields. get() reads each Provider at call time and passes the values to newInstance, so every
 * call builds a new presenter. create wraps Providers into a factory; newInstance builds a
 * presenter straight from ready values.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BatchProcessGoldPresenter_Factory implements Factory<BatchProcessGoldPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BatchProcessGoldPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BatchProcessGoldPresenter get() {
    // Providers are read in constructor order: data manager, scheduler provider, then the
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static BatchProcessGoldPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BatchProcessGoldPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static BatchProcessGoldPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Reaches the protected constructor because this factory sits in the same package as the
    // presenter.
    return new BatchProcessGoldPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
