/*
 * Dagger factory that builds CustomDbOpenHelper from a context provider and a database name
 * provider. After construction, it runs the members injector on the new instance. Each get call
 * makes a new helper. This factory caches nothing, so any sharing must come from whatever wraps
 * it.
 */
package com.seldelio.app.data.db;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomDbOpenHelper_Factory implements Factory<CustomDbOpenHelper> {
  private final MembersInjector<CustomDbOpenHelper> customDbOpenHelperMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<String> nameProvider;

  public CustomDbOpenHelper_Factory(
      MembersInjector<CustomDbOpenHelper> customDbOpenHelperMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    // These asserts check for null only when JVM assertions are enabled. Otherwise a null provider
    // surfaces later, when get is called.
    assert customDbOpenHelperMembersInjector != null;
    this.customDbOpenHelperMembersInjector = customDbOpenHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
  }

  @Override
  public CustomDbOpenHelper get() {
    CustomDbOpenHelper instance = new CustomDbOpenHelper(contextProvider.get(), nameProvider.get());
    // Member injection has to follow the constructor, because it needs an existing instance.
    customDbOpenHelperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomDbOpenHelper> create(
      MembersInjector<CustomDbOpenHelper> customDbOpenHelperMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new CustomDbOpenHelper_Factory(
        customDbOpenHelperMembersInjector, contextProvider, nameProvider);
  }
}
