/*
 * Full record of one reply. It holds content in format and origin_format, a floor number, creation
 * time, wap_url, visibility, praise and favorite state, images, the author, counters, authorities,
 * nested comments and an optional refer. It also has a gift gold count and advert fields read
 * through SerializedName keys. fromPage and pending carry no annotation and have setters, so they
 * can be set locally alongside the received data. Most fields have setters, so a caller can update
 * a reply in place.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostReplyRecord implements Serializable {

    private String uuid;
    private String content;
    private String format;
    private String origin_format;
    private int floor_number;
    private String created_at;
    private String wap_url;
    private boolean visible;
    private String invisible_reason;
    private boolean praised;
    private boolean favorited;
    /**
     * Holds Image objects whose equality uses uriString or uuid, which governs list lookups such
     * as contains or remove.
     */
    private List<Image> images;
    private ForumAccount account;
    private Amounter amounter;
    private Authorities authorities;
    /**
     * A full PostComment, which may be null. When present, it holds its own comment entries and a
     * total counter.
     */
    private PostComment comments;
    private PostReplyData.Refer refer;
    /**
     * Read from gift_golds_count; 0 when absent.
     */
    @SerializedName("gift_golds_count")
    private int giftGoldsCount;
    /**
     * Read from is_adv and exposed as isAdv(); it has no setter.
     */
    @SerializedName("is_adv")
    private boolean isAdv;
    @SerializedName("adv_info")
    private AdvInfo advInfo;
    /**
     * Has no SerializedName and defaults to 0; set it through setFromPage.
     */
    private int fromPage;
    /**
     * Defaults to false and is changed only through setPending.
     */
    private boolean pending;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getOrigin_format() {
        return origin_format;
    }

    public void setOrigin_format(String origin_format) {
        this.origin_format = origin_format;
    }

    public int getFloor_number() {
        return floor_number;
    }

    public void setFloor_number(int floor_number) {
        this.floor_number = floor_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getInvisible_reason() {
        return invisible_reason;
    }

    /**
     * The praised flag and amounter.praised are separate: setPraised does not change the count,
     * and Amounter.setPraised does not change the flag.
     */
    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public ForumAccount getAccount() {
        return account;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public Amounter getAmounter() {
        return amounter;
    }

    public void setAmounter(Amounter amounter) {
        this.amounter = amounter;
    }

    public Authorities getAuthorities() {
        return authorities;
    }

    public void setAuthorities(Authorities authorities) {
        this.authorities = authorities;
    }

    public PostComment getComments() {
        return comments;
    }

    public void setComments(PostComment comments) {
        this.comments = comments;
    }

    /**
     * May be null. It is the same Refer type that comment entries hold.
     */
    public PostReplyData.Refer getRefer() {
        return refer;
    }

    public void setRefer(PostReplyData.Refer refer) {
        this.refer = refer;
    }

    public int getGiftGoldsCount() {
        return giftGoldsCount;
    }

    public void setGiftGoldsCount(int giftGoldsCount) {
        this.giftGoldsCount = giftGoldsCount;
    }

    public boolean isAdv() {
        return isAdv;
    }

    public AdvInfo getAdvInfo() {
        return advInfo;
    }

    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Counts for praise, comments, replies and images, each 0 by default. Praised and comments
     * have setters; replies and images are read-only.
     */
    public static class Amounter implements Serializable {

        private int praised;
        private int comments;
        private int replies;
        private int images;

        public int getPraised() {
            return praised;
        }

        public void setPraised(int praised) {
            this.praised = praised;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getReplies() {
            return replies;
        }

        public int getImages() {
            return images;
        }
    }

    /**
     * Delete, refer and edit permission flags, read-only and false unless filled. Unlike
     * PostComment.Entry.Authorities, this one adds edit.
     */
    public static class Authorities implements Serializable {

        private boolean delete;
        private boolean refer;
        private boolean edit;

        public boolean isDelete() {
            return delete;
        }

        public boolean isRefer() {
            return refer;
        }

        public boolean isEdit() {
            return edit;
        }
    }
}
