/*
 * Holds a page of comment entries with a total counter, and defines the entry itself. Each entry
 * carries its text, format, time, cursor, visibility and praise state, the author account, an
 * optional PostReplyData.Refer, a praise counter, and delete and refer authorities. Setters let
 * callers update entries in place. Two classes share the name CommentAmounter: the outer one
 * counts the total, and the one nested in Entry counts praise.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostComment implements Serializable {

    private List<Entry> entries;
    /**
     * Starts as an empty counter with total 0, so getAmounter on a newly built object returns
     * non-null until setAmounter replaces it.
     */
    private CommentAmounter amounter = new CommentAmounter();

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public CommentAmounter getAmounter() {
        return amounter;
    }

    public void setAmounter(CommentAmounter amounter) {
        this.amounter = amounter;
    }

    /**
     * The outer counter is read-only, so its total changes only when another instance is swapped
     * in.
     */
    public static class CommentAmounter implements Serializable {

        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class Entry implements Serializable {

        private String uuid;
        private String content;
        private String format;
        private String created_at;
        private String cursor;
        private boolean visible;
        private boolean praised;
        private ForumAccount account;
        private PostReplyData.Refer refer;
        /**
         * Resolves to Entry.CommentAmounter, not the outer class, because the nested type declared
         * inside Entry shadows the enclosing one. It is not pre-initialized, so it may be null.
         */
        private CommentAmounter amounter;
        private Authorities authorities;
        /**
         * A plain flag with a setter that defaults to false; no annotation maps it.
         */
        private boolean newComment;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCursor() {
            return cursor;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isPraised() {
            return praised;
        }

        /**
         * The praised flag and the count in amounter are independent, so changing one leaves the
         * other unchanged.
         */
        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public ForumAccount getAccount() {
            return account;
        }

        public void setAccount(ForumAccount account) {
            this.account = account;
        }

        public PostReplyData.Refer getRefer() {
            return refer;
        }

        public void setRefer(PostReplyData.Refer refer) {
            this.refer = refer;
        }

        public CommentAmounter getAmounter() {
            return amounter;
        }

        public void setAmounter(CommentAmounter amounter) {
            this.amounter = amounter;
        }

        public Authorities getAuthorities() {
            return authorities;
        }

        public void setAuthorities(Authorities authorities) {
            this.authorities = authorities;
        }

        public boolean isNewComment() {
            return newComment;
        }

        public void setNewComment(boolean newComment) {
            this.newComment = newComment;
        }

        public static class CommentAmounter implements Serializable {

            /**
             * Read from the key praised, the same name as Entry's boolean, but this field is an
             * int count with its own setter.
             */
            @SerializedName("praised")
            private int commentPraised;

            public int getCommentPraised() {
                return commentPraised;
            }

            public void setCommentPraised(int commentPraised) {
                this.commentPraised = commentPraised;
            }
        }

        /**
         * Read-only permission flags, false unless filled.
         */
        public static class Authorities implements Serializable {

            private boolean delete;
            private boolean refer;

            public boolean isDelete() {
                return delete;
            }

            public boolean isRefer() {
                return refer;
            }
        }
    }
}
