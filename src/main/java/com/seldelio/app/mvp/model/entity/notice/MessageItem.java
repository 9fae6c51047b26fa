/*
 * Holds one row of the chat message list, carrying a NoticeItem, a ChatDialog, or both; each field
 * starts null and changes only through its setter, so readers must check both for null.
 */
package com.seldelio.app.mvp.model.entity.notice;

import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;

/**
 * ================================================
 * 保存聊天的消息列表页的一条记录
 * 通知:私信
 *
 * ================================================
 */
public class MessageItem {
    private NoticeItem noticeItem;
    private ChatDialog chatDialog;

    public ChatDialog getChatDialog() {
        return chatDialog;
    }

    public NoticeItem getNoticeItem() {
        return noticeItem;
    }

    public void setChatDialog(ChatDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    public void setNoticeItem(NoticeItem noticeItem) {
        this.noticeItem = noticeItem;
    }
}
