/*
 * Dagger Factory for AccountPublishedPresenter that keeps three providers and, on each get(),
 * takes one DataManager, SchedulerProvider and CompositeDisposable from them and passes them to
 * the presenter's constructor.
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AccountPublishedPresenter_Factory implements Factory<AccountPublishedPresenter> {
  /**
   * Providers are kept rather than values, so each get() asks them again; whether the same
   * instance comes back depends on how each binding is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccountPublishedPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountPublishedPresenter get() {
    // Builds through newInstance so both construction paths share a single constructor call.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static AccountPublishedPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountPublishedPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter directly from ready values, without going through providers.
   */
  public static AccountPublishedPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new AccountPublishedPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
