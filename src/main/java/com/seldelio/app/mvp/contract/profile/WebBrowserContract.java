/*
 * Declares a presenter that takes a target code and returns void, and a View that accepts a URL
 * string through loadTargetUrl.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * 通用webView Contract
 */

public interface WebBrowserContract {

    interface View extends BaseView {

        void loadTargetUrl(String targetUrl);

    }

    interface Presenter extends BasePresenter<View> {

        void getTargetUrl(String targetCode);

    }

}
