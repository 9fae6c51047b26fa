/*
 * Carries the outcome of submitting a forum post reply: a success flag, a status string and unique
 * id, the created PostReplyRecord, and the account snapshot with its signed-in flag, all exposed
 * through plain getters and setters with no checks or derived values.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;

public class NewPostReplyEvent {

    /**
     * Unset booleans read as false, so an event built without calling the setters reports failure
     * and a signed-out account.
     */
    private boolean isSuccess;
    private String unique_id;
    private String status;
    private PostReplyRecord post_reply;
    private CurrentAccount current_account;
    private boolean account_signed_in;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PostReplyRecord getPost_reply() {
        return post_reply;
    }

    public void setPost_reply(PostReplyRecord post_reply) {
        this.post_reply = post_reply;
    }

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public boolean isAccount_signed_in() {
        return account_signed_in;
    }

    public void setAccount_signed_in(boolean account_signed_in) {
        this.account_signed_in = account_signed_in;
    }
}
