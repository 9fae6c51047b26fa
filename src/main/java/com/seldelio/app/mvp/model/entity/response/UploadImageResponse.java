package com.seldelio.app.mvp.model.entity.response;

import com.seldelio.app.mvp.model.entity.forum.Image;

import java.io.Serializable;

/**
 * Wraps the forum Image returned for an upload; getImage() returns null when none was set.
 */
public class UploadImageResponse implements Serializable {

    private Image image;

    public Image getImage() {
        return image;
    }
}
