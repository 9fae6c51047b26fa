/*
 * Wraps ActivityModule.provideBlockPagerAdapter as a Factory. get() pulls the activity from the
 * supplied provider and calls the module each time, so every request yields a new
 * ProfileBlockPagerAdapter. The static provideBlockPagerAdapter helper lets a caller skip the
 * provider, and it turns a null return from the module into an exception.
 */
package com.seldelio.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter;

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
public final class ActivityModule_ProvideBlockPagerAdapterFactory implements Factory<ProfileBlockPagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideBlockPagerAdapterFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileBlockPagerAdapter get() {
    // The activity provider is read on every call, not captured when the factory is constructed.
    return provideBlockPagerAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvideBlockPagerAdapterFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideBlockPagerAdapterFactory(module, activityProvider);
  }

  public static ProfileBlockPagerAdapter provideBlockPagerAdapter(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockPagerAdapter(activity));
  }
}
