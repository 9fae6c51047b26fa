/*
 * Holds one page of post identifiers together with an etag and paging data; the fields are only
 * read through getters, and there are no setters.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostUuidData implements Serializable {

    private String etag;
    private Paginate paginate;
    /**
     * The annotation tells Gson to read the JSON key post_uuids into this camelCase field.
     */
    @SerializedName("post_uuids")
    private List<String> postUuids;

    public String getEtag() {
        return etag;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public List<String> getPostUuids() {
        return postUuids;
    }
}
