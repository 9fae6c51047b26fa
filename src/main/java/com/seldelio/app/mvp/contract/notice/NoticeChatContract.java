/*
 * Pages chat dialogs in both directions using sync ids: latest takes the first id, more takes the
 * last id, and the cache read takes its own first uuid. The View gets whole lists for latest or
 * more, a single dialog to remove, and an enableLoadMore toggle. Notice items travel separately as
 * LatestNoticeItemsData.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;

import java.util.List;

public interface NoticeChatContract {

    interface Presenter extends BasePresenter<View> {

        // 获取最新的聊天会话
        void getLatestChatDialogs(String firstSyncId);

        // 获取更多聊天会话
        void getMoreChatDialogs(String lastSyncId);

        // 获取最新的通知
        void getLatestNoticeItems();

        // 获取缓存的聊天会话
        void getCacheChatDialogs(String firstCacheUuid);

        // 更新缓存的信息
        void updateChatDialogs(String syncId);

        // 获取未读取的消息数目
        Integer getUnreadAmount();

        // 删除会话
        void deleteChatDialog(ChatDialog chatDialog);

        // 更新未读的数目
        void updateChatDialogUnreadCount(String uuid);
    }

    interface View extends BaseView {

        // 显示最新的聊天信息
        void showLatestChatDialogs(List<ChatDialog> cacheChatDialogs);

        // 显示更多聊天对话框
        void showMoreChatDialogs(List<ChatDialog> cacheChatDialogs);

        // 显示最新的通知
        void showLatestNoticeItems(LatestNoticeItemsData latestNoticeItemsData);

        // 删除会话
        void removeChatDialog(ChatDialog chatDialog);

        // 允许加载更多
        void enableLoadMore(boolean enabled);
    }
}
