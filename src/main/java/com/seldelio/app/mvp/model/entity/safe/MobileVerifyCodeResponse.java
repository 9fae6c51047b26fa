package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

/**
 * Wraps a single MobileVerifyCodes object under the mobile_verify_code field, read-only.
 */
public class MobileVerifyCodeResponse implements Serializable {

    private MobileVerifyCodes mobile_verify_code;

    public MobileVerifyCodes getMobile_verify_code() {
        return mobile_verify_code;
    }
}
