/*
 * Wraps only a list of nickname strings, stored and returned by reference and null until the
 * setter runs.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.util.List;

public class RecommendNickNames {

    private List<String> recommend_nick_names;

    public List<String> getRecommend_nick_names() {
        return recommend_nick_names;
    }

    public void setRecommend_nick_names(List<String> recommend_nick_names) {
        this.recommend_nick_names = recommend_nick_names;
    }
}
