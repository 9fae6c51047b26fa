/*
 * Carries a response holding one Vote together with a status string, a signed-in flag and the
 * current account. Each is mapped from its JSON key by Gson.
 */
package com.seldelio.app.mvp.model.entity.vote;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

public class VoteCreateResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    /**
     * Null when the JSON carries no vote object, so callers check it before reading the vote's
     * fields.
     */
    @SerializedName("vote")
    private Vote vote;


    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public String getStatus() {
        return status;
    }

    public Vote getVote() {
        return vote;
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


    public void setVote(Vote vote) {
        this.vote = vote;
    }
}
