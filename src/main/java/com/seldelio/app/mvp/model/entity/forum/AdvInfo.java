/*
 * Holds one advertisement entry bound from JSON. It pairs display data (image, description text,
 * corner mark, show type) with where a tap leads (jump type, jump value, post uuid), and it has no
 * logic beyond accessors.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

public class AdvInfo {

    @SerializedName("image")
    private Image image;
    @SerializedName("describe")
    private String describe;
    @SerializedName("jump_type_key")
    private String jumpTypeKey;
    @SerializedName("post_uuid")
    private String postUuid;
    @SerializedName("show_type_key")
    private String showTypeKey;

    @SerializedName("corner_mark")
    private String cornerMark;

    /**
     * Read together with jumpTypeKey; the two are stored separately and nothing here checks that
     * they agree.
     */
    @SerializedName("jump_value")
    private String jumpValue;

    public String getCornerMark() {

        return cornerMark;
    }

    public String getDescribe() {
        return describe;
    }

    public Image getImage() {
        return image;
    }

    public String getJumpTypeKey() {
        return jumpTypeKey;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public String getPostUuid() {
        return postUuid;
    }

    public String getShowTypeKey() {
        return showTypeKey;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setJumpTypeKey(String jumpTypeKey) {
        this.jumpTypeKey = jumpTypeKey;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setPostUuid(String postUuid) {
        this.postUuid = postUuid;
    }

    public void setShowTypeKey(String showTypeKey) {
        this.showTypeKey = showTypeKey;
    }
}
