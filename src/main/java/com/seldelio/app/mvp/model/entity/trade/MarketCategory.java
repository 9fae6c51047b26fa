/*
 * Represents one market category from the JSON. It is bound by Gson and implements Serializable,
 * so it can be passed whole through Java serialization. It only stores values and holds no
 * ordering, lookup or tree logic.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketCategory implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * Because this is an int, a missing "position" reads as 0. Any sorting by position is done by
     * the callers.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("url_name")
    private String urlName;
    @SerializedName("uuid")
    private String uuid;
    /**
     * The field keeps its "is" prefix, so the bean getter becomes isIsRoot while the setter is
     * setIsRoot. Gson binds it through the "is_root" key, not through the field name.
     */
    @SerializedName("is_root")
    private boolean isRoot;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIsRoot() {
        return isRoot;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
