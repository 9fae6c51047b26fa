/*
 * Describes one topic node whose children are topics of the same type, so a whole topic tree can
 * be held in one object. Name, uuid, catalogue, follow state and selection state have setters and
 * can be changed locally after loading; the other fields are read-only.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class TopicRecord implements Serializable {

    private String uuid;
    private String name;
    private String desc;
    private String catelog;
    private String avatar_url;
    private boolean followed;
    private boolean selectable;
    private boolean result_visible;
    private String cursor;
    /**
     * Nested topics of the same type; nothing here initializes the list, so callers must allow for
     * null.
     */
    private List<TopicRecord> children;
    /**
     * Local selection flag changed through setSelected; isSelectable reports whether selection is
     * offered, but setSelected does not check it.
     */
    private boolean selected;

    /**
     * The getter name is camelCase while the field keeps the underscore name result_visible.
     */
    public boolean isResultVisible() {
        return result_visible;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCatelog() {
        return catelog;
    }

    public void setCatelog(String catelog) {
        this.catelog = catelog;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public String getCursor() {
        return cursor;
    }

    public List<TopicRecord> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
