/*
 * Pairs an etag with a topics value of type Topic; both fields are read-only and have no setters.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class TopicRecordsNavigation implements Serializable {

    private String etag;
    private Topic topics;

    public String getEtag() {
        return etag;
    }

    public Topic getTopics() {
        return topics;
    }
}
