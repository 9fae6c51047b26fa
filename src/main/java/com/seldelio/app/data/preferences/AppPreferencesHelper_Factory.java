/*
 * Builds AppPreferencesHelper instances for Dagger from a Context provider and a
 * preference-file-name provider.
 */
package com.seldelio.app.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefNameProvider;

    public AppPreferencesHelper_Factory(Provider<Context> contextProvider, Provider<String> prefNameProvider) {
        this.contextProvider = contextProvider;
        this.prefNameProvider = prefNameProvider;
    }

    @Override
    public AppPreferencesHelper get() {
        // Each call reads both providers again and creates a new helper, because this factory
        // keeps no cached instance.
        return newInstance(contextProvider.get(), prefNameProvider.get());
    }

    public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider, Provider<String> prefNameProvider) {
        return new AppPreferencesHelper_Factory(contextProvider, prefNameProvider);
    }

    /**
     * Lets callers outside this package reach the package-private constructor, which this class
     * can call because it shares the package.
     */
    public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
        return new AppPreferencesHelper(context, prefFileName);
    }
}
