/*
 * Realm object for a message body, holding the plain text and a RealmList of Media attachments;
 * ChatMessage.content points to it.
 */
package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MsgContent extends RealmObject {
    public String plainValue;
    /**
     * Null on a new unmanaged object until assigned, so a list must be set before Media can be
     * added.
     */
    public RealmList<Media> medias;

    public String realmGet$plainValue() {
        return plainValue;
    }

    public void realmSet$plainValue(String plainValue) {
        this.plainValue = plainValue;
    }

    public RealmList<Media> realmGet$medias() {
        return medias;
    }

    public void realmSet$medias(RealmList<Media> medias) {
        this.medias = medias;
    }
}
