/*
 * Supplies a HomeFragment with its presenter. The injector keeps the presenter Provider it was
 * created with and, on each injectMembers call, hands that Provider to the shared base-fragment
 * injection routine.
 */
package com.seldelio.app.mvp.view.home;

import com.seldelio.app.base.BaseFragment_MembersInjector;
import com.seldelio.app.mvp.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled, so a null provider can otherwise get
    // through until injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is passed on, not a presenter instance, so the base routine decides when
    // to call get().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
