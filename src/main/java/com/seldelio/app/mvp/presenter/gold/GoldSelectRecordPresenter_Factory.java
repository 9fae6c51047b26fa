/*
 * Supplies GoldSelectRecordPresenter instances to Dagger. It stores three providers, and on every
 * get() it pulls a data manager, a scheduler provider and a composite disposable from them and
 * hands them to the constructor through newInstance.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldSelectRecordPresenter_Factory implements Factory<GoldSelectRecordPresenter> {
  /**
   * The provider is kept rather than the value, so each get() resolves it again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldSelectRecordPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a new presenter on every call; how many dependencies are shared between presenters
   * depends on the providers' scoping.
   */
  @Override
  public GoldSelectRecordPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldSelectRecordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldSelectRecordPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Creates a presenter directly from the given values without using any provider.
   */
  public static GoldSelectRecordPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldSelectRecordPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
