/*
 * Holds the settings for querying a deals list as plain fields with starting values, with getters
 * and setters and no logic. It implements Serializable, so a whole instance can go through Java
 * serialization; String, Integer and Boolean are all serializable types. Nothing here checks or
 * combines the values, so any meaning comes from the code that reads them.
 */
package com.seldelio.app.mvp.model.entity.trade;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java derives one from the class structure. Adding,
 * removing or retyping a field therefore makes earlier serialized instances fail to deserialize.
 */
public class DealsParameter implements Serializable {

    private String categoryUuid = null;
    private String accountUuid = null;
    private String keywords = null;
    /**
     * imagesLimit and useSmallPicMode are boxed types, so their setters accept null even though
     * their starting values are not null. Unboxing such a null, for example in an if test, throws
     * NullPointerException.
     */
    private Integer imagesLimit = 0;
    private String createdDays = null;
    private String defaultGroupMin = null;
    /**
     * sortFieldKey and defaultSortFieldKey both start as "weight" but are independent fields, so
     * changing one leaves the other unchanged.
     */
    private String sortFieldKey = "weight";
    private String aspectProperty = "default";
    private String userVerified = null;
    private String insecurity = null;
    /**
     * The default label is a fixed Chinese string written into the code, not read from resources.
     */
    private String refreshPullDownText = "下拉刷新";
    private Boolean useSmallPicMode = false;
    private String defaultSortFieldKey = "weight";



    public String getAccountUuid() {
        return accountUuid;
    }

    public String getAspectProperty() {
        return aspectProperty;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public String getCreatedDays() {
        return createdDays;
    }

    public String getDefaultGroupMin() {
        return defaultGroupMin;
    }

    public String getDefaultSortFieldKey() {
        return defaultSortFieldKey;
    }

    public Integer getImagesLimit() {
        return imagesLimit;
    }

    public String getInsecurity() {
        return insecurity;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getRefreshPullDownText() {
        return refreshPullDownText;
    }

    public String getSortFieldKey() {
        return sortFieldKey;
    }

    public Boolean getUseSmallPicMode() {
        return useSmallPicMode;
    }

    public String getUserVerified() {
        return userVerified;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public void setAspectProperty(String aspectProperty) {
        this.aspectProperty = aspectProperty;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public void setCreatedDays(String createdDays) {
        this.createdDays = createdDays;
    }

    public void setDefaultGroupMin(String defaultGroupMin) {
        this.defaultGroupMin = defaultGroupMin;
    }

    public void setDefaultSortFieldKey(String defaultSortFieldKey) {
        this.defaultSortFieldKey = defaultSortFieldKey;
    }

    public void setImagesLimit(Integer imagesLimit) {
        this.imagesLimit = imagesLimit;
    }

    public void setInsecurity(String insecurity) {
        this.insecurity = insecurity;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setRefreshPullDownText(String refreshPullDownText) {
        this.refreshPullDownText = refreshPullDownText;
    }

    public void setSortFieldKey(String sortFieldKey) {
        this.sortFieldKey = sortFieldKey;
    }

    public void setUseSmallPicMode(Boolean useSmallPicMode) {
        this.useSmallPicMode = useSmallPicMode;
    }

    public void setUserVerified(String userVerified) {
        this.userVerified = userVerified;
    }
}
