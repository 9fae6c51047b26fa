/*
 * Sets the presenter on PostShowContentFragment through Dagger's MembersInjector interface. The
 * presenter provider given at construction is kept, and each injectMembers call passes it,
 * together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import com.seldelio.app.base.BaseFragment_MembersInjector;
import com.seldelio.app.mvp.presenter.forum.PostShowContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostShowContentFragment_MembersInjector implements MembersInjector<PostShowContentFragment> {
  private final Provider<PostShowContentPresenter> mPresenterProvider;

  public PostShowContentFragment_MembersInjector(Provider<PostShowContentPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later, during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<PostShowContentFragment> create(
      Provider<PostShowContentPresenter> mPresenterProvider) {
    return new PostShowContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostShowContentFragment instance) {
    // A null fragment fails here with an explicit message rather than deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter instance, so when get is called is up to
    // injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
