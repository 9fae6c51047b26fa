/*
 * Builds the application-wide object graph. A Builder collects an ApplicationModule and a
 * NetworkModule, and build() passes both into ApplicationComponentImpl, whose initialize() wires
 * every provider once. The OkHttpClient, Retrofit, API helper, preferences helper, data manager
 * and ApolloClient are wrapped in DoubleCheck, so each is created lazily on its first get() and
 * then reused for the life of the component. Data flows from the HTTP client into Retrofit and the
 * API helper, and from the context plus the preference name into the preferences helper. Both
 * helpers meet in the data manager, which inject() hands to the application.
 */
package com.seldelio.app.di.component;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.application.SeldelioApplication_MembersInjector;
import com.seldelio.app.data.AppDataManager;
import com.seldelio.app.data.AppDataManager_Factory;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.ApiHelper;
import com.seldelio.app.data.network.AppApiHelper;
import com.seldelio.app.data.network.AppApiHelper_Factory;
import com.seldelio.app.data.preferences.AppPreferencesHelper;
import com.seldelio.app.data.preferences.AppPreferencesHelper_Factory;
import com.seldelio.app.data.preferences.PreferencesHelper;
import com.seldelio.app.di.module.ApplicationModule;
import com.seldelio.app.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.seldelio.app.di.module.ApplicationModule_ProvideApplicationFactory;
import com.seldelio.app.di.module.ApplicationModule_ProvideContextFactory;
import com.seldelio.app.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.seldelio.app.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.seldelio.app.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.seldelio.app.di.module.NetworkModule;
import com.seldelio.app.di.module.NetworkModule_CreateOkHttpClientFactory;
import com.seldelio.app.di.module.NetworkModule_ProvideApolloClientFactory;
import com.seldelio.app.di.module.NetworkModule_ProvideRetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // The class is never instantiated; builder() is the only way to obtain a component.
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds one set of providers that every getter and inject() read from, so two separately built
  // components never share instances.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> createOkHttpClientProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam) {
      this.applicationModule = applicationModuleParam;
      // initialize() must run before any getter is used, because every provider field stays null
      // until it has run.
      initialize(applicationModuleParam, networkModuleParam);

    }

    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam) {
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      // This single statement assigns createOkHttpClientProvider first, then
      // provideRetrofitProvider, then appApiHelperProvider, because each factory needs the
      // previous provider object when it is created. The OkHttpClient provider is kept in a field
      // so that the Apollo provider and getHttpClient() reuse the same cached client.
      this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, createOkHttpClientProvider = DoubleCheck.provider(NetworkModule_CreateOkHttpClientFactory.create(networkModuleParam))))));
      this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
      // The context and preference-name providers are not wrapped, so each get() calls the module
      // again; only the preferences helper that consumes them is cached.
      this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
      this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
      // The API helper and preferences helper passed in here are cached, so the data manager
      // shares the same instances with anything else drawn from this graph.
      this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideApiHelperProvider, providePreferencesHelperProvider));
      this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
      // Reusing createOkHttpClientProvider means GraphQL and Retrofit traffic go through one
      // OkHttpClient, with the same interceptors and cookie jar.
      this.provideApolloClientProvider = DoubleCheck.provider(NetworkModule_ProvideApolloClientFactory.create(networkModuleParam, createOkHttpClientProvider));
    }

    @Override
    public Application application() {
      // The Application and Context getters call the module on every request instead of going
      // through a cached provider.
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public ApolloClient getApolloClient() {
      return provideApolloClientProvider.get();
    }

    @Override
    public Context getContext() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public DataManager getDataManager() {
      return provideDataManagerProvider.get();
    }

    @Override
    public OkHttpClient getHttpClient() {
      return createOkHttpClientProvider.get();
    }

    private SeldelioApplication injectSeldelioApplication(SeldelioApplication instance) {
      // The first call builds the whole chain behind the data manager if nothing has requested it
      // yet: OkHttpClient, Retrofit, both helpers and the manager itself.
      SeldelioApplication_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SeldelioApplication application) {
      injectSeldelioApplication(application);
    }
  }

  // Both modules are required. The setters reject null immediately, and build() fails if either
  // setter was never called.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModuleParam) {
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    public ApplicationComponent build() {
      // The check throws an exception naming the module class that is still missing.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Every build() call yields a new, independent graph, so the singletons are per component,
      // not per process.
      return new ApplicationComponentImpl(applicationModule, networkModule);
    }
  }
}
