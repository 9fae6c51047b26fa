/*
 * A Dagger Factory that builds SeldelioPlayerPresenter. get resolves its three providers on every
 * call and passes the results to the constructor through newInstance. create only stores the
 * providers, so no dependency is resolved until get runs.
 */
package com.seldelio.app.mvp.presenter.forum;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeldelioPlayerPresenter_Factory implements Factory<SeldelioPlayerPresenter> {
  // Supplies the DataManager that the presenter uses for its follow and praise requests.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SeldelioPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Each call builds a new presenter after asking every provider again.
  @Override
  public SeldelioPlayerPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  // Static entry point that stores the providers without calling any of them.
  public static SeldelioPlayerPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SeldelioPlayerPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Builds a presenter straight from values the caller already has, without going through the
  // providers.
  public static SeldelioPlayerPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SeldelioPlayerPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
