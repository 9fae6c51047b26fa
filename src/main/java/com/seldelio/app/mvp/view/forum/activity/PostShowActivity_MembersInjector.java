/*
 * Sets the presenter on a PostShowActivity for the dependency injection framework: a
 * PostShowPresenter provider is kept from the constructor or create, and injectMembers gives it,
 * with the activity, to BaseActivity_MembersInjector to fill the presenter field.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.seldelio.app.base.BaseActivity_MembersInjector;
import com.seldelio.app.mvp.presenter.forum.PostShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostShowActivity_MembersInjector implements MembersInjector<PostShowActivity> {
  private final Provider<PostShowPresenter> mPresenterProvider;

  public PostShowActivity_MembersInjector(Provider<PostShowPresenter> mPresenterProvider) {
    // This assert is skipped when Java assertions are disabled, so a null provider is not reliably
    // rejected here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostShowActivity> create(
      Provider<PostShowPresenter> mPresenterProvider) {
    return new PostShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostShowActivity instance) {
    // Rejects a null activity with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
