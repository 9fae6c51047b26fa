/*
 * Maps one choice in a vote's entry list from JSON: the owning vote id, tally, text, attached file
 * ids and status, plus a local selected flag. It is Serializable, so it travels inside a
 * serialized Vote through Vote.Options.
 */
package com.seldelio.app.mvp.model.entity.vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//投票的某个选项
@SuppressWarnings("ALL")
public class VoteEntry implements Serializable{

    @SerializedName("voteId")
    private int voteId;
    @SerializedName("count")
    private int count;
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;
    @SerializedName("fileIds")
    private List<String> fileIds;
    @SerializedName("status")
    private String status;
    /**
     * Has no SerializedName, so Gson binds it by its Java field name under whatever naming policy
     * is configured. It starts false when the JSON lacks it. It is not transient, so Java
     * serialization keeps the chosen state.
     */
    private boolean selected;

    public int getCount() {
        return count;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public int getId() {
        return id;
    }


    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public int getVoteId() {
        return voteId;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }
}
