/*
 * Carries one page of follow_items as PostRecord objects, plus Paginate data and a status string.
 * The layout matches FavoritePostRecordData except for the list key.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.util.List;

public class FollowPostRecordData {

    private List<PostRecord> follow_items;

    private Paginate paginate;

    private String status;

    public List<PostRecord> getFollow_items() {
        return follow_items;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setFollow_items(List<PostRecord> follow_items) {
        this.follow_items = follow_items;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
