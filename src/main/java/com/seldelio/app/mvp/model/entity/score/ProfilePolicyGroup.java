/*
 * Writable policy group filled through setters for uuid, name and category, sharing
 * PolicyGroup.Category; only the name can be read back.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class ProfilePolicyGroup implements Serializable {

    private String uuid;
    private String name;
    private PolicyGroup.Category category;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(PolicyGroup.Category category) {
        this.category = category;
    }
}
