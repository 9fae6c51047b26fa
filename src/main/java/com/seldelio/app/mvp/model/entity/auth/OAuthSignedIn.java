/*
 * Bundles a sign-in result: the CurrentAccount and a nested LoginRecord, with message, result_key,
 * status, strategy_id and strategy_type_key as strings. OAuthUnRegister declares the same five
 * string fields but carries a nickname list instead of the account and login data. The two share
 * no supertype, so code that handles both must read each one separately.
 */
package com.seldelio.app.mvp.model.entity.auth;

public class OAuthSignedIn {

    private CurrentAccount current_account;
    private LoginRecord login_record;
    private String message;
    /**
     * Kept as a raw string; nothing here limits it to a known set of values.
     */
    private String result_key;
    private String status;
    /**
     * Both strategy fields are strings, so an id such as 42 would be held as text and must be
     * parsed before any numeric use.
     */
    private String strategy_id;
    private String strategy_type_key;

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public LoginRecord getLogin_record() {
        return login_record;
    }

    public String getMessage() {
        return message;
    }

    public String getResult_key() {
        return result_key;
    }

    public String getStatus() {
        return status;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public String getStrategy_type_key() {
        return strategy_type_key;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public void setLogin_record(LoginRecord login_record) {
        this.login_record = login_record;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult_key(String result_key) {
        this.result_key = result_key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrategy_id(String strategy_id) {
        this.strategy_id = strategy_id;
    }

    public void setStrategy_type_key(String strategy_type_key) {
        this.strategy_type_key = strategy_type_key;
    }

    /**
     * Same shape as AccountResponse.LoginRecord but a separate class, so converting between them
     * means copying remember_token, remembered and uuid by hand.
     */
    public static class LoginRecord {

        private String remember_token;
        /**
         * A primitive, so an unset value reads false.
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
