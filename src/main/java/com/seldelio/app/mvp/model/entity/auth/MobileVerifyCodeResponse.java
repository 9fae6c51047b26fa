/*
 * Holds a status string and a list of MobileVerifyCodes, each pairing a mobile number with a code
 * value and the time it was generated, all kept as strings.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.util.List;

public class MobileVerifyCodeResponse {
    private List<MobileVerifyCodes> mobile_verify_codes;

    public List<MobileVerifyCodes> getMobile_verify_codes() {
        return mobile_verify_codes;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMobile_verify_codes(List<MobileVerifyCodes> mobile_verify_codes) {
        this.mobile_verify_codes = mobile_verify_codes;
    }

    public static class MobileVerifyCodes {

        /**
         * Stored as text, so any ordering or age check has to parse it first; nothing here does.
         */
        private String generated_at;
        private String mobile_number;
        /**
         * Held as a String, so a code with leading zeros keeps them, which a numeric type would
         * drop.
         */
        private String value;

        public String getGenerated_at() {
            return generated_at;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getValue() {
            return value;
        }

        public void setGenerated_at(String generated_at) {
            this.generated_at = generated_at;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
