/*
 * Supplies ProfileTitlePresenter instances for Dagger from three providers. The static create()
 * wraps the providers in a factory, and newInstance() calls the constructor directly with ready
 * values. Each get() reads one value from each provider and passes them, in constructor order, to
 * newInstance. Nothing is cached, so every get() builds a new presenter.
 */
package com.seldelio.app.mvp.presenter.profile;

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
public final class ProfileTitlePresenter_Factory implements Factory<ProfileTitlePresenter> {
    /**
     * The providers are only read inside get(), not when the factory is built.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ProfileTitlePresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ProfileTitlePresenter get() {
        // The argument order must match the presenter constructor: data manager, scheduler
        // provider, composite disposable.
        return newInstance(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static ProfileTitlePresenter_Factory create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ProfileTitlePresenter_Factory(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static ProfileTitlePresenter newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new ProfileTitlePresenter(dataManager, schedulerProvider, compositeDisposable);
    }
}
