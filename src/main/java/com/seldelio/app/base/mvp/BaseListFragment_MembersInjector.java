/*
 * Fills a BaseListFragment's presenter field. injectMembers takes one presenter from the provider
 * on each call and writes it into presenter; this fragment type has no second field to fill.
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
public final class BaseListFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseListFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseListFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseListFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseListFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.seldelio.app.base.mvp.BaseListFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(
      BaseListFragment<T> instance, T presenter) {
    // Only this one field is set for list fragments.
    instance.presenter = presenter;
  }
}
