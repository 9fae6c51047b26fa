/*
 * Summarizes one category: its name, its total weight as a string, and a list of HighlightInfo
 * items; every field has both a getter and a setter.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;
import java.util.List;

public class SubSummary implements Serializable {

    private String category;
    private String totalWeight;
    private List<HighlightInfo> highlightInfo;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public List<HighlightInfo> getHighlightInfo() {
        return highlightInfo;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * here.
     */
    public void setHighlightInfo(List<HighlightInfo> highlightInfo) {
        this.highlightInfo = highlightInfo;
    }
}
