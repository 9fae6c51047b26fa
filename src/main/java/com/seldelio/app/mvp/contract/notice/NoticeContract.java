/*
 * The Presenter's one fetch takes a String named removeStars. The View shows contact and chat
 * unread counts and notice items, and the chat count and remind callbacks each carry an updataNew
 * flag.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;

public interface NoticeContract {

    interface Presenter extends BasePresenter<View> {

        // 获取最新的通知
        void getLatestNoticeItems(String removeStars);
    }

    interface View extends BaseView {

        // 显示好友请求消息数
        void showContactUnreadAmount(int friendRequestNum);

        // 显示未读数
        void showChatUnreadAmount(int unreadAmount, boolean updataNew);

        // 显示公告数目
        void showLatestNoticeItems(LatestNoticeItemsData latestNoticeItemsData);

        // 更新提醒按钮
        void showRemindUnread(boolean updataNew);
    }
}
