/*
 * Holds one page of a friend-account listing as plain mutable fields: a status and etag string, a
 * Paginate with the page's navigation values, and a list of FriendAccount records. Nothing here
 * validates or derives data. Object getters hand back the stored reference itself, so callers
 * share and can change the same list. Any field never set stays null, 0 or false.
 */
package com.seldelio.app.mvp.model.entity.notice;

import java.util.List;

public class FriendAccountsData {

    private String status;
    private String etag;
    /**
     * Null until set, so code reading page state must check for that before calling Paginate
     * getters.
     */
    private Paginate paginate;
    /**
     * Kept in the order it was set, with no sorting by pinyin_name or created_at done here; it may
     * be null or empty.
     */
    private List<FriendAccount> friend_accounts;

    public String getEtag() {
        return etag;
    }

    public List<FriendAccount> getFriend_accounts() {
        return friend_accounts;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFriend_accounts(List<FriendAccount> friend_accounts) {
        this.friend_accounts = friend_accounts;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Separate from NewFriendRequests.Paginate, which lacks total and tmpl, so the two types
     * cannot be passed for each other.
     */
    public static class Paginate {

        private String style;
        private String pre;
        private String next;
        /**
         * Primitive, so an unset total reads as 0 rather than null; nothing ties it to the size of
         * friend_accounts.
         */
        private int total;
        private String tmpl;
        /**
         * first and finish are independent flags, and nothing here keeps them consistent with pre
         * and next.
         */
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

        public String getTmpl() {
            return tmpl;
        }

        public int getTotal() {
            return total;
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

        public void setTmpl(String tmpl) {
            this.tmpl = tmpl;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class FriendAccount {

        private String uuid;
        private String nick_name;
        private String avatar_url;
        private String pinyin_name;
        /**
         * Stored as raw text, with no date parsing or format check.
         */
        private String created_at;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPinyin_name() {
            return pinyin_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPinyin_name(String pinyin_name) {
            this.pinyin_name = pinyin_name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
