/*
 * The Presenter fetches the current user's nickname and the View shows it as a String; nothing
 * else is declared.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface AddNewFriendContract {

    interface Presenter extends BasePresenter<View> {
        // 获取我的昵称
        void getMyNickName();
    }

    interface View extends BaseView {
        // 显示我的昵称
        void showMyNickName(String nickName);
    }

}
