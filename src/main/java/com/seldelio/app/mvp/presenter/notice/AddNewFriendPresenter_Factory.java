/*
 * Creates AddNewFriendPresenter objects for Dagger. A provider is kept for each of the presenter's
 * three constructor arguments. get() reads every provider and forwards the values to newInstance,
 * which calls the constructor. The static create builds a factory from the providers, and
 * newInstance builds a presenter from dependencies that are already in hand.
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
 * A Dagger Factory for AddNewFriendPresenter. It only stores the three providers it receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNewFriendPresenter_Factory implements Factory<AddNewFriendPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddNewFriendPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Each call reads all three providers again and builds a separate presenter around whatever they
  // return.
  @Override
  public AddNewFriendPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static AddNewFriendPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddNewFriendPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Builds the presenter directly, without going through any provider.
  public static AddNewFriendPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AddNewFriendPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
