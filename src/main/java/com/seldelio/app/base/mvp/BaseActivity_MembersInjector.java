/*
 * Fills the presenter of a BaseActivity for Dagger. The provider given at construction supplies
 * the value, and injectMembers passes it to injectMPresenter, which writes it into the activity.
 */
package com.seldelio.app.base.mvp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // The provider is asked once for each call, so a second injection writes whatever object the
    // provider hands out then.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.seldelio.app.base.mvp.BaseActivity.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(
      BaseActivity<T> instance, T presenter) {
    // Both fields get the same object from one provider call, so code reading either one sees the
    // same presenter.
    instance.presenter = presenter;
    instance.mPresenter = presenter;
  }
}
