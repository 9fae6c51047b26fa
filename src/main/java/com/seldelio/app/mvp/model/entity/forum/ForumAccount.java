/*
 * Profile of one forum account. SerializedName annotations tell Gson to map snake_case keys such
 * as nick_name, avatar_url and icon_groups onto camelCase fields. Several fields have two accessor
 * pairs, one snake_case and one camelCase, that read and write the same field, so either style
 * works. getName falls back to displayName, and the nested Amounters carries a market deal count.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.score.PrimaryPolicyGroup;

import java.io.Serializable;
import java.util.List;

public class ForumAccount implements Serializable {

    private String uuid;
    private String name;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("display_name")
    private String displayName;
    private String title;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private boolean visible;
    private boolean followed;
    @SerializedName("icon_groups")
    private List<IconGroup> iconGroups;
    @SerializedName("primary_policy_group")
    private PrimaryPolicyGroup primaryPolicyGroup;
    @SerializedName("living_at")
    private String livingAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("online_hours")
    private int onlineHours;
    private Amounters amounters;

    /**
     * Reads the same field as getNickName. The snake_case and camelCase pairs are aliases, so a
     * write through one shows in the other.
     */
    public String getNick_name() {
        return nickName;
    }

    public void setNick_name(String nick_name) {
        this.nickName = nick_name;
    }

    /**
     * Writes displayName, the same field setDisplayName writes; this also changes what getName
     * returns when name is null.
     */
    public void setDisplay_name(String display_name) {
        this.displayName = display_name;
    }

    public String getAvatar_url() {
        return avatarUrl;
    }

    /**
     * Writes avatarUrl, which both getAvatar_url and getAvatarUrl read back.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatarUrl = avatar_url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prefers name and falls back to displayName. With name null and displayName "Guest", it
     * returns "Guest"; if both are null it returns null. An empty name still wins, because only
     * null triggers the fallback.
     */
    public String getName() {
        return name != null ? name : displayName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public List<IconGroup> getIconGroups() {
        return iconGroups;
    }

    public PrimaryPolicyGroup getPrimaryPolicyGroup() {
        return primaryPolicyGroup;
    }

    public String getLivingAt() {
        return livingAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getOnlineHours() {
        return onlineHours;
    }

    public Amounters getAmounters() {
        return amounters;
    }

    public static class Amounters implements Serializable {

        /**
         * Read from market_deals_amount; 0 when not filled.
         */
        @SerializedName("market_deals_amount")
        private int marketDealsAmount;

        public int getMarketDealsAmount() {
            return marketDealsAmount;
        }
    }
}
