/*
 * Account book with counts: id, name, remark and the record, transfer and delete counts; id and
 * name can be changed, the rest only read.
 */
package com.seldelio.app.mvp.model.entity.gold;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZhangBenResponse implements Serializable {

    private String id;
    private String name;
    private String remark;
    /**
     * These annotations map the snake_case JSON keys record_count, transfer_count and delete_count
     * onto camelCase fields.
     */
    @SerializedName("record_count")
    private int recordCount;
    @SerializedName("transfer_count")
    private int transferCount;
    @SerializedName("delete_count")
    private int deleteCount;

    /**
     * Creates a placeholder book with an empty id and a fixed name; remark stays null and the
     * counts zero, the same as AccountBookInfo.getFullAccountBookInfo.
     */
    public static ZhangBenResponse getFullAccountBookInfo() {
        ZhangBenResponse info = new ZhangBenResponse();
        info.id = "";
        info.name = "总账本";
        return info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public int getDeleteCount() {
        return deleteCount;
    }
}
