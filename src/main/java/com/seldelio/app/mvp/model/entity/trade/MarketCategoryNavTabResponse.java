/*
 * Gson-bound reply carrying the market navigation tabs plus the current account, status and etag.
 * It implements Serializable, but Java serialization succeeds only if every object it holds is
 * serializable at runtime. MarketTab is, but a CurrentAccount that is not would raise
 * NotSerializableException.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketCategoryNavTabResponse implements Serializable {


    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    private String etag;
    /**
     * Each tab is a MarketTab from this package. The list is null rather than empty when
     * "market_tabs" is absent.
     */
    @SerializedName("market_tabs")
    private List<MarketTab> marketTabs;
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public String getEtag() {
        return etag;
    }

    public List<MarketTab> getMarketTabs() {
        return marketTabs;
    }

    public String getStatus() {
        return status;
    }

    public void setCurrentAccount(CurrentAccount currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setMarketTabs(List<MarketTab> marketTabs) {
        this.marketTabs = marketTabs;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
