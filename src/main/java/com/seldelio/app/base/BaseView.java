/*
 * What a presenter may ask of its screen: messages or errors given as text or a resource id, a
 * loading indicator, closing, and going back to login.
 */
package com.seldelio.app.base;

import android.content.Intent;

/**
 * 基础 View 接口
 *
 */

public interface BaseView {

    void showMsg(String msg);

    void showMsg(int resId);

    void showErrorMsg(String errorMsg);

    void showErrorMsg(int resId);

    void showLoading();

    void hideLoading();

    void closeView();

    /**
     * finish掉当前的view，不需要传递result
     */
    void finishView();
    /**
     * finish掉当前的view，并传递result
     */
    void closeViewWithResult(Intent intent);
    /**
     * 回到登录界面
     */
    void backToLoginView();

}
