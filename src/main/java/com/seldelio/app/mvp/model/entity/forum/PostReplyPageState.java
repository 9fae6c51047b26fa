/*
 * Mutable pair of a page number, 0 by default, and a selected flag, false by default, both changed
 * through setters.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;

public class PostReplyPageState implements Serializable {

    private int page;
    private boolean selected;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
