/*
 * Lifecycle contract: onAttach binds a view, and onDetach releases it.
 */
package com.seldelio.app.base;

/**
 * 基础 Presenter 接口
 *
 */

public interface BasePresenter<T extends BaseView> {
    void onAttach(T mvpView);

    void onDetach();
}
