package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MsgContent extends RealmObject {
    public String plainValue;
    public RealmList<Media> medias;
}
