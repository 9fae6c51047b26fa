package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

/**
 * Wraps a single EmailVerifyCode object under the email_verify_code field, read-only.
 */
public class EmailVerifyCodeResponse implements Serializable {

    private EmailVerifyCode email_verify_code;

    public EmailVerifyCode getEmail_verify_code() {
        return email_verify_code;
    }
}
