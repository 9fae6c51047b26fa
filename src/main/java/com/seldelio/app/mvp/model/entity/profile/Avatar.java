/*
 * Holds one avatar URL string, read-only.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class Avatar implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
