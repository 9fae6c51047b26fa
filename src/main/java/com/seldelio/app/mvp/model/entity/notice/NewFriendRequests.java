/*
 * Holds one page of incoming friend requests: a response status, a Paginate with navigation values
 * and a list of FriendRequest records. All of these are plain mutable fields with no validation.
 * Object getters hand back the stored references, so edits to the returned list change this
 * object, and fields never set stay null or false.
 */
package com.seldelio.app.mvp.model.entity.notice;

import java.util.List;

public class NewFriendRequests {

    private String status;
    /**
     * Unlike FriendAccountsData, this response type carries no etag field.
     */
    private Paginate paginate;
    private List<FriendRequest> friend_requests;

    public List<FriendRequest> getFriend_requests() {
        return friend_requests;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setFriend_requests(List<FriendRequest> friend_requests) {
        this.friend_requests = friend_requests;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A nested type of its own with only style, pre, next, first and finish; it has no total or
     * tmpl, so a page count cannot be read from it.
     */
    public static class Paginate {

        private String style;
        private String pre;
        private String next;
        private boolean first;
        private boolean finish;

        public String getNext() {
            return next;
        }

        public String getPre() {
            return pre;
        }

        public String getStyle() {
            return style;
        }

        public boolean isFinish() {
            return finish;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setPre(String pre) {
            this.pre = pre;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /**
     * Each request holds two identifiers, uuid and account_uuid, as separate fields. Nothing here
     * relates them, so callers must pick the one their next call expects.
     */
    public static class FriendRequest {

        private String uuid;
        private String nick_name;
        private String avatar_url;
        /**
         * Free text kept as given; null when unset.
         */
        private String introduction;
        private String created_at;
        /**
         * Distinct from the outer status field: this one is stored once per request, while the
         * outer one is stored once per page object.
         */
        private String status;
        private String account_uuid;

        public String getAccount_uuid() {
            return account_uuid;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getStatus() {
            return status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAccount_uuid(String account_uuid) {
            this.account_uuid = account_uuid;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
