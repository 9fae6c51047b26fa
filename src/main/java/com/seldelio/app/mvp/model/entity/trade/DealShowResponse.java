/*
 * Models the JSON reply for a single market deal as plain objects bound by Gson. The top level
 * carries five things: the current account, the deal, a summary of its stall, a status string and
 * a signed-in flag. Nested static classes mirror the nested JSON objects. MarketDeal owns
 * ExternalData, Aspect (with its Property list) and Authorities, and reuses forum and profile
 * types for the account, media, topics and areas. Gson matches each field to the key in its
 * @SerializedName, and the getters and setters only read and write those fields, with no checks,
 * copying or derived values. A key missing from the JSON leaves its field at the Java default:
 * null for objects, strings and lists, false for booleans and 0 for ints.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.Video;
import com.seldelio.app.mvp.model.entity.profile.Areas;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class has only the implicit no-argument constructor, so Gson can create an instance and
 * then fill its fields. An instance built by hand starts with every field null or false until its
 * setters run.
 */
public class DealShowResponse {

    /**
     * Reuses the shared auth CurrentAccount type for the "current_account" object, and is null
     * when the reply omits it.
     */
    @SerializedName("current_account")
    private CurrentAccount currentAccount;
    @SerializedName("market_deal")
    private MarketDeal marketDeal;

    @SerializedName("market_stall")
    private MarketStall marketStall;
    /**
     * Raw status text passed through unchanged. Nothing in this class checks or interprets it, so
     * any comparison is left to the caller.
     */
    @SerializedName("status")
    private String status;
    /**
     * Because this is a primitive, a reply without "account_signed_in" reads as false here rather
     * than as unknown.
     */
    @SerializedName("account_signed_in")
    private boolean accountSignedIn;


    public CurrentAccount getCurrentAccount() {
        return currentAccount;
    }

    /**
     * Returns the deal parsed from "market_deal", or null if that key was absent or JSON null.
     * Callers reading nested fields must check for null first.
     */
    public MarketDeal getMarketDeal() {
        return marketDeal;
    }

    public MarketStall getMarketStall() {
        return marketStall;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAccountSignedIn() {
        return accountSignedIn;
    }

    /**
     * Each setter overwrites only its own field and leaves the others alone, so code building a
     * response by hand must set every part separately.
     */
    public void setAccountSignedIn(boolean accountSignedIn) {
        this.accountSignedIn = accountSignedIn;
    }

    public void setCurrentAccount(CurrentAccount currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setMarketDeal(MarketDeal marketDeal) {
        this.marketDeal = marketDeal;
    }

    public void setMarketStall(MarketStall marketStall) {
        this.marketStall = marketStall;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Mirrors the "market_stall" object, which holds a deal count and a refresh time kept as a
     * string.
     */
    public static class MarketStall {
        /**
         * Because this is an int, a missing or null "deals_count" stays 0, which cannot be told
         * apart from a real count of zero.
         */
        @SerializedName("deals_count")
        private int dealsCount;
        /**
         * Kept as the raw string from the JSON. No date parsing happens here, so handling its
         * format belongs to whoever reads it.
         */
        @SerializedName("last_refreshed_at")
        private String lastRefreshedAt;

        public int getDealsCount() {
            return dealsCount;
        }

        public String getLastRefreshedAt() {
            return lastRefreshedAt;
        }

        public void setDealsCount(int dealsCount) {
            this.dealsCount = dealsCount;
        }

        public void setLastRefreshedAt(String lastRefreshedAt) {
            this.lastRefreshedAt = lastRefreshedAt;
        }
    }

    /**
     * Holds the fields of the "market_deal" object. Its nested types ExternalData, Aspect and
     * Authorities are declared inside it and are reached only through its getters.
     */
    public static class MarketDeal {
        @SerializedName("account")
        private ForumAccount account;
        /**
         * Typed as the nested Amounter of the forum PostRecord class, so this object must have the
         * same JSON shape that class expects.
         */
        @SerializedName("amounter")
        private PostRecord.Amounter amounter;
        @SerializedName("anonymity_key")
        private String anonymityKey;
        /**
         * The areas, aspects, images and videos lists are null, not empty, when their key is
         * missing. Their getters return the stored list itself, so edits made through a returned
         * list change this deal.
         */
        @SerializedName("areas")
        private List<Areas> areas;
        /**
         * Each element is the nested Aspect type below, which in turn holds a list of Property
         * entries.
         */
        @SerializedName("aspects")
        private List<Aspect> aspects;
        /**
         * Holds the nested Authorities object of per-action boolean flags. It is null if
         * "authorities" is absent, and then no flag can be read through it.
         */
        @SerializedName("authorities")
        private Authorities authorities;
        /**
         * Like every primitive boolean in this class, this field reads as false when its key is
         * missing.
         */
        @SerializedName("closeted")
        private boolean closeted;
        @SerializedName("content")
        private String content;
        /**
         * The timestamps in this class, created_at and last_refreshed_at, stay raw strings with no
         * parsing.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("cursor")
        private String cursor;
        @SerializedName("edit_url")
        private String editUrl;
        @SerializedName("etag")
        private String etag;
        /**
         * Holds the nested ExternalData object declared below, and is null when "external_data" is
         * absent.
         */
        @SerializedName("external_data")
        private ExternalData externalData;
        @SerializedName("favorited")
        private boolean favorited;
        @SerializedName("followed")
        private boolean followed;
        @SerializedName("format")
        private String format;
        @SerializedName("headlined")
        private boolean headlined;
        /**
         * Uses the forum Image type, so each image entry must match the JSON shape that type
         * expects.
         */
        @SerializedName("images")
        private List<Image> images;
        @SerializedName("last_refreshed_at")
        private String lastRefreshedAt;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value itself. A string
         * gives a String, a number a Double, an object a Map, an array a List, and null stays
         * null. Callers must check the runtime type before using the value.
         */
        @SerializedName("last_reply_at")
        private Object lastReplyAt;
        @SerializedName("modify")
        private boolean modify;
        /**
         * Like the anonymity, status and visible key fields, this is kept as a plain string, and
         * this class maps none of its values to a meaning.
         */
        @SerializedName("permission_key")
        private String permissionKey;
        @SerializedName("praised")
        private boolean praised;
        /**
         * The price is kept as display text rather than a number, so this field alone supports no
         * arithmetic or comparison.
         */
        @SerializedName("price_display")
        private String priceDisplay;
        @SerializedName("spread_type")
        private String spreadType;
        @SerializedName("status_key")
        private String statusKey;
        @SerializedName("title")
        private String title;
        @SerializedName("title_color")
        private String titleColor;
        /**
         * Bound to one forum Topic object, so the JSON under "topics" must be an object or null.
         * Gson rejects an array here and the whole parse fails.
         */
        @SerializedName("topics")
        private Topic topics;
        /**
         * undercarriage, undercarriage_reason and undercarriage_visible are separate keys that
         * this class does not tie together. The reason string can therefore be null while either
         * flag is true.
         */
        @SerializedName("undercarriage")
        private boolean undercarriage;
        @SerializedName("undercarriage_reason")
        private String undercarriageReason;
        @SerializedName("undercarriage_visible")
        private boolean undercarriageVisible;
        /**
         * Identifier string copied as received; nothing here checks its format.
         */
        @SerializedName("uuid")
        private String uuid;
        /**
         * Uses the forum Video type, and is null when "videos" is absent.
         */
        @SerializedName("videos")
        private List<Video> videos;
        @SerializedName("visible")
        private boolean visible;
        @SerializedName("visible_key")
        private String visibleKey;
        /**
         * This wap_url belongs to the deal itself. ExternalData has its own separate wap_url
         * field, and the two are never compared or copied.
         */
        @SerializedName("wap_url")
        private String wapUrl;

        public ForumAccount getAccount() {
            return account;
        }

        public PostRecord.Amounter getAmounter() {
            return amounter;
        }

        public String getAnonymityKey() {
            return anonymityKey;
        }

        public List<Areas> getAreas() {
            return areas;
        }

        public List<Aspect> getAspects() {
            return aspects;
        }

        public Authorities getAuthorities() {
            return authorities;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCursor() {
            return cursor;
        }

        public String getEditUrl() {
            return editUrl;
        }

        public String getEtag() {
            return etag;
        }

        public ExternalData getExternalData() {
            return externalData;
        }

        public String getFormat() {
            return format;
        }

        public List<Image> getImages() {
            return images;
        }

        public String getLastRefreshedAt() {
            return lastRefreshedAt;
        }

        /**
         * Returns whatever runtime type Gson chose for last_reply_at, as described at the field.
         */
        public Object getLastReplyAt() {
            return lastReplyAt;
        }

        public String getPermissionKey() {
            return permissionKey;
        }

        public String getPriceDisplay() {
            return priceDisplay;
        }

        public String getSpreadType() {
            return spreadType;
        }

        public String getStatusKey() {
            return statusKey;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public Topic getTopics() {
            return topics;
        }

        public String getUndercarriageReason() {
            return undercarriageReason;
        }

        public String getUuid() {
            return uuid;
        }

        public List<Video> getVideos() {
            return videos;
        }

        public String getVisibleKey() {
            return visibleKey;
        }

        public String getWapUrl() {
            return wapUrl;
        }

        public boolean isCloseted() {
            return closeted;
        }

        public boolean isFavorited() {
            return favorited;
        }

        public boolean isFollowed() {
            return followed;
        }

        public boolean isHeadlined() {
            return headlined;
        }

        /**
         * Every boolean getter here is named "is" plus the field name, following the bean pattern,
         * so this one reads the "modify" key.
         */
        public boolean isModify() {
            return modify;
        }

        public boolean isPraised() {
            return praised;
        }

        public boolean isUndercarriage() {
            return undercarriage;
        }

        public boolean isUndercarriageVisible() {
            return undercarriageVisible;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setAccount(ForumAccount account) {
            this.account = account;
        }

        public void setAmounter(PostRecord.Amounter amounter) {
            this.amounter = amounter;
        }

        public void setAnonymityKey(String anonymityKey) {
            this.anonymityKey = anonymityKey;
        }

        public void setAreas(List<Areas> areas) {
            this.areas = areas;
        }

        public void setAspects(List<Aspect> aspects) {
            this.aspects = aspects;
        }

        public void setAuthorities(Authorities authorities) {
            this.authorities = authorities;
        }

        public void setCloseted(boolean closeted) {
            this.closeted = closeted;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public void setEditUrl(String editUrl) {
            this.editUrl = editUrl;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setExternalData(ExternalData externalData) {
            this.externalData = externalData;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setHeadlined(boolean headlined) {
            this.headlined = headlined;
        }

        public void setImages(List<Image> images) {
            this.images = images;
        }

        public void setLastRefreshedAt(String lastRefreshedAt) {
            this.lastRefreshedAt = lastRefreshedAt;
        }

        /**
         * Accepts any Object, so a value set here need not match the type Gson would have produced
         * from the JSON.
         */
        public void setLastReplyAt(Object lastReplyAt) {
            this.lastReplyAt = lastReplyAt;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public void setPermissionKey(String permissionKey) {
            this.permissionKey = permissionKey;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public void setPriceDisplay(String priceDisplay) {
            this.priceDisplay = priceDisplay;
        }

        public void setSpreadType(String spreadType) {
            this.spreadType = spreadType;
        }

        public void setStatusKey(String statusKey) {
            this.statusKey = statusKey;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public void setTopics(Topic topics) {
            this.topics = topics;
        }

        public void setUndercarriage(boolean undercarriage) {
            this.undercarriage = undercarriage;
        }

        public void setUndercarriageReason(String undercarriageReason) {
            this.undercarriageReason = undercarriageReason;
        }

        public void setUndercarriageVisible(boolean undercarriageVisible) {
            this.undercarriageVisible = undercarriageVisible;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVideos(List<Video> videos) {
            this.videos = videos;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setVisibleKey(String visibleKey) {
            this.visibleKey = visibleKey;
        }

        public void setWapUrl(String wapUrl) {
            this.wapUrl = wapUrl;
        }

        /**
         * Mirrors the "external_data" object: seven strings and one boolean, all stored exactly as
         * received.
         */
        public static class ExternalData {
            @SerializedName("desktop_url")
            private String desktopUrl;
            /**
             * The id is held as a String. Gson's string adapter also accepts a JSON number here
             * and stores its text, so an id of 42 becomes the string "42".
             */
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            /**
             * A primitive flag, so it reads as false when "normalized" is missing.
             */
            @SerializedName("normalized")
            private boolean normalized;
            @SerializedName("status")
            private String status;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private String type;
            @SerializedName("wap_url")
            private String wapUrl;

            public String getDesktopUrl() {
                return desktopUrl;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getWapUrl() {
                return wapUrl;
            }

            public boolean isNormalized() {
                return normalized;
            }

            public void setDesktopUrl(String desktopUrl) {
                this.desktopUrl = desktopUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNormalized(boolean normalized) {
                this.normalized = normalized;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWapUrl(String wapUrl) {
                this.wapUrl = wapUrl;
            }
        }


        /**
         * Mirrors one entry of "aspects": a name, a permalink and a list of Property entries.
         */
        public static class Aspect {
            @SerializedName("name")
            private String name;
            @SerializedName("permalink")
            private String permalink;
            /**
             * Null, not empty, when "properties" is missing. Each entry is the Property class
             * below.
             */
            @SerializedName("properties")
            private List<Property> properties;

            public String getName() {
                return name;
            }

            public String getPermalink() {
                return permalink;
            }

            public List<Property> getProperties() {
                return properties;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPermalink(String permalink) {
                this.permalink = permalink;
            }

            public void setProperties(List<Property> properties) {
                this.properties = properties;
            }

            /**
             * Has the same name and permalink shape as Aspect but no further nesting.
             */
            public static class Property {
                @SerializedName("name")
                private String name;
                @SerializedName("permalink")
                private String permalink;

                public String getName() {
                    return name;
                }

                public String getPermalink() {
                    return permalink;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPermalink(String permalink) {
                    this.permalink = permalink;
                }
            }
        }

        /**
         * Mirrors "authorities" as six independent boolean flags. No flag is derived from another,
         * and each reads false when its key is missing.
         */
        public static class Authorities {
            @SerializedName("accept_topics")
            private boolean acceptTopics;
            @SerializedName("delete")
            private boolean delete;
            @SerializedName("edit")
            private boolean edit;
            @SerializedName("reply")
            private boolean reply;
            /**
             * Because the fields setTopics and setVisible already start with "set", the bean
             * pattern used here gives their setters the names setSetTopics and setSetVisible.
             */
            @SerializedName("set_topics")
            private boolean setTopics;
            @SerializedName("set_visible")
            private boolean setVisible;

            public boolean isAcceptTopics() {
                return acceptTopics;
            }

            public boolean isDelete() {
                return delete;
            }

            public boolean isEdit() {
                return edit;
            }

            public boolean isReply() {
                return reply;
            }

            public boolean isSetTopics() {
                return setTopics;
            }

            public boolean isSetVisible() {
                return setVisible;
            }

            public void setAcceptTopics(boolean acceptTopics) {
                this.acceptTopics = acceptTopics;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public void setEdit(boolean edit) {
                this.edit = edit;
            }

            public void setReply(boolean reply) {
                this.reply = reply;
            }

            public void setSetTopics(boolean setTopics) {
                this.setTopics = setTopics;
            }

            public void setSetVisible(boolean setVisible) {
                this.setVisible = setVisible;
            }
        }
    }
}
