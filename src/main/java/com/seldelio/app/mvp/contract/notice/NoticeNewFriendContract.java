/*
 * Friend requests are addressed by uuid for deletion and acceptance. The View has only one
 * callback, taking the full request list, so either action can be reflected only by showing a list
 * again.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.NewFriendRequests;

import java.util.List;

public interface NoticeNewFriendContract {

    interface Presenter extends BasePresenter<View> {

        // 获取新朋友
        void getNewFriends();

        // 删除好友的请求
        void deleteFriendRequest(String uuid);

        // 接收好友的请求
        void acceptFriendRequest(String uuid);
    }

    interface View extends BaseView {

        // 显示新朋友的请求
        void showNewFriends(List<NewFriendRequests.FriendRequest> requestList);

    }
}
