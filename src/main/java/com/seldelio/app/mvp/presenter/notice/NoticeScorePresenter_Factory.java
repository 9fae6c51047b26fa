/*
 * Builds NoticeScorePresenter instances for Dagger from three providers: a data manager, a
 * scheduler provider and a composite disposable. The constructor and create only store the
 * providers. Each get call asks every provider for a value at that moment and passes the three
 * values to newInstance, which calls the presenter's constructor. Whether a provider hands back a
 * shared object or a new one is decided by whoever supplies it, not here.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoticeScorePresenter_Factory implements Factory<NoticeScorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NoticeScorePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NoticeScorePresenter get() {
    // The providers are read on each call rather than when the factory is built, so every
    // presenter receives whatever they yield at that time.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static NoticeScorePresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NoticeScorePresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a presenter without
   * wrapping them in providers.
   */
  public static NoticeScorePresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new NoticeScorePresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
