/*
 * Injects the presenter into PostReplyFragment by handing its stored provider to the base fragment
 * injector, which sets the presenter field.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import com.seldelio.app.base.BaseFragment_MembersInjector;
import com.seldelio.app.mvp.presenter.forum.PostReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReplyFragment_MembersInjector
    implements MembersInjector<PostReplyFragment> {
  private final Provider<PostReplyPresenter> mPresenterProvider;

  public PostReplyFragment_MembersInjector(Provider<PostReplyPresenter> mPresenterProvider) {
    // The assert only runs when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostReplyFragment> create(
      Provider<PostReplyPresenter> mPresenterProvider) {
    return new PostReplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostReplyFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
