/*
 * One privacy setting with a key, display name, current value and a list of options; only the
 * value can be changed.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Privacy implements Serializable {

    private String key;
    private String name;
    private String value;
    /**
     * Gson reads this from "select_options"; each option is itself a list of strings.
     */
    @SerializedName("select_options")
    private List<List<String>> selectOptions;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<List<String>> getSelectOptions() {
        return selectOptions;
    }
}
