/*
 * Dagger factory for ProfileBlockListPresenter. get() pulls a DataManager, a SchedulerProvider and
 * a CompositeDisposable from its providers on each call and passes them to the injected
 * constructor, so each call builds a new presenter with an empty account list. Whether the
 * dependencies are shared depends on the providers given. create wraps a set of providers in a
 * factory, and newInstance builds a presenter directly from dependencies already in hand.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileBlockListPresenter_Factory implements Factory<ProfileBlockListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileBlockListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfileBlockListPresenter get() {
    // Providers are queried in constructor-argument order: data manager, then schedulers, then the
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ProfileBlockListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileBlockListPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static ProfileBlockListPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfileBlockListPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
