/*
 * Summarizes one account book: its id, name, remark and its record, transfer and delete counts,
 * all read-only outside the factory below.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class AccountBookInfo implements Serializable {

    private String id;
    private String name;
    private String remark;
    private int record_count;
    private int transfer_count;
    private int delete_count;

    /**
     * Builds a placeholder book with an empty id and a fixed name; remark stays null and the three
     * counts stay zero.
     */
    public static AccountBookInfo getFullAccountBookInfo() {
        AccountBookInfo info = new AccountBookInfo();
        info.id = "";
        info.name = "总账本";
        return info;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getRecord_count() {
        return record_count;
    }

    public int getTransfer_count() {
        return transfer_count;
    }

    public int getDelete_count() {
        return delete_count;
    }
}
