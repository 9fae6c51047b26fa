/*
 * Declares the main screen's contract: a first-launch check and flag update, pausing and resuming
 * a scheduled task, and chat, notice, topic and profile fetches. Only firstLaunch returns a value
 * directly; every other Presenter call is void. The View receives unread state through three
 * methods that differ in how much they are given.
 */
package com.seldelio.app.mvp.contract.main;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;

public interface MainContract {

    interface Presenter extends BasePresenter<View> {
        // 检查是否是首次使用APP
        boolean firstLaunch();

        // 更新首次使用APP的标志
        void updateFirstLaunchFlag();

        // 停止计划任务
        void stopScheduleTask();

        // 恢复计划任务
        void resumeScheduleTask();

        // 获取最新的聊天会话列表
        void getLatestChatDialogs();

        // 更新聊天会话列表
        void updateChatDialogs(String syncId);

        // 清理聊天会话
        void cleanChatDialogs();

        // 获取未读的通知数目
        void getUnreadNoticeAmount();

        // 获取常用的话题
        void getCommonTopics();

        // 获取当前账户最新的信息
        void getProfileInfo();
    }

    interface View extends BaseView {

        // 显示未读的聊天消息
        void showChatUnreadAmount(int chatAmount);

        // 更新未读的公告指示
        void updateUnreadNoticeIndicatorAmount(int chatAmount, int contactAmount, boolean showChatIndicator, boolean showNoticeIndicator, boolean showNotifyIndicator);

        // 更新未读的消息指示
        void updateUnreadNoticeIndicator(LatestNoticeItemsData latestNoticeItemsData);
    }
}
