/*
 * Realm object for one attachment of a message, reached through MsgContent.medias, holding its
 * URL, two type strings, original file name, size and pixel dimensions. The accessor pairs only
 * read and write the public fields.
 */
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
    /**
     * Boxed Integer rather than int, so Realm keeps these columns nullable; an unset size, width
     * or height stays null, and unboxing it into an int throws a NullPointerException.
     */
    public Integer size;
    public Integer width;
    public Integer height;

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$fileType() {
        return fileType;
    }

    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    public String realmGet$originFileName() {
        return originFileName;
    }

    public void realmSet$originFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public String realmGet$contentType() {
        return contentType;
    }

    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    public Integer realmGet$size() {
        return size;
    }

    public void realmSet$size(Integer size) {
        this.size = size;
    }

    public Integer realmGet$width() {
        return width;
    }

    public void realmSet$width(Integer width) {
        this.width = width;
    }

    public Integer realmGet$height() {
        return height;
    }

    public void realmSet$height(Integer height) {
        this.height = height;
    }
}
