/*
 * Carries one response of gift-gold records as Gson reads it: a status string, a CurrentAccount
 * and a signed-in flag, a total count and the list of GiftGoldRecord entries, with each field tied
 * to its JSON key by @SerializedName.
 */
package com.seldelio.app.mvp.model.entity.score;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftGoldRecordsData {

    @SerializedName("status")
    private String status;
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    /**
     * If the account_signed_in key is absent, the field keeps its default of false.
     */
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;
    /**
     * Set independently of giftGolds, so this count need not equal giftGolds.size(); for example
     * it can be 25 while the list holds 10 entries.
     */
    @SerializedName("gift_golds_count")
    private int giftGoldsCount;
    @SerializedName("gift_golds")
    private List<GiftGoldRecord> giftGolds;

    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    public List<GiftGoldRecord> getGiftGolds() {
        return giftGolds;
    }

    public int getGiftGoldsCount() {
        return giftGoldsCount;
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

    public void setGiftGolds(List<GiftGoldRecord> giftGolds) {
        this.giftGolds = giftGolds;
    }

    public void setGiftGoldsCount(int giftGoldsCount) {
        this.giftGoldsCount = giftGoldsCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
