/*
 * Read-only wrapper around a single nickname string value.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class NickName implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }
}
