/*
 * Records which post has been marked read by its uuid. The constructor requires the uuid, and
 * because the class is Serializable the mark can be passed intact.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class PostReadMark implements Serializable {

    private String postRecordUuid;

    public PostReadMark(String postRecordUuid) {
        this.postRecordUuid = postRecordUuid;
    }

    public String getPostRecordUuid() {
        return postRecordUuid;
    }

    public void setPostRecordUuid(String postRecordUuid) {
        this.postRecordUuid = postRecordUuid;
    }
}
