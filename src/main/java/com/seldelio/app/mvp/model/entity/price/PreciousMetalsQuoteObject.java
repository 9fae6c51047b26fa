/*
 * A titled group of quotes plus its notes as ordered key and value pairs; the presenters pick
 * groups by exact title.
 */
package com.seldelio.app.mvp.model.entity.price;

import java.io.Serializable;
import java.util.List;

public class PreciousMetalsQuoteObject implements Serializable {

    public String title;
    public List<PreciousMetalsQuote> data;

    public List<PreciousMetalsQuoteComment> comments;


}
