/*
 * Declares the forum page's View and Presenter pair, adding no methods beyond BaseView and
 * BasePresenter.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 论坛页面接口
 */
public interface ForumContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {

    }
}
