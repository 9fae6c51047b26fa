/*
 * Declares the content search page's View and Presenter pair, adding no methods beyond BaseView
 * and BasePresenter.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 搜索内容页面接口
 */
public interface ForumSearchContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {

    }
}
