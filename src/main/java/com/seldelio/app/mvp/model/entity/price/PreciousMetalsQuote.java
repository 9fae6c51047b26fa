/*
 * One quote row as deserialized: every value, last_update included, stays text and is never parsed
 * or checked here.
 */
package com.seldelio.app.mvp.model.entity.price;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class PreciousMetalsQuote implements Serializable {

    public String title;
    public String img;
    public String code;
    public String price1;
    public String price2;
    public String changed;
    public String ratio;
    public String rate;
    public String basis;
    public String last_update;
    public String type;
    /**
     * LinkedHashMap keeps insertion order, so comment keys come back in the order they were read.
     */
    public LinkedHashMap<String, String> comments;

    /**
     * Nested quotes of the same type, so a row can carry child rows.
     */
    public List<PreciousMetalsQuote> data;

}
