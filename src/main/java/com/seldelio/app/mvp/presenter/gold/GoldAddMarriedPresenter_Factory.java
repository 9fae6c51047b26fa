/*
 * Supplies GoldAddMarriedPresenter to Dagger by holding providers for its DataManager,
 * SchedulerProvider and CompositeDisposable. create stores the providers, and get reads one value
 * from each and hands them to newInstance. How dependencies are shared between presenters is
 * decided entirely by the providers' scoping.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldAddMarriedPresenter_Factory implements Factory<GoldAddMarriedPresenter> {
  /**
   * These providers are stored unresolved, so nothing is created until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldAddMarriedPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldAddMarriedPresenter get() {
    // Arguments follow constructor order, and a fresh presenter is returned on every call.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldAddMarriedPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldAddMarriedPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * This builds a presenter directly from resolved dependencies, without going through any
   * provider.
   */
  public static GoldAddMarriedPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldAddMarriedPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
