/*
 * Dagger factory that builds AccountTopicPresenter. Each call to get() creates a new presenter
 * from the three current provider values, then runs the members injector on it before returning
 * it. create is the static entry point that wraps the four dependencies in a factory.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountTopicPresenter_Factory implements Factory<AccountTopicPresenter> {
  private final MembersInjector<AccountTopicPresenter> accountTopicPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccountTopicPresenter_Factory(
      MembersInjector<AccountTopicPresenter> accountTopicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise null arguments are stored
    // without a check.
    assert accountTopicPresenterMembersInjector != null;
    this.accountTopicPresenterMembersInjector = accountTopicPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountTopicPresenter get() {
    AccountTopicPresenter instance = new AccountTopicPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    accountTopicPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountTopicPresenter> create(
      MembersInjector<AccountTopicPresenter> accountTopicPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountTopicPresenter_Factory(
        accountTopicPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
