/*
 * Describes one trade listing as Gson maps it from JSON: price data, ids, title, links,
 * timestamps, images, a ForumAccount and a PostRecord.Amounter. Most fields are bound to
 * snake_case keys by @SerializedName, while images, account and amounter have no annotation and so
 * are read under their Java field names. Price data comes three ways: the numeric price, two
 * PriceCurrency objects and a preformatted display string, none of which this class keeps in step
 * with the others.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deal {

    /**
     * A double, so fractional prices are kept but with binary floating-point rounding; 0.1, for
     * example, is not stored exactly.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("price_currency")
    private PriceCurrency priceCurrency;
    /**
     * Uses the same PriceCurrency type as priceCurrency, so both carry a key, a mark and a value
     * in the same shape.
     */
    @SerializedName("price_method")
    private PriceCurrency priceMethod;
    /**
     * Ready-made text kept separately from price; nothing here recomputes it when price or
     * priceCurrency changes.
     */
    @SerializedName("price_display")
    private String priceDisplay;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Kept as a plain String; it is neither validated nor parsed here.
     */
    @SerializedName("wap_url")
    private String wapUrl;
    /**
     * This, createdAt and lastReplyAt all remain raw JSON strings with no parsing into dates.
     */
    @SerializedName("last_discuss_reply_at")
    private String lastDiscussReplyAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("last_reply_at")
    private String lastReplyAt;
    private List<Image> images;
    private ForumAccount account;
    private PostRecord.Amounter amounter;


    public ForumAccount getAccount() {
        return account;
    }

    public PostRecord.Amounter getAmounter() {
        return amounter;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getLastDiscussReplyAt() {
        return lastDiscussReplyAt;
    }

    public String getLastReplyAt() {
        return lastReplyAt;
    }

    public double getPrice() {
        return price;
    }

    public PriceCurrency getPriceCurrency() {
        return priceCurrency;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public PriceCurrency getPriceMethod() {
        return priceMethod;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setAmounter(PostRecord.Amounter amounter) {
        this.amounter = amounter;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setLastDiscussReplyAt(String lastDiscussReplyAt) {
        this.lastDiscussReplyAt = lastDiscussReplyAt;
    }

    public void setLastReplyAt(String lastReplyAt) {
        this.lastReplyAt = lastReplyAt;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceCurrency(PriceCurrency priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public void setPriceMethod(PriceCurrency priceMethod) {
        this.priceMethod = priceMethod;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }


    public static class PriceCurrency {
        @SerializedName("key")
        private String key;
        @SerializedName("mark")
        private String mark;
        /**
         * A missing value key leaves this at 0.
         */
        @SerializedName("value")
        private int value;

        public String getKey() {
            return key;
        }

        public String getMark() {
            return mark;
        }

        public int getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
