/*
 * Creates FriendRequestPresenter objects for Dagger. The factory stores one provider for each of
 * the three constructor parameters. get() reads them all and passes the results to newInstance,
 * which calls the constructor. create builds a factory from those providers, and newInstance
 * builds a presenter from dependencies already available, with no provider involved.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A Dagger Factory for FriendRequestPresenter. Its only state is the three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendRequestPresenter_Factory implements Factory<FriendRequestPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FriendRequestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Every call reads the providers again and returns a separate presenter.
  @Override
  public FriendRequestPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static FriendRequestPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FriendRequestPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Calls the presenter's constructor with the arguments unchanged.
  public static FriendRequestPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new FriendRequestPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
