/*
 * Dagger factory for the Context bound under the ApplicationContext qualifier. Both get() and the
 * static provideContext go through ApplicationModule.provideApplicationContext, and nothing is
 * cached here, so each get() asks the module again.
 */
package com.seldelio.app.di.module;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.seldelio.app.di.scope.ApplicationContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // Throws a NullPointerException if the module method returns null, so a null Context is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
