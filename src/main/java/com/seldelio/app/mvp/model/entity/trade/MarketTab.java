/*
 * Describes one entry of the "market_tabs" array: display strings plus two small name-and-uuid
 * references. It implements Serializable, and so does its nested Topic, which lets a tab be
 * serialized alone or inside MarketCategoryNavTabResponse.
 */
package com.seldelio.app.mvp.model.entity.trade;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketTab implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("scope")
    private String scope;
    /**
     * Topic here resolves to the nested MarketTab.Topic, not to the forum Topic that
     * DealShowResponse imports.
     */
    @SerializedName("topic")
    private Topic topic;
    /**
     * The "category" key also uses the nested Topic type, since it needs only a name and uuid.
     * Either reference is null when its key is absent.
     */
    @SerializedName("category")
    private Topic category;
    @SerializedName("list_style")
    private String listStyle;
    /**
     * Kept as a raw string. Nothing here checks it against the sort keys used in DealsParameter.
     */
    @SerializedName("default_sort")
    private String defaultSort;

    public Topic getCategory() {
        return category;
    }

    public String getDefaultSort() {
        return defaultSort;
    }

    public String getListStyle() {
        return listStyle;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }

    public Topic getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public void setCategory(Topic category) {
        this.category = category;
    }

    public void setDefaultSort(String defaultSort) {
        this.defaultSort = defaultSort;
    }

    public void setListStyle(String listStyle) {
        this.listStyle = listStyle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds only a name and uuid. Gson ignores any other keys in the JSON object by default, so
     * they are dropped on parsing.
     */
    public static class Topic implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("uuid")
        private String uuid;

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
