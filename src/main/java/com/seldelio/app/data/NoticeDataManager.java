/*
 * Holds notification badge state in a single shared NoticeTabData object, created once when the
 * class loads. Two unread counts and three star flags are read and written through paired getters
 * and setters that act on that object. Because getNoticeTabData returns the live instance, its
 * callers see every later change.
 */
package com.seldelio.app.data;

import com.seldelio.app.mvp.model.entity.notice.NoticeTabData;

public class NoticeDataManager {
	private static final NoticeDataManager ourInstance = new NoticeDataManager();
	private NoticeTabData mNoticeTabData;

	public static NoticeDataManager getInstance() {
		return ourInstance;
	}

	private NoticeDataManager() {
		// Starts with zero counts and every flag false, the same state resetNoticeData restores.
		mNoticeTabData = new NoticeTabData(0, 0, false, false, false);
	}

	public NoticeTabData getNoticeTabData() {
		return mNoticeTabData;
	}

	/**
	 * Clears the fields in place instead of replacing the object, so references already taken from
	 * getNoticeTabData stay current.
	 */
	public void resetNoticeData() {
		mNoticeTabData.setChatUnread(0);
		mNoticeTabData.setContactUnread(0);
		mNoticeTabData.setNoticeStar(false);
		mNoticeTabData.setChatStar(false);
		mNoticeTabData.setNotifyStar(false);
	}

	public void setChatUnreadAmount(int amount) {
		mNoticeTabData.setChatUnread(amount);
	}

	public int getChatUnreadAmount() {
		return mNoticeTabData.getChatUnread();
	}

	public void setContactUnreadAmount(int amount) {
		mNoticeTabData.setContactUnread(amount);
	}

	public int getContactUnreadAmount() {
		return mNoticeTabData.getContactUnread();
	}

	public void setNoticeStar(boolean state) {
		mNoticeTabData.setNoticeStar(state);
	}

	public boolean getNoticeStar() {
		return mNoticeTabData.isNoticeStar();
	}

	public void setChatStar(boolean state) {
		mNoticeTabData.setChatStar(state);
	}

	public boolean getChatStar() {
		return mNoticeTabData.isChatStar();
	}

	public void setNotifyStar(boolean state) {
		mNoticeTabData.setNotifyStar(state);
	}

	public boolean getNotifyStar() {
		return mNoticeTabData.isNotifyStar();
	}
}
