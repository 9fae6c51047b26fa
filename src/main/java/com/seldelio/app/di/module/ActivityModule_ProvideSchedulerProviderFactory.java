/*
 * Dagger factory for an ActivityModule's SchedulerProvider. get forwards to the static
 * provideSchedulerProvider, which calls the module's method and throws if it returns null.
 */
package com.seldelio.app.di.module;

import com.seldelio.app.utils.rx.SchedulerProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    // With no scope declared, each request calls the module again. Any sharing of one
    // SchedulerProvider comes from the module, not this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
