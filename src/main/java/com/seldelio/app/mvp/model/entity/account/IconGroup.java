/*
 * Holds one icon URL, which Gson reads from the JSON key icon_url into iconUrl.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IconGroup implements Serializable {

    @SerializedName("icon_url")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }
}
