/*
 * Adapts ActivityModule.provideFavoritePagerAdapter to a Factory. Each get() reads the current
 * activity from its provider and asks the module for a new ProfileFavoritePagerAdapter, with no
 * caching. The static provideFavoritePagerAdapter helper does the same for an activity in hand and
 * throws if the module returns null.
 */
package com.seldelio.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.mvp.view.profile.adapter.ProfileFavoritePagerAdapter;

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
public final class ActivityModule_ProvideFavoritePagerAdapterFactory implements Factory<ProfileFavoritePagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFavoritePagerAdapterFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileFavoritePagerAdapter get() {
    return provideFavoritePagerAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFavoritePagerAdapterFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    // create() only stores the module and provider; no adapter is built until get() is called.
    return new ActivityModule_ProvideFavoritePagerAdapterFactory(module, activityProvider);
  }

  public static ProfileFavoritePagerAdapter provideFavoritePagerAdapter(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritePagerAdapter(activity));
  }
}
