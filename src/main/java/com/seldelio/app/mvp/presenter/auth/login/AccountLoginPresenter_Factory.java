/*
 * Creates AccountLoginPresenter instances on request. get pulls a fresh value from each of the
 * three providers, passes them to the constructor and then runs the members injector on the
 * result. Each get call builds a new presenter, and the static create method only wraps the
 * constructor.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountLoginPresenter_Factory implements Factory<AccountLoginPresenter> {
  private final MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector;

  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccountLoginPresenter_Factory(
      MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, on first use in get.
    assert accountLoginPresenterMembersInjector != null;
    this.accountLoginPresenterMembersInjector = accountLoginPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    AccountLoginPresenter instance = new AccountLoginPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Members injection runs after construction, so anything it sets is not yet available inside
    // the constructor.
    accountLoginPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountLoginPresenter> create(
      MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountLoginPresenter_Factory(
        accountLoginPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
