/*
 * Minimal policy group with only a uuid and a name, both read-only.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class PrimaryPolicyGroup implements Serializable {

    private String uuid;
    private String name;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
