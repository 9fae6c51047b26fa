/*
 * Holds a list of PostComment.Entry items; the getter returns the stored list itself, or null.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostCommentData implements Serializable {

    private List<PostComment.Entry> post_comments;

    public List<PostComment.Entry> getPost_comments() {
        return post_comments;
    }
}
