/*
 * Holds one stall record as Gson maps it from JSON, binding each field to a snake_case key through
 * SerializedName. The nested Closet class wraps a single Deal under the "deal" key. Instances are
 * mutable holders with no checks, so any key the JSON omits leaves its field at the Java default.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.profile.Areas;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stalls {

    @SerializedName("account")
    private ForumAccount account;
    @SerializedName("areas")
    private List<Areas> areas;
    @SerializedName("deals_count")
    private int dealsCount;
    @SerializedName("deals_wap_url")
    private String dealsWapUrl;
    @SerializedName("last_refreshed_at")
    private String lastRefreshedAt;
    @SerializedName("name")
    private String name;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("closets")
    private List<Closet> closets;


    public ForumAccount getAccount() {
        return account;
    }

    public List<Areas> getAreas() {
        return areas;
    }

    public List<Closet> getClosets() {
        return closets;
    }

    public int getDealsCount() {
        return dealsCount;
    }

    public String getDealsWapUrl() {
        return dealsWapUrl;
    }

    public String getLastRefreshedAt() {
        return lastRefreshedAt;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setAreas(List<Areas> areas) {
        this.areas = areas;
    }

    public void setClosets(List<Closet> closets) {
        this.closets = closets;
    }

    public void setDealsCount(int dealsCount) {
        this.dealsCount = dealsCount;
    }

    public void setDealsWapUrl(String dealsWapUrl) {
        this.dealsWapUrl = dealsWapUrl;
    }

    public void setLastRefreshedAt(String lastRefreshedAt) {
        this.lastRefreshedAt = lastRefreshedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing Stalls instance.
     */
    public static class Closet {

        @SerializedName("deal")
        private Deal deal;


        public Deal getDeal() {
            return deal;
        }

        public void setDeal(Deal deal) {
            this.deal = deal;
        }
    }
}
