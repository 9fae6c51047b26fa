/*
 * Realm object for a message sender, holding the user's uuid, nickname and avatar URL;
 * ChatMessage.fromUser points to it, and the accessor pairs only read and write the public fields.
 */
package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FromUser extends RealmObject {
    public String uuid;
    public String nickName;
    public String avatarUrl;

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
