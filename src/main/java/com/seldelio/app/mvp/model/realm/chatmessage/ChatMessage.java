package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ChatMessage extends RealmObject {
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
}
