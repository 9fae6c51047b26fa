/*
 * Pairs a post uuid with a sort type, fixed at construction and exposing no accessors.
 */
package com.seldelio.app.mvp.model.entity.forum;

public class PostReplySortUpdate {
    private String postUuid;
    private String sortType;

    public PostReplySortUpdate(String postUuid, String sortType) {
        this.postUuid = postUuid;
        this.sortType = sortType;
    }
}
