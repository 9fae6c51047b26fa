/*
 * Fills the injected fields of a ProfileBlockSettingActivity from two providers: the presenter
 * field that BaseActivity declares and the activity's own pager adapter. Each injectMembers call
 * asks both providers for a value with get, so whether instances are shared depends on how those
 * providers are set up.
 */
package com.seldelio.app.mvp.view.profile.activity;

import com.seldelio.app.base.mvp.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.profile.ProfileBlockSettingPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileBlockSettingActivity_MembersInjector implements MembersInjector<ProfileBlockSettingActivity> {
  /**
   * Supplies the presenter, which the base class's injector writes into the inherited field.
   */
  private final Provider<ProfileBlockSettingPresenter> mPresenterProvider;

  private final Provider<ProfileBlockPagerAdapter> mPagerAdapterProvider;

  public ProfileBlockSettingActivity_MembersInjector(
      Provider<ProfileBlockSettingPresenter> mPresenterProvider,
      Provider<ProfileBlockPagerAdapter> mPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<ProfileBlockSettingActivity> create(
      Provider<ProfileBlockSettingPresenter> mPresenterProvider,
      Provider<ProfileBlockPagerAdapter> mPagerAdapterProvider) {
    return new ProfileBlockSettingActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileBlockSettingActivity instance) {
    // The presenter is set first, then the adapter; both are in place when injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; being static, it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("com.seldelio.app.mvp.view.profile.activity.ProfileBlockSettingActivity.mPagerAdapter")
  public static void injectMPagerAdapter(ProfileBlockSettingActivity instance,
      ProfileBlockPagerAdapter mPagerAdapter) {
    // Direct assignment works only because mPagerAdapter is not private and this class shares the
    // activity's package.
    instance.mPagerAdapter = mPagerAdapter;
  }
}
