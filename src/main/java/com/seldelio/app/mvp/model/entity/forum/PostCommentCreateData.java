/*
 * Wraps a single PostComment.Entry, which is read-only and null until filled.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class PostCommentCreateData implements Serializable {

    private PostComment.Entry post_comment;

    public PostComment.Entry getPost_comment() {
        return post_comment;
    }
}
