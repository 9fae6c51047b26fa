package com.seldelio.app.mvp.model.entity.system;

import java.io.Serializable;

/**
 * One area with a code, a name, a nested flag and an int level; all are read-only, with level 0
 * and nested false when unset.
 */
public class Area implements Serializable {

    private String code;
    private String name;
    private boolean nested;
    private int level;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isNested() {
        return nested;
    }

    public int getLevel() {
        return level;
    }
}
