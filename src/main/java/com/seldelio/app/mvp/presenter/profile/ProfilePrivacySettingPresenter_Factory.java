/*
 * Builds ProfilePrivacySettingPresenter instances for Dagger from three providers. create only
 * wraps the providers in a new factory. Each get call asks every provider for a value, in the
 * order data manager, scheduler provider, composite disposable. It then passes them to
 * newInstance, which calls the presenter constructor directly. Whether two presenters share a
 * dependency is decided by how those providers are scoped, not by this class.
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
public final class ProfilePrivacySettingPresenter_Factory implements Factory<ProfilePrivacySettingPresenter> {
  /**
   * Each provider is called again on every get, not once when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePrivacySettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static ProfilePrivacySettingPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePrivacySettingPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets generated code build the presenter straight from values it already holds, skipping the
   * providers.
   */
  public static ProfilePrivacySettingPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfilePrivacySettingPresenter(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ProfilePrivacySettingPresenter get() {
    // Argument order must match the presenter constructor: data manager, schedulers, disposables.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
