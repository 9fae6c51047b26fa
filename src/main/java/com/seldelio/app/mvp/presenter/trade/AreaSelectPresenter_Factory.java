/*
 * Creates AreaSelectPresenter instances for Dagger. Three providers are stored at construction. On
 * each get(), one value is pulled from each and handed to newInstance, which runs the presenter
 * constructor. create() is the static way to build the factory from providers. Because nothing is
 * cached, every get() yields a separate presenter.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreaSelectPresenter_Factory implements Factory<AreaSelectPresenter> {
  /**
   * Stored once and used only when get() is called.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AreaSelectPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AreaSelectPresenter get() {
    // Providers are called in constructor parameter order: data manager, scheduler provider,
    // composite disposable.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static AreaSelectPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AreaSelectPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static AreaSelectPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AreaSelectPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
