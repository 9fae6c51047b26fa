/*
 * Wraps a status string and a list of NoticeItem entries as plain mutable fields; getNotice_items
 * returns the stored list itself, which stays null until set.
 */
package com.seldelio.app.mvp.model.entity.notice;

import java.util.List;

public class NoticeRemindData {

    private String status;
    private List<NoticeItem> notice_items;

    public List<NoticeItem> getNotice_items() {
        return notice_items;
    }

    public String getStatus() {
        return status;
    }

    public void setNotice_items(List<NoticeItem> notice_items) {
        this.notice_items = notice_items;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
