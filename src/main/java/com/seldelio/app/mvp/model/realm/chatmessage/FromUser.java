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
}
