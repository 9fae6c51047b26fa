/*
 * Holds a name, value and style string for one highlighted item; name is a public field that also
 * has a setter.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class HighlightInfo implements Serializable {

    private String value;
    private String style;

    public String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
