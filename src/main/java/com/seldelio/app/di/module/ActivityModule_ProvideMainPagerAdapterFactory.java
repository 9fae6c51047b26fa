/*
 * Turns ActivityModule.provideMainPagerAdapter into a Factory. Each get() reads the activity from
 * its provider and has the module build a new MainPagerAdapter on that activity's support
 * FragmentManager. The static provideMainPagerAdapter helper skips the provider and throws if the
 * module gives back null.
 */
package com.seldelio.app.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.mvp.view.main.MainPagerAdapter;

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
public final class ActivityModule_ProvideMainPagerAdapterFactory implements Factory<MainPagerAdapter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideMainPagerAdapterFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // Nothing is cached, so two get() calls produce two adapters over the same FragmentManager.
    return provideMainPagerAdapter(module, activityProvider.get());
  }

  public static ActivityModule_ProvideMainPagerAdapterFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideMainPagerAdapterFactory(module, activityProvider);
  }

  public static MainPagerAdapter provideMainPagerAdapter(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPagerAdapter(activity));
  }
}
