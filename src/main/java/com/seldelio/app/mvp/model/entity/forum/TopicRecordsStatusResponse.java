/*
 * Holds a topic list response together with whether an account is signed in and that account's
 * details. Unlike the unannotated wrappers, every field carries @SerializedName, so camelCase Java
 * names map to snake_case keys and the keys stay fixed even if a different Gson naming policy is
 * configured.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicRecordsStatusResponse {
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    @SerializedName("status")
    private String status;
    @SerializedName("topics")
    private List<TopicRecord> topics;

    public TopicRecordsStatusResponse() {
        super();
    }

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public String getStatus() {
        return status;
    }

    public List<TopicRecord> getTopics() {
        return topics;
    }

    public boolean isAccountSignedIn() {
        return accountSignedIn;
    }

    public void setAccountSignedIn(boolean accountSignedIn) {
        this.accountSignedIn = accountSignedIn;
    }

    public void setCurrentAccount(CurrentAccount currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopics(List<TopicRecord> topics) {
        this.topics = topics;
    }

}
