/*
 * Read-only result record keyed by unique_id. It holds a PostRecord, a PostReplyRecord and a
 * success flag that defaults to false; either reference may be null.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class NewPostEvent implements Serializable {

    private String unique_id;
    private PostRecord post_record;
    private PostReplyRecord post_reply;
    private boolean success;

    public String getUnique_id() {
        return unique_id;
    }

    public PostRecord getPost_record() {
        return post_record;
    }

    public PostReplyRecord getPost_reply() {
        return post_reply;
    }

    public boolean isSuccess() {
        return success;
    }
}
