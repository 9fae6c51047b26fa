/*
 * One page of black-account results: a BlackAccount list, the Paginate data for that page and a
 * status string, held together so callers read all three from one object.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.seldelio.app.mvp.model.entity.forum.Paginate;

import java.util.List;

public class BlackAccountData {

    /**
     * Null until setBlack_accounts runs, and the getter returns this same list reference rather
     * than a copy.
     */
    private List<BlackAccount> black_accounts;
    private Paginate paginate;
    private String status;

    public List<BlackAccount> getBlack_accounts() {
        return black_accounts;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setBlack_accounts(List<BlackAccount> black_accounts) {
        this.black_accounts = black_accounts;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
