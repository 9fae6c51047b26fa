/*
 * Carries the response for a single reply view: the reply, the post it belongs to, a page of
 * comment entries with its paging state, the signed-in account and a status string. Fields are
 * unannotated snake_case, so under Gson's default naming each JSON key must equal the field name
 * exactly. Unlike PostRecord, neither this class nor its nested Paginate implements Serializable.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;

import java.util.List;

public class PostReplyDetailData {
    private CurrentAccount current_account;
    /**
     * The simple name Paginate here resolves to the nested class declared below, since a member
     * class shadows same-named package types, so it is a different type from the Paginate used by
     * PostRecordsData and TopicRecordData.
     */
    private Paginate paginate;
    private List<PostComment.Entry> post_comments;
    private PostRecord post_record;
    private PostReplyRecord post_reply;
    private String status;
    private boolean account_signed_in;

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public List<PostComment.Entry> getPost_comments() {
        return post_comments;
    }

    public PostRecord getPost_record() {
        return post_record;
    }

    public PostReplyRecord getPost_reply() {
        return post_reply;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAccount_signed_in() {
        return account_signed_in;
    }

    public void setAccount_signed_in(boolean account_signed_in) {
        this.account_signed_in = account_signed_in;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setPost_comments(List<PostComment.Entry> post_comments) {
        this.post_comments = post_comments;
    }

    public void setPost_record(PostRecord post_record) {
        this.post_record = post_record;
    }

    public void setPost_reply(PostReplyRecord post_reply) {
        this.post_reply = post_reply;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * finish is primitive, so an absent key reads as false, while next, pre and style stay null.
     */
    public static class Paginate{
        private String next;
        private String pre;
        private String style;
        private boolean finish;

        public Paginate(){
            super();
        }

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

        public void setFinish(boolean finish) {
            this.finish = finish;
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
}
