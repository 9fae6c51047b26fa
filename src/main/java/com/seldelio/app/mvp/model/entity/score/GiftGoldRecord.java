/*
 * Describes one gift-gold entry as Gson maps it from JSON: each field is bound to a snake_case key
 * by @SerializedName while the Java name stays camelCase, and the entry carries a ForumAccount.
 */
package com.seldelio.app.mvp.model.entity.score;

import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.google.gson.annotations.SerializedName;

public class GiftGoldRecord {

    /**
     * Kept as an opaque String; no parsing or comparison happens in this class.
     */
    @SerializedName("cursor")
    private String cursor;
    /**
     * The timestamp stays the raw JSON string, so any date parsing has to be done by the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("remark_message")
    private String remarkMessage;
    /**
     * A missing change_amount key leaves this at 0, which reads the same as a real zero change.
     */
    @SerializedName("change_amount")
    private int changeAmount;
    @SerializedName("account")
    private ForumAccount account;

    public ForumAccount getAccount() {
        return account;
    }

    public int getChangeAmount() {
        return changeAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCursor() {
        return cursor;
    }

    public String getRemarkMessage() {
        return remarkMessage;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setChangeAmount(int changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setRemarkMessage(String remarkMessage) {
        this.remarkMessage = remarkMessage;
    }


}
