/*
 * Exposes ActivityModule.provideFollowPagerAdapter as a Factory. get() fetches the activity from
 * the provider and calls the module, returning a new ProfileFollowPagerAdapter each time. The
 * static provideFollowPagerAdapter helper accepts an activity directly and rejects a null result
 * from the module with an exception.
 */
package com.seldelio.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.mvp.view.profile.adapter.ProfileFollowPagerAdapter;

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
public final class ActivityModule_ProvideFollowPagerAdapterFactory implements Factory<ProfileFollowPagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFollowPagerAdapterFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileFollowPagerAdapter get() {
    return provideFollowPagerAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFollowPagerAdapterFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFollowPagerAdapterFactory(module, activityProvider);
  }

  public static ProfileFollowPagerAdapter provideFollowPagerAdapter(ActivityModule instance,
      AppCompatActivity activity) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowPagerAdapter(activity));
  }
}
