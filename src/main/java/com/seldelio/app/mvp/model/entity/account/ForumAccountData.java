/*
 * Wraps a list of ForumAccount entries; getAccounts returns the stored list itself, or null if it
 * was never set.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.seldelio.app.mvp.model.entity.forum.ForumAccount;

import java.io.Serializable;
import java.util.List;

public class ForumAccountData implements Serializable {

    private List<ForumAccount> accounts;

    public List<ForumAccount> getAccounts() {
        return accounts;
    }
}
