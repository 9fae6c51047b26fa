/*
 * Wraps a single topic record under a topic field, with read-only access.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class TopicRecordDetail implements Serializable {

    private TopicRecord topic;

    public TopicRecord getTopic() {
        return topic;
    }
}
