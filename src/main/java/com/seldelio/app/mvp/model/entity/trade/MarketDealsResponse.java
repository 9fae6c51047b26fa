/*
 * Gson-bound reply for one page of deals. It holds the list of deals, the forum Paginate object
 * read from the "paginater" key, the current account, a status string and a signed-in flag. Fields
 * are only stored and returned, so any use of the Paginate happens outside this class.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.Paginate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketDealsResponse {

    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    /**
     * The field name and the JSON key are both spelled "paginater", and the value is the forum
     * Paginate type.
     */
    @SerializedName("paginater")
    private Paginate paginater;
    /**
     * Elements use the same-package Deal type, not the nested DealShowResponse.MarketDeal. The
     * list is null rather than empty when the key is absent.
     */
    @SerializedName("market_deals")
    private List<Deal> marketDeals;

    @SerializedName("status")
    private String status;
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;


    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public List<Deal> getMarketDeals() {
        return marketDeals;
    }

    public Paginate getPaginater() {
        return paginater;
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

    public void setMarketDeals(List<Deal> marketDeals) {
        this.marketDeals = marketDeals;
    }

    public void setPaginater(Paginate paginater) {
        this.paginater = paginater;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
