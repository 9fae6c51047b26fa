/*
 * Produces GoldSettingPianHaoPresenter instances for Dagger. The three providers are captured once
 * at construction, and each get() resolves them and passes the data manager, scheduler provider
 * and composite disposable to the presenter through newInstance, so construction stays in one
 * place.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoldSettingPianHaoPresenter_Factory
    implements Factory<GoldSettingPianHaoPresenter> {
  /**
   * Provider references are stored, not resolved values, so every get() asks the provider again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GoldSettingPianHaoPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * A fresh presenter is built on every call; whether its dependencies are shared depends on the
   * scope behind each provider.
   */
  @Override
  public GoldSettingPianHaoPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static GoldSettingPianHaoPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GoldSettingPianHaoPresenter_Factory(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from supplied values and bypasses the providers.
   */
  public static GoldSettingPianHaoPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new GoldSettingPianHaoPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
