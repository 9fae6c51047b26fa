/*
 * Declares the new post editing page's View and Presenter pair, adding no methods beyond BaseView
 * and BasePresenter.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 编辑新帖页面接口
 */
public interface NewPostEditContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {

    }
}
