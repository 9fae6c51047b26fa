/*
 * Dagger factory that builds an AppDataManager from a Context, an ApiHelper and a
 * PreferencesHelper, pulling each from its provider on every get(). The Singleton ScopeMetadata
 * records the binding's scope, but this class keeps no instance. Reuse of a single manager
 * therefore rests on how the component wraps the factory. The qualifier metadata ties the Context
 * to the ApplicationContext-qualified binding.
 */
package com.seldelio.app.data;

import android.content.Context;

import com.seldelio.app.data.network.ApiHelper;
import com.seldelio.app.data.preferences.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.seldelio.app.di.scope.ApplicationContext")
@DaggerGenerated
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppDataManager get() {
    return newInstance(
        contextProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppDataManager_Factory(contextProvider, apiHelperProvider, preferencesHelperProvider);
  }

  /**
   * Static, so code outside Dagger can construct the manager directly from ready instances.
   */
  public static AppDataManager newInstance(
      Context context, ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
    return new AppDataManager(context, apiHelper, preferencesHelper);
  }
}
