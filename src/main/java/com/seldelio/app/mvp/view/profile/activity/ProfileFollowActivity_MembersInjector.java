/*
 * Injects ProfileFollowActivity's presenter and pager adapter from two providers held since
 * construction. The presenter goes through BaseActivity_MembersInjector and the adapter through
 * injectMPagerAdapter. Each injectMembers call asks both providers again, so instance sharing
 * depends on their scope.
 */
package com.seldelio.app.mvp.view.profile.activity;

import com.seldelio.app.base.mvp.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFollowPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFollowActivity_MembersInjector implements MembersInjector<ProfileFollowActivity> {
  private final Provider<ProfileFollowPresenter> mPresenterProvider;

  private final Provider<ProfileFollowPagerAdapter> mPagerAdapterProvider;

  public ProfileFollowActivity_MembersInjector(Provider<ProfileFollowPresenter> mPresenterProvider,
      Provider<ProfileFollowPagerAdapter> mPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  /**
   * Only stores the providers; no instance is created until injectMembers runs.
   */
  public static MembersInjector<ProfileFollowActivity> create(
      Provider<ProfileFollowPresenter> mPresenterProvider,
      Provider<ProfileFollowPagerAdapter> mPagerAdapterProvider) {
    return new ProfileFollowActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileFollowActivity instance) {
    // The presenter is assigned before the adapter, and both are assigned before the call returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  /**
   * A direct assignment, so mPagerAdapter must stay non-private in the activity.
   */
  @InjectedFieldSignature("com.seldelio.app.mvp.view.profile.activity.ProfileFollowActivity.mPagerAdapter")
  public static void injectMPagerAdapter(ProfileFollowActivity instance,
      ProfileFollowPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }
}
