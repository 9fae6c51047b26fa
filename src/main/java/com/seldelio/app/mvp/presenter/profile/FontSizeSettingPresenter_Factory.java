/*
 * Produces FontSizeSettingPresenter objects for the injector. create stores three providers, and
 * every get call draws a DataManager, a SchedulerProvider and a CompositeDisposable from them,
 * then forwards them through newInstance to the presenter's constructor. newInstance can also be
 * called directly with ready-made values.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FontSizeSettingPresenter_Factory implements Factory<FontSizeSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FontSizeSettingPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FontSizeSettingPresenter get() {
    // One presenter is built per call; sharing of the three dependencies across presenters is
    // decided entirely by the providers passed to create.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static FontSizeSettingPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FontSizeSettingPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static FontSizeSettingPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new FontSizeSettingPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
