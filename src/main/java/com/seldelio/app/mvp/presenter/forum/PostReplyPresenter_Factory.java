/*
 * Builds PostReplyPresenter instances for Dagger. Each get() takes fresh values from the three
 * providers, calls the presenter's constructor, and then runs the members injector on the new
 * instance, so constructor work comes before any field injection.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostReplyPresenter_Factory implements Factory<PostReplyPresenter> {
    private final MembersInjector<PostReplyPresenter> postReplyPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PostReplyPresenter_Factory(
            MembersInjector<PostReplyPresenter> postReplyPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These null checks run only when JVM assertions are enabled. Otherwise a null argument is
        // stored and fails later, when get() uses it.
        assert postReplyPresenterMembersInjector != null;
        this.postReplyPresenterMembersInjector = postReplyPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Builds a new presenter on every call. The constructor already queries the data manager, so
     * calling get() repeats those reads.
     */
    @Override
    public PostReplyPresenter get() {
        PostReplyPresenter instance = new PostReplyPresenter(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get());
        postReplyPresenterMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that just wraps the constructor with the same four arguments.
     */
    public static Factory<PostReplyPresenter> create(
            MembersInjector<PostReplyPresenter> postReplyPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PostReplyPresenter_Factory(
                postReplyPresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
