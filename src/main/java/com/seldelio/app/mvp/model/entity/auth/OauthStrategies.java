/*
 * Holds a list of strategies, each a read-only set of four strings: key, client_id, client_secret
 * and login_url.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.io.Serializable;
import java.util.List;

public class OauthStrategies implements Serializable {

    private List<Strategy> strategies;

    public List<Strategy> getStrategies() {
        return strategies;
    }

    /**
     * No setters exist, so every value stays null until the object is filled from outside;
     * getStrategies returns the stored list itself, or null.
     */
    public static class Strategy implements Serializable {

        private String key;
        private String client_id;
        private String client_secret;
        private String login_url;

        public String getKey() {
            return key;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getClient_secret() {
            return client_secret;
        }

        public String getLogin_url() {
            return login_url;
        }
    }
}
