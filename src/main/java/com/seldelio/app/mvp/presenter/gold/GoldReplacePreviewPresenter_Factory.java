/*
 * Builds GoldReplacePreviewPresenter instances for Dagger through its Factory interface. create()
 * wraps three providers. On every call, get() draws a DataManager, SchedulerProvider and
 * CompositeDisposable from them and passes them to newInstance, which invokes the presenter
 * constructor.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldReplacePreviewPresenter_Factory implements Factory<GoldReplacePreviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldReplacePreviewPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GoldReplacePreviewPresenter get() {
    // Providers are queried afresh each time, so the provider's binding, not this method, decides
    // whether two presenters share a CompositeDisposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldReplacePreviewPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldReplacePreviewPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static path for callers already holding the three dependencies; it bypasses the providers
   * entirely.
   */
  public static GoldReplacePreviewPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new GoldReplacePreviewPresenter(dataManager, schedulerProvider, disposable);
  }
}
