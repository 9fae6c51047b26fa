/*
 * Wraps a paged topic listing with two TopicRecord lists, follow_items and topics, plus paging
 * state and a status string. Field names are the JSON keys verbatim under Gson's default naming,
 * and a list whose key is missing is left null rather than empty.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.util.List;

public class TopicRecordData {

    private List<TopicRecord> follow_items;
    private Paginate         paginate;
    private String           status;
    private List<TopicRecord> topics;

    public TopicRecordData(){
        super();
    }
    public List<TopicRecord> getFollow_items() {
        return follow_items;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public List<TopicRecord> getTopics() {
        return topics;
    }

    public void setFollow_items(List<TopicRecord> follow_items) {
        this.follow_items = follow_items;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopics(List<TopicRecord> topics) {
        this.topics = topics;
    }
}
