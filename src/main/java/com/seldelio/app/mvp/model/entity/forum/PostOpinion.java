/*
 * Holds one reply entry bound from JSON: its uuid, outline text, creation time string, images,
 * author account and related PostRecord. It also carries viewer flags for praised, favorited and
 * visible, plus a nested Amounter of counts. Setters let a caller update flags or counts in place
 * without reloading.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发帖回复
 *
 */
public class PostOpinion {

    @SerializedName("post_record")
    private PostRecord postRecord;
    /**
     * The three boolean flags stay false when their keys are absent, so a missing field looks the
     * same as an explicit false.
     */
    @SerializedName("favorited")
    private boolean favorited;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("outline")
    private String outline;
    @SerializedName("account")
    private ForumAccount account;
    @SerializedName("amounter")
    private Amounter amounter;
    @SerializedName("praised")
    private boolean praised;
    @SerializedName("visible")
    private boolean visible;

    /**
     * createdAt is kept as the raw string from JSON; nothing here parses or checks its format.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * images holds the image objects themselves, while Amounter.images holds a separate int.
     * Nothing links the two, so the count may differ from images.size().
     */
    @SerializedName("images")
    private List<Image> images;

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Image> getImages() {
        return images;
    }

    public ForumAccount getAccount() {
        return account;
    }

    public Amounter getAmounter() {
        return amounter;
    }

    public PostRecord getPostRecord() {
        return postRecord;
    }

    public String getOutline() {
        return outline;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isPraised() {
        return praised;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setAmounter(Amounter amounter) {
        this.amounter = amounter;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setPostRecord(PostRecord postRecord) {
        this.postRecord = postRecord;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Amounter groups per-reply counts for comments, praise and images. Each count is an int that
     * reads 0 when its key is missing, and its setters store any value without a range check.
     */
    public static class Amounter {

        @SerializedName("comments")
        private int comments;
        @SerializedName("praised")
        private int praised;
        @SerializedName("images")
        private int images;

        public int getComments() {
            return comments;
        }

        public int getImages() {
            return images;
        }

        public int getPraised() {
            return praised;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setImages(int images) {
            this.images = images;
        }

        public void setPraised(int praised) {
            this.praised = praised;
        }
    }
}
