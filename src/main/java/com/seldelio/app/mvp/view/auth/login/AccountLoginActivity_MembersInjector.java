/*
 * Sets the presenter on an AccountLoginActivity for the dependency injection framework: a
 * presenter provider is stored through the constructor or create, and injectMembers passes it with
 * the activity to BaseActivity_MembersInjector, which assigns the presenter field.
 */
package com.seldelio.app.mvp.view.auth.login;

import com.seldelio.app.base.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.auth.login.AccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoginActivity_MembersInjector implements MembersInjector<AccountLoginActivity> {
  private final Provider<AccountLoginPresenter> mPresenterProvider;

  public AccountLoginActivity_MembersInjector(Provider<AccountLoginPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled, so it does not guarantee a non-null
    // provider.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountLoginActivity> create(
      Provider<AccountLoginPresenter> mPresenterProvider) {
    return new AccountLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginActivity instance) {
    // A null activity fails at once with a NullPointerException, before the shared base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
