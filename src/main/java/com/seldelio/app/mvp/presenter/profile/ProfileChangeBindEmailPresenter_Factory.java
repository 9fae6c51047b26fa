/*
 * Dagger factory for ProfileChangeBindEmailPresenter, holding one provider for each constructor
 * argument. create stores the providers in a new factory. Each get call pulls a value from every
 * provider and passes the three values to newInstance, which runs the injected constructor.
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
public final class ProfileChangeBindEmailPresenter_Factory implements Factory<ProfileChangeBindEmailPresenter> {
  // Source of the DataManager that the presenter sends its requests through.
  private final Provider<DataManager> dataManagerProvider;

  // Source of the io and ui schedulers the presenter subscribes and observes on.
  private final Provider<SchedulerProvider> schedulerProvider;

  // Source of the CompositeDisposable that collects the presenter's subscriptions.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfileChangeBindEmailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Every call creates a new presenter. Whether presenters share a DataManager or disposable
  // depends on how those providers are scoped, not on this factory.
  @Override
  public ProfileChangeBindEmailPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ProfileChangeBindEmailPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfileChangeBindEmailPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Builds a presenter straight from ready values without going through the providers. get also
  // routes through here, so both paths use the same constructor.
  public static ProfileChangeBindEmailPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfileChangeBindEmailPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
