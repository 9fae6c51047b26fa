/*
 * Wraps one page of followed accounts: the FollowedAccount list, the Paginate record for paging
 * and a status string, each exposed through unchecked getters and setters.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.seldelio.app.mvp.model.entity.forum.Paginate;

import java.util.List;

public class FollowedAccountData {

    /**
     * May be null if never set, so callers should check before iterating; the getter returns the
     * stored reference as is.
     */
    private List<FollowedAccount> followed_accounts;
    private Paginate paginate;
    private String status;

    public List<FollowedAccount> getFollowed_accounts() {
        return followed_accounts;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setFollowed_accounts(List<FollowedAccount> followed_accounts) {
        this.followed_accounts = followed_accounts;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
