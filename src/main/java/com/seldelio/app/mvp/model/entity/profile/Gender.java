/*
 * Simple name and value pair with a getter and a setter for each, so either part can be set after
 * creation.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class Gender implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
