/*
 * Links a presenter to its view: attach before any view calls, detach on teardown.
 */
package com.seldelio.app.base.mvp;

public interface BasePresenter <T extends BaseView> {

    void onAttach(T mvpView);

    void onDetach();
}
