/*
 * Supplies ProfileDeleteAccountPresenter instances for dependency injection. It keeps one Provider
 * per constructor argument and, on each get(), pulls a value from every provider and constructs a
 * new presenter, so no instance is reused. create wraps three providers into a factory, while
 * newInstance builds a presenter directly from dependencies that are already resolved.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDeleteAccountPresenter_Factory implements Factory<ProfileDeleteAccountPresenter> {
  // Providers are read only inside get(), never in the constructor, so dependencies are fetched
  // when each presenter is built.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileDeleteAccountPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfileDeleteAccountPresenter get() {
    // Values are fetched in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ProfileDeleteAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileDeleteAccountPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without providers.
  public static ProfileDeleteAccountPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfileDeleteAccountPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
