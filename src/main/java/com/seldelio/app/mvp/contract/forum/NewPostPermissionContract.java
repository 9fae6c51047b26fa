/*
 * Declares the permission check for a new post: the Presenter fetches the anonymous posting right
 * and answers two boolean checks, and the View shows or hides the anonymous option.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 获取新帖的权限信息
 */
public interface NewPostPermissionContract {
    interface View extends BaseView{
        void displayAnonymityPost(boolean display);
    }

    interface Presenter extends BasePresenter<View> {
        void getAnonymityPostRight();

        boolean checkAnonymityPost();

        boolean checkBanAnonymityReply();
    }
}
