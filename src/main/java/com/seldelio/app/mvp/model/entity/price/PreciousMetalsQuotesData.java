/*
 * Top-level quotes payload: the list of titled groups the presenters search.
 */
package com.seldelio.app.mvp.model.entity.price;

import java.util.List;

public class PreciousMetalsQuotesData {

    public List<PreciousMetalsQuoteObject> category;

    public PreciousMetalsQuotesData() {
    }

}
