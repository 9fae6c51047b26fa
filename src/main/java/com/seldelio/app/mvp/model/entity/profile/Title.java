/*
 * Title text with a placeholder and a maximum length; only the value has a setter.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {

    private String value;
    /**
     * Gson reads this from "max_length"; an absent key leaves it at 0.
     */
    @SerializedName("max_length")
    private int maxLength;
    private String placeholder;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getPlaceholder() {
        return placeholder;
    }
}
