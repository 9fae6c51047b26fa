/*
 * Uses the same envelope as the other responses, a status string, a signed-in flag and the current
 * account. Here it carries a list of Vote objects under the votes key, mapped by Gson.
 */
package com.seldelio.app.mvp.model.entity.vote;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoteRecordQueryResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    /**
     * Each Vote arrives with its own nested options and userRecord. The list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("votes")
    private List<Vote> votes;

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public String getStatus() {
        return status;
    }


    public List<Vote> getVotes() {
        return votes;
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

    public void setVotes(List<Vote> votes) {
        this.votes = votes;
    }
}
