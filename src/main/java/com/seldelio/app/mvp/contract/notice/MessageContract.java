/*
 * Contract for a message list mixing chat dialogs with friend requests. The Presenter marks a
 * ChatDialog read or deletes it, returns the friend request count directly as an int, and can
 * clean data. The View receives removals and an updated request count.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;

import java.util.List;

public interface MessageContract {

    interface Presenter extends BasePresenter<View> {

        // 获取最新的消息
        void getLatestMessages();

        // 获取最新的聊天会话
        void getLatestChatDialogs();

        // 设置会话为已读
        void setChatDialogIsRead(ChatDialog chatDialog);

        // 删除会话
        void deleteChatDialog(ChatDialog chatDialog);

        // 获取好友的请求数
        int getFriendRequestAmount();

        // 清理数据
        void cleanData();
    }


    interface View extends BaseView {

        // 显示最新的消息
        void showLatestMessages(List<Object> cacheMessages);

        // 删除聊天的会话
        void removeChatDialog(ChatDialog chatDialog);

        // 更新好友的请求状态
        void updateContactRequestState(int requestAmount);
    }
}
