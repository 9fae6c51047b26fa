/*
 * Wraps one account object with its following, blocked and blacked flags. When filled from JSON,
 * getAccount is null if the account key is absent, and any missing flag reads false.
 */
package com.seldelio.app.mvp.model.entity.account;

import java.io.Serializable;

public class AccountOperate implements Serializable {

    private Account account;

    public Account getAccount() {
        return account;
    }

    public static class Account implements Serializable {

        private boolean following;
        private boolean blocked;
        private boolean blacked;

        public boolean isFollowing() {
            return following;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public boolean isBlacked() {
            return blacked;
        }
    }
}
