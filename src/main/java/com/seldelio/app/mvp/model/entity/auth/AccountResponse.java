/*
 * Result of an account request: the CurrentAccount, a LoginRecord and a status string. The nested
 * LoginRecord groups a remember token, a remembered flag and a uuid.
 */
package com.seldelio.app.mvp.model.entity.auth;

public class AccountResponse {

    private CurrentAccount current_account;
    private LoginRecord login_record;
    private String status;

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public LoginRecord getLogin_record() {
        return login_record;
    }

    public String getStatus() {
        return status;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public void setLogin_record(LoginRecord login_record) {
        this.login_record = login_record;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared separately from the LoginRecord nested in OAuthSignedIn; the two have the same
     * fields but are distinct types, so one cannot be assigned to the other.
     */
    public static class LoginRecord {

        private String remember_token;
        /**
         * A primitive boolean, so it reads false when never set rather than null.
         */
        private boolean remembered;
        private String uuid;

        public String getRemember_token() {
            return remember_token;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isRemembered() {
            return remembered;
        }

        public void setRemember_token(String remember_token) {
            this.remember_token = remember_token;
        }

        public void setRemembered(boolean remembered) {
            this.remembered = remembered;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
