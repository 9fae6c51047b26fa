/*
 * getSelfNickName returns its value directly, while sendFriendRequest takes an account and a
 * validation message and returns void. The View exposes only a button-enable toggle.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface FriendRequestContract {

    interface Presenter extends BasePresenter<View> {

        // 获取我的昵称
        String getSelfNickName();

        // 发送好友请求
        void sendFriendRequest(String account, String validateMsg);
    }

    interface View extends BaseView {

        void setCancelFollowButtonEnable(boolean enable);

    }
}
