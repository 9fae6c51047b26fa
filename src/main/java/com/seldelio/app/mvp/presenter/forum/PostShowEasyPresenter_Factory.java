/*
 * Dagger factory for PostShowEasyPresenter, holding providers for a data manager, scheduler
 * provider and composite disposable. On each get call it takes one value from every provider and
 * passes them to the three-argument constructor through newInstance, so it keeps no presenter
 * between calls. create only wraps the given providers.
 */
package com.seldelio.app.mvp.presenter.forum;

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
public final class PostShowEasyPresenter_Factory implements Factory<PostShowEasyPresenter> {
  /**
   * Queried again on each get call rather than once at construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostShowEasyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static PostShowEasyPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostShowEasyPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static PostShowEasyPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new PostShowEasyPresenter(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public PostShowEasyPresenter get() {
    // The providers are read in constructor order: data manager, then scheduler provider, then
    // composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
