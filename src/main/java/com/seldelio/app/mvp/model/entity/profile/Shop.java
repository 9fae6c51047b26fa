/*
 * Shop details as a list of key and value fields; these carry no placeholder or length limit and
 * have no setters, so they cannot be edited.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;
import java.util.List;

public class Shop implements Serializable {

    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    public static class Field implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
