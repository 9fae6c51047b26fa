/*
 * Builds AppApiHelper for Dagger from a Retrofit taken from retrofitProvider. Each get fetches a
 * Retrofit and hands it to newInstance. The Singleton scope metadata leaves keeping one instance
 * to the component; this factory builds a new one on every call.
 */
package com.seldelio.app.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Retrofit> retrofitProvider;

  public AppApiHelper_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiHelper get() {
    return newInstance(retrofitProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AppApiHelper_Factory(retrofitProvider);
  }

  public static AppApiHelper newInstance(Retrofit retrofit) {
    return new AppApiHelper(retrofit);
  }
}
