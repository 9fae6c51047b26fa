/*
 * Wraps a single Avatar under an avatar field, read-only.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

public class AvatarData implements Serializable {

    private Avatar avatar;

    public Avatar getAvatar() {
        return avatar;
    }
}
