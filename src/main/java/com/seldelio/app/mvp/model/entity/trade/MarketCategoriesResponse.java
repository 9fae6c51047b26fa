/*
 * Gson-bound reply listing market categories together with the current account, a status string
 * and a signed-in flag. Its fields are only stored and handed out by plain getters and setters.
 * Missing keys leave the list and strings null and the flag false.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketCategoriesResponse {

    /**
     * Each element is the MarketCategory type from this package. The getter returns this stored
     * list itself, which is null when the key is absent.
     */
    @SerializedName("categories")
    private List<MarketCategory> categories;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    @SerializedName("status")
    private String status;
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;


    public List<MarketCategory> getCategories() {
        return categories;
    }

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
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

    public void setCategories(List<MarketCategory> categories) {
        this.categories = categories;
    }

    public void setCurrentAccount(CurrentAccount currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
