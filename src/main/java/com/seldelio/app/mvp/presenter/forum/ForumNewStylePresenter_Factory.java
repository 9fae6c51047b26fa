/*
 * Dagger Factory for ForumNewStylePresenter that keeps one Provider each for the DataManager, the
 * SchedulerProvider and the CompositeDisposable. Each get() call returns a new presenter, so this
 * class caches nothing. The static create and newInstance methods let callers build the factory
 * from Providers, or a presenter from plain values, in the constructor's argument order.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForumNewStylePresenter_Factory implements Factory<ForumNewStylePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForumNewStylePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForumNewStylePresenter get() {
    // The Providers are queried on every call; their bindings alone decide whether presenters
    // share the same instances.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static ForumNewStylePresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForumNewStylePresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static ForumNewStylePresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ForumNewStylePresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
