/*
 * Declares a topic deletion screen whose View adds nothing to BaseView and whose Presenter adds
 * only the boolean query isAdminPost.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 删除圈子页面接口
 */
public interface DeleteTopicContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        boolean isAdminPost();

    }
}
