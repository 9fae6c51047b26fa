/*
 * Fills a BaseFragment's presenter fields. injectMembers takes one presenter from the provider and
 * writes that same object into both presenter and mPresenter, so after injection the two names
 * always refer to one instance. The static injectMPresenter does the same assignment for callers
 * that already hold a presenter.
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
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  // Asked once for each injectMembers call.
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.seldelio.app.base.mvp.BaseFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment<T> instance, T presenter) {
    // Both fields get the same instance, so subclass code using either name talks to one
    // presenter.
    instance.presenter = presenter;
    instance.mPresenter = presenter;
  }
}
