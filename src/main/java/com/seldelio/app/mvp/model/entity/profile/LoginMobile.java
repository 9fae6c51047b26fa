/*
 * Mobile number value paired with a boolean already flag; getters and setters on both let callers
 * update the pair in place.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class LoginMobile implements Serializable {

    private boolean already;
    private String value;

    public boolean isAlready() {
        return already;
    }

    public void setAlready(boolean already) {
        this.already = already;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
