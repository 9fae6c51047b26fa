/*
 * Read-only holder for one account entry: cursor, uuid, nick name, avatar URL and title. The class
 * assigns no field itself, so each getter returns null until the object is filled from outside.
 */
package com.seldelio.app.mvp.model.entity.account;

import java.io.Serializable;

public class BlackAccount implements Serializable {

    private String cursor;
    private String uuid;
    private String nick_name;
    private String avatar_url;
    private String title;

    public String getCursor() {
        return cursor;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getTitle() {
        return title;
    }
}
