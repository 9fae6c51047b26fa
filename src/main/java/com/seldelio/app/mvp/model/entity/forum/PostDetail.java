/*
 * Wraps one PostRecord, which is read-only and null until the object is filled.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class PostDetail implements Serializable {

    private PostRecord post_record;

    public PostRecord getPost_record() {
        return post_record;
    }
}
