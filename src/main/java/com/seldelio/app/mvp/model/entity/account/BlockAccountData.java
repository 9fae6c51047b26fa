/*
 * Carries one page of block-account results: a BlockAccount list, its Paginate record and a status
 * string, with plain accessors and no validation.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.seldelio.app.mvp.model.entity.forum.Paginate;

import java.util.List;

public class BlockAccountData {

    /**
     * Stays null until set, and both accessors pass the same list reference through, so edits made
     * on either side are shared.
     */
    private List<BlockAccount> block_accounts;
    private Paginate paginate;
    private String status;

    public List<BlockAccount> getBlock_accounts() {
        return block_accounts;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setBlock_accounts(List<BlockAccount> block_accounts) {
        this.block_accounts = block_accounts;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
