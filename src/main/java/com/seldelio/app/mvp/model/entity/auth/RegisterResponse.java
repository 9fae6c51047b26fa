/*
 * Pairs a status string with the CurrentAccount it carries; both are read-only and null until
 * filled.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.io.Serializable;

public class RegisterResponse implements Serializable {

    private String status;
    private CurrentAccount current_account;

    public String getStatus() {
        return status;
    }

    public CurrentAccount getCurrent_account() {
        return current_account;
    }
}
