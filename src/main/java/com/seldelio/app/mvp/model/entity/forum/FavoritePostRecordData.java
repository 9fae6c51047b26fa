/*
 * Carries one page of favorited posts with its Paginate data and a status string. The list field
 * name doubles as its JSON key under Gson's default naming, so renaming it breaks binding.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.util.List;

public class FavoritePostRecordData {

    private List<PostRecord> favorite_items;

    private Paginate paginate;

    private String status;

    public List<PostRecord> getFavorite_items() {
        return favorite_items;
    }

    public Paginate getPaginate() {
        return paginate;
    }

    public String getStatus() {
        return status;
    }

    public void setFavorite_items(List<PostRecord> favorite_items) {
        this.favorite_items = favorite_items;
    }

    public void setPaginate(Paginate paginate) {
        this.paginate = paginate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
