/*
 * Wraps one paged list response: a status string, a signed-in flag, the current account,
 * pagination data and a list of Stalls. Each is bound by SerializedName to its JSON key for Gson.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.Paginate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的鸭脖摊响应实体
 */
public class StallsListResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    /**
     * Bound to the key spelled "paginater". If the key in the JSON differs, Gson finds no match
     * and leaves this field null without any error.
     */
    @SerializedName("paginater")
    private Paginate paginater;
    /**
     * Primitive boolean, so it reads false when account_signed_in is absent.
     */
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    @SerializedName("stalls")
    private List<Stalls> stalls;


    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public Paginate getPaginater() {
        return paginater;
    }

    public List<Stalls> getStalls() {
        return stalls;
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

    public void setPaginater(Paginate paginater) {
        this.paginater = paginater;
    }

    public void setStalls(List<Stalls> stalls) {
        this.stalls = stalls;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
