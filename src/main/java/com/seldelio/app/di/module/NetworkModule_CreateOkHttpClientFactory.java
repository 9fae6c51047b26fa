/*
 * Dagger factory for the OkHttpClient binding, whose scope metadata records Singleton.
 * NetworkModule.createOkHttpClient runs each time get() is called, so any reuse of one client
 * depends on whatever holds this factory.
 */
package com.seldelio.app.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_CreateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_CreateOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return createOkHttpClient(module);
  }

  public static NetworkModule_CreateOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_CreateOkHttpClientFactory(module);
  }

  public static OkHttpClient createOkHttpClient(NetworkModule instance) {
    // A null client from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient());
  }
}
