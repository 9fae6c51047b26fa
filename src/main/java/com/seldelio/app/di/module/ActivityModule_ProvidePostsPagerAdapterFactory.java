/*
 * Presents ActivityModule.providePostsPagerAdapter as a Factory. get() draws the activity from the
 * provider on each call and lets the module create a new ProfilePostsPagerAdapter. The static
 * providePostsPagerAdapter helper takes an activity directly and turns a null module result into
 * an exception.
 */
package com.seldelio.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.mvp.view.profile.adapter.ProfilePostsPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvidePostsPagerAdapterFactory implements Factory<ProfilePostsPagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvidePostsPagerAdapterFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfilePostsPagerAdapter get() {
    return providePostsPagerAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvidePostsPagerAdapterFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    // The factory keeps the module and provider it was given, and the activity itself is resolved
    // lazily inside get().
    return new ActivityModule_ProvidePostsPagerAdapterFactory(module, activityProvider);
  }

  public static ProfilePostsPagerAdapter providePostsPagerAdapter(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsPagerAdapter(activity));
  }
}
