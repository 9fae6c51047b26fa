/*
 * Builds a new PostShowContentPresenter each time get() is called. It pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the stored providers and passes them to the
 * constructor. It then runs the members injector on the finished object before returning it. The
 * four providers are captured once when the factory is built and queried again on every get(), so
 * whether presenters share dependencies depends on how those providers are scoped. The static
 * create() method only wraps the constructor.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostShowContentPresenter_Factory implements Factory<PostShowContentPresenter> {
  private final MembersInjector<PostShowContentPresenter> postShowContentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostShowContentPresenter_Factory(
      MembersInjector<PostShowContentPresenter> postShowContentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Java assert statements run only when assertions are enabled with -ea. With assertions off, a
    // null argument is stored without complaint and fails later, when get() dereferences it.
    assert postShowContentPresenterMembersInjector != null;
    this.postShowContentPresenterMembersInjector = postShowContentPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostShowContentPresenter get() {
    PostShowContentPresenter instance = new PostShowContentPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get());
    // Member injection runs only after the constructor returns. Any injected fields or methods are
    // therefore not yet set while the constructor body executes.
    postShowContentPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PostShowContentPresenter> create(
      MembersInjector<PostShowContentPresenter> postShowContentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostShowContentPresenter_Factory(
        postShowContentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
