/*
 * Wraps one page of forum posts: the decoded post_records list, the paging state and a status
 * string. No constructor is declared, so Gson uses the implicit no-argument one and fields missing
 * from the JSON stay null.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostRecordsData {
    private Paginate paginate;
    @SerializedName("post_records")
    private List<PostRecord> postRecords;
    private String status;

    public Paginate getPaginate() {
        return paginate;
    }

    public List<PostRecord> getPostRecords() {
        return postRecords;
    }

    public String getStatus() {
        return status;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setPostRecords(List<PostRecord> postRecords) {
        this.postRecords = postRecords;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
