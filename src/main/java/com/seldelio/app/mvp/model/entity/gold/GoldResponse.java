/*
 * Pairs a list of gold record details with a map of sub-summaries keyed by string; the map is a
 * public field without accessors.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.util.List;
import java.util.Map;

public class GoldResponse {

    private List<GoldInfoResponse> details;

    public Map<String, SubSummary> subSummary;

    public List<GoldInfoResponse> getDetails() {
        return details;
    }
}
