/*
 * Same shape as WebBrowserContract, a target code in and a URL string out through loadTargetUrl,
 * but as separate types.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface DiamondContract {

    interface View extends BaseView {

        void loadTargetUrl(String targetUrl);

    }

    interface Presenter extends BasePresenter<View> {

        void getTargetUrl(String targetCode);

    }

}
