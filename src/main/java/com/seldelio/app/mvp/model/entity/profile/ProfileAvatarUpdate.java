/*
 * Read-only holder for one avatar URL; this class does not implement Serializable.
 */
package com.seldelio.app.mvp.model.entity.profile;

public class ProfileAvatarUpdate {

    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
