/*
 * Creates ProfilePresenter instances on request of the injector. The factory holds providers for
 * the data manager, the scheduler source and the disposable container; get resolves each of them
 * at call time and passes the results through newInstance, which invokes the presenter
 * constructor.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Providers are queried on every call rather than once in the constructor, so each presenter
    // receives whatever its providers return at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static ProfilePresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfilePresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
