/*
 * Mutable account record holding a uuid, a nick name and a token, with a setter for each so it can
 * be built or changed locally.
 */
package com.seldelio.app.mvp.model.entity.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentAccount implements Serializable {

    private String uuid;
    @SerializedName("nick_name")
    private String nickName;
    private String token;

    /**
     * Writes the same nickName field as setNickName, so the two setters are interchangeable; Gson
     * fills that field from nick_name.
     */
    public void setNick_name(String nick_name) {
        this.nickName = nick_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
