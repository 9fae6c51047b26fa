/*
 * One text key and value pair, a single note in a quote group's comments.
 */
package com.seldelio.app.mvp.model.entity.price;

import java.io.Serializable;

public class PreciousMetalsQuoteComment implements Serializable {

    public String key;
    public String value;
}
