/*
 * Supplies DeleteTopicPresenter objects to Dagger through its Factory interface, holding one
 * provider for each constructor argument. get draws a value from all three providers on every call
 * and sends them through newInstance to the constructor. create is the static entry point that
 * wraps providers in a new factory. The factory keeps no presenter of its own, so whether
 * instances are shared depends only on the providers.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteTopicPresenter_Factory implements Factory<DeleteTopicPresenter> {
  // Provider for the DataManager argument; the next two fields supply the scheduler and disposable
  // arguments.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DeleteTopicPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DeleteTopicPresenter get() {
    // Provider values are fetched in the order the constructor declares its parameters.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static DeleteTopicPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DeleteTopicPresenter_Factory(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Creates the presenter from ready dependencies, without touching any provider.
  public static DeleteTopicPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DeleteTopicPresenter(dataManager, schedulerProvider, compositeDisposable);
  }
}
