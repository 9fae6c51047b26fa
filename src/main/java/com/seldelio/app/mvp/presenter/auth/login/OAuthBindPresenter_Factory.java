/*
 * Dagger factory that builds OAuthBindPresenter instances from three providers. Each get() asks
 * every provider for a value and hands the three to the presenter constructor through newInstance,
 * so each call yields a new presenter.
 */
package com.seldelio.app.mvp.presenter.auth.login;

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
public final class OAuthBindPresenter_Factory implements Factory<OAuthBindPresenter> {
  /**
   * Source of the DataManager passed as the first constructor argument; it is queried again on
   * every get().
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OAuthBindPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Pulls one value from each provider, in constructor order, and delegates to newInstance.
   */
  @Override
  public OAuthBindPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point used to wrap the three providers without calling any of them yet.
   */
  public static OAuthBindPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OAuthBindPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready values, with no provider lookup.
   */
  public static OAuthBindPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OAuthBindPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
