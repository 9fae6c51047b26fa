/*
 * Fills a ProfileFavoriteActivity's injected fields from two providers: the presenter through
 * BaseActivity_MembersInjector and the pager adapter through injectMPagerAdapter. injectMembers
 * calls get() on each provider on every call, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.seldelio.app.mvp.view.profile.activity;

import com.seldelio.app.base.mvp.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoritePresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFavoritePagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFavoriteActivity_MembersInjector implements MembersInjector<ProfileFavoriteActivity> {
  private final Provider<ProfileFavoritePresenter> mPresenterProvider;

  private final Provider<ProfileFavoritePagerAdapter> mPagerAdapterProvider;

  public ProfileFavoriteActivity_MembersInjector(Provider<ProfileFavoritePresenter> mPresenterProvider,
      Provider<ProfileFavoritePagerAdapter> mPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProfileFavoriteActivity> create(
      Provider<ProfileFavoritePresenter> mPresenterProvider,
      Provider<ProfileFavoritePagerAdapter> mPagerAdapterProvider) {
    return new ProfileFavoriteActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileFavoriteActivity instance) {
    // The presenter is set first and the adapter second; both are in place before injectMembers
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPagerAdapter must not be private in the activity.
   */
  @InjectedFieldSignature("com.seldelio.app.mvp.view.profile.activity.ProfileFavoriteActivity.mPagerAdapter")
  public static void injectMPagerAdapter(ProfileFavoriteActivity instance,
      ProfileFavoritePagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }
}
