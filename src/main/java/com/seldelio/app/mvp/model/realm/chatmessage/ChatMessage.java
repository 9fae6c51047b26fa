/*
 * Realm-persisted record of one chat message, keyed by id, that links to its content (MsgContent)
 * and sender (FromUser) as nested Realm objects and keeps a timestamp string plus two UUID
 * strings. Three fields are kept in memory only. The realmGet$/realmSet$ pairs read and write the
 * public fields directly, next to the Lombok accessors.
 */
package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ChatMessage extends RealmObject {
    /**
     * Realm primary key, so every stored message needs its own id.
     */
    @PrimaryKey
    public String id;
    public MsgContent content;
    public FromUser fromUser;
    public String insertedAt;
    public String targetUuid;
    public String accountUuid;
    @Ignore
    public String uniqueId;
    @Ignore
    public boolean failed;
    @Ignore
    public String imagePath;

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public MsgContent realmGet$content() {
        return content;
    }

    public void realmSet$content(MsgContent content) {
        this.content = content;
    }

    public FromUser realmGet$fromUser() {
        return fromUser;
    }

    public void realmSet$fromUser(FromUser fromUser) {
        this.fromUser = fromUser;
    }

    public String realmGet$insertedAt() {
        return insertedAt;
    }

    public void realmSet$insertedAt(String insertedAt) {
        this.insertedAt = insertedAt;
    }

    public String realmGet$targetUuid() {
        return targetUuid;
    }

    public void realmSet$targetUuid(String targetUuid) {
        this.targetUuid = targetUuid;
    }

    public String realmGet$accountUuid() {
        return accountUuid;
    }

    public void realmSet$accountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }
}
