/*
 * Carries the unread counts and red-dot flags for the tabs at the top of the chat screen, filled
 * in one go by the constructor and changed later through setters.
 */
package com.seldelio.app.mvp.model.entity.notice;

/**
 * ================================================
 * 聊天界面顶部Tab的数据模型
 * ================================================
 */
public class NoticeTabData {
    //消息的未读数目
    private int chatUnread;
    //联系人的未读通知
    private int contactUnread;
    //消息icon上是否有小红点图标
    private boolean isNotifyStar = false;
    //联系人icon上是否有小红点图标
    private boolean isNoticeStar = false;
    //消息列表单个item上是否有小红点图标
    private boolean isChatStar = false;


    /**
     * The three booleans come in the order notify, notice, chat, while the body assigns them in
     * another order; all share one type, so swapped arguments compile without error. The field
     * defaults of false are always overwritten here.
     */
    public NoticeTabData(int chatUnread, int contactUnread,boolean isNotifyStar,
                         boolean isNoticeStar,boolean isChatStar) {
        this.chatUnread = chatUnread;
        this.contactUnread = contactUnread;
        this.isNoticeStar = isNoticeStar;
        this.isChatStar = isChatStar;
        this.isNotifyStar = isNotifyStar;
    }

    public int getChatUnread() {
        return chatUnread;
    }

    public int getContactUnread() {
        return contactUnread;
    }

    public boolean isChatStar() {
        return isChatStar;
    }

    public boolean isNoticeStar() {
        return isNoticeStar;
    }

    public boolean isNotifyStar() {
        return isNotifyStar;
    }

    public void setChatStar(boolean chatStar) {
        isChatStar = chatStar;
    }

    /**
     * No range check: a negative count is stored as given.
     */
    public void setChatUnread(int chatUnread) {
        this.chatUnread = chatUnread;
    }

    public void setContactUnread(int contactUnread) {
        this.contactUnread = contactUnread;
    }

    public void setNoticeStar(boolean noticeStar) {
        isNoticeStar = noticeStar;
    }

    public void setNotifyStar(boolean notifyStar) {
        isNotifyStar = notifyStar;
    }
}
