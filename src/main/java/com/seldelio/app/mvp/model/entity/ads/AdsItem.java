/*
 * One ad entry: an image URL, a title, and a jump_type and jump_value pair, all plain strings
 * stored and returned unchanged.
 */
package com.seldelio.app.mvp.model.entity.ads;

public class AdsItem {

    private String img_url;
    /**
     * Meant to be read together with jump_value; this class holds both as raw strings and does not
     * check that they fit each other.
     */
    private String jump_type;
    private String jump_value;
    private String title;

    public String getImg_url() {
        return img_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public String getTitle() {
        return title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
