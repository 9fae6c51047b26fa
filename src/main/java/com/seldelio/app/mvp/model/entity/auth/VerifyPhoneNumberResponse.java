/*
 * Holds one read-only token string, which is null until the object is filled.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.io.Serializable;

public class VerifyPhoneNumberResponse implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
