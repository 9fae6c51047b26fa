/*
 * One contact entry with a key, a label name, a value, placeholder text and a key-and-name
 * visibility; the value and both visibility parts can be changed, the rest only read.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private String key;
    private String name;
    private String value;
    private String placeholder;
    private Visibility visibility;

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

    public String getPlaceholder() {
        return placeholder;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * A separate type from Birthday.Visibility despite the same fields, and this one has setters,
     * so values cannot be passed between the two without copying.
     */
    public static class Visibility implements Serializable {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
