/*
 * Puts the presenter into the reply fragment. A provider is stored through create or the
 * constructor, and injectMembers passes the fragment and that provider to the base fragment's
 * injector, which sets the presenter field.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import com.seldelio.app.base.BaseFragment_MembersInjector;
import com.seldelio.app.mvp.presenter.forum.PostReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReplyNewFragment_MembersInjector implements MembersInjector<PostReplyNewFragment> {
  private final Provider<PostReplyPresenter> mPresenterProvider;

  public PostReplyNewFragment_MembersInjector(Provider<PostReplyPresenter> mPresenterProvider) {
    // The provider must not be null; this check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostReplyNewFragment> create(
      Provider<PostReplyPresenter> mPresenterProvider) {
    return new PostReplyNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostReplyNewFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
