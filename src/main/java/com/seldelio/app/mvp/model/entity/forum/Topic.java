/*
 * Groups a post's topic entries into three TopicRecord lists keyed category, property and quality;
 * PostRecord holds one of these in its topics field. Each list stays null, not empty, when its key
 * is absent.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class Topic implements Serializable {
    private List<TopicRecord> category;
    private List<TopicRecord> property;
    private List<TopicRecord> quality;

    public Topic(){
        super();
    }

    public List<TopicRecord> getCategory() {
        return category;
    }

    public List<TopicRecord> getProperty() {
        return property;
    }

    public List<TopicRecord> getQuality() {
        return quality;
    }

    public void setCategory(List<TopicRecord> category) {
        this.category = category;
    }

    public void setProperty(List<TopicRecord> property) {
        this.property = property;
    }

    public void setQuality(List<TopicRecord> quality) {
        this.quality = quality;
    }
}
