/*
 * Wraps a list of PostRecord objects with a status string. The class is Serializable, so whether a
 * whole instance serializes depends on PostRecord also being Serializable.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostDetailsData implements Serializable {

    private List<PostRecord> post_records;

    private String status;

    public List<PostRecord> getPost_records() {
        return post_records;
    }

    public String getStatus() {
        return status;
    }

    public void setPost_records(List<PostRecord> post_records) {
        this.post_records = post_records;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
