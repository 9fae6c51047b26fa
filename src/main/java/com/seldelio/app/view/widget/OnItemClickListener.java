package com.seldelio.app.view.widget;

/**
 * Click on an AlertView button: o is the AlertView, position the button (-1 for cancel).
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
