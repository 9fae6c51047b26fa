/*
 * Mutable holder for a reply preview aimed at one post. It holds a unique id, the post's uuid,
 * content text, images and a permission key. Every field starts null and is filled through
 * setters.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostReplyDetailPreview implements Serializable {

    private String uniqueId;
    private String postUuid;
    private String content;
    private List<Image> images;
    private String permissionKey;

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getPostUuid() {
        return postUuid;
    }

    public void setPostUuid(String postUuid) {
        this.postUuid = postUuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }
}
