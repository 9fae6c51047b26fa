/*
 * Read-only paging state: a finish flag, a total count, and next, pre and style strings. Unfilled
 * values default to false, 0 and null.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class Paginate implements Serializable {

    private boolean finish;
    private int total;
    private String next;
    private String pre;
    private String style;

    public boolean isFinish() {
        return finish;
    }

    public int getTotal() {
        return total;
    }

    public String getNext() {
        return next;
    }

    public String getPre() {
        return pre;
    }

    public String getStyle() {
        return style;
    }
}
