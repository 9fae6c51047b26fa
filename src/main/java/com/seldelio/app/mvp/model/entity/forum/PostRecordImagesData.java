/*
 * Holds a list of post record images, each reduced to one read-only url string. The list and each
 * url are null until filled.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostRecordImagesData implements Serializable {

    private List<PostRecordImage> post_record_images;

    public List<PostRecordImage> getPost_record_images() {
        return post_record_images;
    }

    public static class PostRecordImage implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
