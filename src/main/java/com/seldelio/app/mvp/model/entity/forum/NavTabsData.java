/*
 * Holds an etag string and the topic tab list read from topic_tabs. Each tab pairs a scope string
 * with a TopicRecord.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NavTabsData implements Serializable {

    /**
     * Stored as a plain string; nothing here compares or uses it.
     */
    private String etag;
    @SerializedName("topic_tabs")
    private List<TopicTab> topicTabs;

    public String getEtag() {
        return etag;
    }

    public List<TopicTab> getTopicTabs() {
        return topicTabs;
    }

    public static class TopicTab implements Serializable {

        private String scope;
        private TopicRecord topic;

        public String getScope() {
            return scope;
        }

        public TopicRecord getTopic() {
            return topic;
        }
    }
}
