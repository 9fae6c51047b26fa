/*
 * Bundles one page of following accounts: a FollowingAccount list, its Paginate record and a
 * status string, all stored and returned as given with no copying or checks.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.seldelio.app.mvp.model.entity.forum.Paginate;

import java.util.List;

public class FollowingAccounts {

    /**
     * Shared by reference with whoever called the setter; an empty list and a null value are both
     * kept unchanged.
     */
    private List<FollowingAccount> following_accounts;
    private Paginate paginate;
    private String status;

    public List<FollowingAccount> getFollowing_accounts() {
        return following_accounts;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setFollowing_accounts(List<FollowingAccount> following_accounts) {
        this.following_accounts = following_accounts;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
