/*
 * Creates SearchFriendPresenter instances for Dagger. The factory keeps one provider each for the
 * data manager, the scheduler provider and the composite disposable. A get call reads every
 * provider at that moment and passes the values to newInstance, which calls the presenter
 * constructor. create does nothing beyond calling the constructor, so either way the providers
 * stay unused until the first get.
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
public final class SearchFriendPresenter_Factory implements Factory<SearchFriendPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchFriendPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchFriendPresenter get() {
    // Every call builds a fresh presenter; any reuse of the dependencies depends on what the
    // providers return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static SearchFriendPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchFriendPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static path for building a presenter straight from already resolved dependencies.
   */
  public static SearchFriendPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SearchFriendPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
