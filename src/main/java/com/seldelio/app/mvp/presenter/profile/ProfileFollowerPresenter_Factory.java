/*
 * Dagger factory for ProfileFollowerPresenter. It stores three providers and, for each get call,
 * takes one value from each and builds the presenter through newInstance.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileFollowerPresenter_Factory implements Factory<ProfileFollowerPresenter> {
  /**
   * The providers are held rather than their values, so every get call asks them again.
   */
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public ProfileFollowerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ProfileFollowerPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static helper that wraps the given providers in a new factory without calling them.
   */
  public static ProfileFollowerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ProfileFollowerPresenter_Factory(
        dataManagerProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Constructs the presenter directly from values the caller passes in.
   */
  public static ProfileFollowerPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ProfileFollowerPresenter(dataManager, schedulerProvider, disposable);
  }
}
