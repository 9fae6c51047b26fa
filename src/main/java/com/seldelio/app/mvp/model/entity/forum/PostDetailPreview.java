/*
 * Mutable holder that gathers a post's parts: unique id, title, content, topics, permission key,
 * reply anonymity key, author account, images and a NewPostEvent. Every field starts null and is
 * set one at a time through setters. Nothing here checks that any part is present, so callers must
 * fill whatever they later read.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostDetailPreview implements Serializable {

    private String uniqueId;
    private String title;
    private String content;
    private List<TopicRecord> topicRecords;
    private String permissionKey;
    private String replyAnonymityKey;
    private ForumAccount account;
    /**
     * The images list is stored by reference, so later changes to the list passed in show up here.
     * Each Image carries its own upload progress and flags.
     */
    private List<Image> images;
    private NewPostEvent newPostEvent;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TopicRecord> getTopicRecords() {
        return topicRecords;
    }

    public void setTopicRecords(List<TopicRecord> topicRecords) {
        this.topicRecords = topicRecords;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public void setReplyAnonymityKey(String replyAnonymityKey) {
        this.replyAnonymityKey = replyAnonymityKey;
    }

    public ForumAccount getAccount() {
        return account;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public NewPostEvent getNewPostEvent() {
        return newPostEvent;
    }

    /**
     * The uniqueId here and the event's unique_id are separate fields, so setting one does not set
     * the other.
     */
    public void setNewPostEvent(NewPostEvent newPostEvent) {
        this.newPostEvent = newPostEvent;
    }
}
