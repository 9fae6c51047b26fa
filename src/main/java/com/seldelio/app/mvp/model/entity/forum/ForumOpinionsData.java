/*
 * Binds one page of post replies, each a PostOpinion, together with the signed-in state, the
 * current account, Paginate data and a status string.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumOpinionsData {

    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    /**
     * A missing key leaves this false, so callers cannot tell an absent flag from a signed-out
     * account.
     */
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    @SerializedName("paginate")
    private Paginate paginate;
    /**
     * The JSON key is post_replies but the items are PostOpinion, not PostReplyItem, so this
     * response must be read with this class rather than the favorites one.
     */
    @SerializedName("post_replies")
    private List<PostOpinion> postReplies;

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public List<PostOpinion> getPostReplies() {
        return postReplies;
    }

    public String getStatus() {
        return status;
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

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setPostReplies(List<PostOpinion> postReplies) {
        this.postReplies = postReplies;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
