package com.seldelio.app.mvp.model.realm.chatmessage;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class Media extends RealmObject {
    public String url;
    public String fileType;
    public String originFileName;
    public String contentType;
    public Integer size;
    public Integer width;
    public Integer height;
}
