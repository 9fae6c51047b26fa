/*
 * Read-only code and name pair for one area entry.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class Areas implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
