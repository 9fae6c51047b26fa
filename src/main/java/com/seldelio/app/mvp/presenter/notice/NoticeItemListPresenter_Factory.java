/*
 * Builds NoticeItemListPresenter instances for Dagger injection. The three providers are kept at
 * construction. Every get() pulls one DataManager, SchedulerProvider and CompositeDisposable from
 * them and hands them to the presenter's constructor through newInstance. create is the static
 * entry that wraps the providers, while newInstance lets a caller that already holds the
 * dependencies build a presenter directly.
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
public final class NoticeItemListPresenter_Factory implements Factory<NoticeItemListPresenter> {
  /**
   * Queried on each get() rather than at construction, so the factory itself holds no dependency
   * instance.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NoticeItemListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NoticeItemListPresenter get() {
    // Each call constructs a new presenter, with arguments in the constructor's order: data
    // manager, schedulers, disposables.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static NoticeItemListPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NoticeItemListPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static NoticeItemListPresenter newInstance(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new NoticeItemListPresenter(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
