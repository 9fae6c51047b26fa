/*
 * Spaces grid items with a left and a bottom inset of one fixed pixel size, leaving the top and
 * right insets at zero.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = 0;
        outRect.bottom = space;
        outRect.top = 0;

        // Items in the first of every three columns get no left spacing
        int childPosition = parent.getChildLayoutPosition(view);
        Log.d("STALLS", "child position = " + childPosition);
        // (position + 1) % 3 == 1 holds for positions 0, 3, 6 and so on, the same as position % 3
        // == 0, so the rule matches a three-column layout.
        if ((childPosition + 1) % 3 == 1) {
            outRect.left = 0;
        }
    }
}
