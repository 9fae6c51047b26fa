/*
 * Chat settings in two parts: a receive setting with a name, a current value and a list of option
 * lists, and a stranger setting with only a value. Each value has a setter, so it can be changed
 * locally.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Chat implements Serializable {

    private Receive receive;
    private Stranger stranger;

    public Receive getReceive() {
        return receive;
    }

    public Stranger getStranger() {
        return stranger;
    }

    public static class Receive implements Serializable {

        private String name;
        private String value;
        /**
         * The annotation maps select_options onto a list of lists; the inner list layout is not
         * defined here, so reading code must not assume a fixed length.
         */
        @SerializedName("select_options")
        private List<List<String>> selectOptions;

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

    public static class Stranger implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
