/*
 * Operations a presenter may call on its screen: close it, prompt for login, toggle loading, and
 * show errors or messages as text or resource ids.
 */
package com.seldelio.app.base.mvp;

import android.content.Intent;

public interface BaseView {

    void finishView();

    void closeView();

    void closeViewWithResult(Intent data);

    void showUserLoginDialog();

    void showLoading();

    void hideLoading();

    void showErrorMsg(String errorMsg);

    void showErrorMsg(int resId);

    void showMsg(String msg);

    void showMsg(int msg);
}
