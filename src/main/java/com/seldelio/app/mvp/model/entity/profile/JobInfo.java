/*
 * Holds a job section as a list of editable fields, each carrying a key, a value, a placeholder
 * text and a maximum length; callers may change only the value.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobInfo implements Serializable {

    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    public static class Field implements Serializable {

        private String key;
        private String value;
        private String placeholder;
        /**
         * Read by Gson from the JSON key "max_length"; when the key is missing the field keeps its
         * default of 0.
         */
        @SerializedName("max_length")
        private int maxLength;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public int getMaxLength() {
            return maxLength;
        }
    }
}
