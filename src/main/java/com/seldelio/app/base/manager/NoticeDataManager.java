package com.seldelio.app.base.manager;

import com.seldelio.app.mvp.model.entity.notice.NoticeTabData;

public class NoticeDataManager {

    private NoticeTabData mNoticeTabData;

    private NoticeDataManager() {
        mNoticeTabData = new NoticeTabData(0, 0, false, false, false);
    }

    private static final NoticeDataManager ourInstance = new NoticeDataManager();

    public static NoticeDataManager getInstance() {
        return ourInstance;
    }

    public boolean getChatStar() {
        return mNoticeTabData.isChatStar();
    }

    public int getChatUnreadAmount() {
        return mNoticeTabData.getChatUnread();
    }

    public int getContactUnreadAmount() {
        return mNoticeTabData.getContactUnread();
    }

    public boolean getNoticeStar() {
        return mNoticeTabData.isNoticeStar();
    }

    public NoticeTabData getNoticeTabData() {
        return mNoticeTabData;
    }

    public boolean getNotifyStar() {
        return mNoticeTabData.isNotifyStar();
    }

    public void resetNoticeData() {
        mNoticeTabData.setChatUnread(0);
        mNoticeTabData.setContactUnread(0);
        mNoticeTabData.setNoticeStar(false);
        mNoticeTabData.setChatStar(false);
        mNoticeTabData.setNotifyStar(false);
    }

    public void setChatStar(boolean chatStar) {
        mNoticeTabData.setChatStar(chatStar);
    }

    public void setChatUnreadAmount(int chatUnreadAmount) {
        mNoticeTabData.setChatUnread(chatUnreadAmount);
    }

    public void setContactUnreadAmount(int contactUnreadAmount) {
        mNoticeTabData.setContactUnread(contactUnreadAmount);
    }

    public void setNoticeStar(boolean noticeStar) {
        mNoticeTabData.setNoticeStar(noticeStar);
    }

    public void setNotifyStar(boolean notifyStar) {
        mNoticeTabData.setNotifyStar(notifyStar);
    }
}
