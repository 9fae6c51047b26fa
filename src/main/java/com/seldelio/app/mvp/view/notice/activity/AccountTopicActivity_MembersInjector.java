/*
 * Gives an AccountTopicActivity its presenter by handing the stored provider to the base
 * activity's injector, which sets the presenter field.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.seldelio.app.base.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.notice.AccountTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountTopicActivity_MembersInjector implements MembersInjector<AccountTopicActivity> {
  private final Provider<AccountTopicPresenter> mPresenterProvider;

  public AccountTopicActivity_MembersInjector(Provider<AccountTopicPresenter> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider can otherwise pass
    // through unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountTopicActivity> create(
      Provider<AccountTopicPresenter> mPresenterProvider) {
    return new AccountTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountTopicActivity instance) {
    // Fails at once on a null activity rather than later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
