/*
 * Holds a page of post replies with its Paginate data. It also defines Refer, the nested type that
 * PostComment.Entry and PostReplyRecord hold as well.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostReplyData implements Serializable {

    private List<PostReplyRecord> post_replies;
    private Paginate paginate;

    public List<PostReplyRecord> getPost_replies() {
        return post_replies;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    /**
     * Refer keeps a uuid, an author account, visibility, a floor number and an outline. The uuid,
     * account and visibility have setters; floor_number (0 by default) and outline are read-only.
     */
    public static class Refer implements Serializable {

        private String uuid;
        private ForumAccount account;
        private boolean visible;
        private int floor_number;
        private String outline;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public ForumAccount getAccount() {
            return account;
        }

        public void setAccount(ForumAccount account) {
            this.account = account;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public int getFloor_number() {
            return floor_number;
        }

        public String getOutline() {
            return outline;
        }
    }
}
