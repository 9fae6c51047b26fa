/*
 * Carries a result with no account data: message, result_key, status, strategy_id and
 * strategy_type_key strings plus a list of recommended nicknames. Nothing ties it to
 * OAuthSignedIn, so telling the two apart is left to whatever code chooses which type to fill.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.util.List;

public class OAuthUnRegister {

    private String message;
    private String result_key;
    private String status;
    private String strategy_id;
    private String strategy_type_key;

    /**
     * Null until set, and the getter returns this same list, so callers that change it change the
     * stored one.
     */
    private List<String> recommend_nick_names;

    public String getMessage() {
        return message;
    }

    public List<String> getRecommend_nick_names() {
        return recommend_nick_names;
    }

    public String getResult_key() {
        return result_key;
    }

    public String getStatus() {
        return status;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public String getStrategy_type_key() {
        return strategy_type_key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecommend_nick_names(List<String> recommend_nick_names) {
        this.recommend_nick_names = recommend_nick_names;
    }

    public void setResult_key(String result_key) {
        this.result_key = result_key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrategy_id(String strategy_id) {
        this.strategy_id = strategy_id;
    }

    public void setStrategy_type_key(String strategy_type_key) {
        this.strategy_type_key = strategy_type_key;
    }
}
