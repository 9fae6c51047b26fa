/*
 * Dagger factory for ProfileAboutSeldelioPresenter. The three providers are stored at
 * construction; get resolves each one and hands the values to newInstance, which calls the
 * injected constructor, so every get call returns a new presenter because the factory caches
 * nothing. create is the static constructor for the factory itself.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAboutSeldelioPresenter_Factory implements Factory<ProfileAboutSeldelioPresenter> {
  /**
   * Supplies the DataManager that is passed on to the presenter's base class.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileAboutSeldelioPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProvider,
                                             Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call reads all three providers again and builds a separate presenter.
   */
  @Override
  public ProfileAboutSeldelioPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ProfileAboutSeldelioPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileAboutSeldelioPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, skipping the providers.
   */
  public static ProfileAboutSeldelioPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfileAboutSeldelioPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
