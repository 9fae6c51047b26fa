/*
 * Supplies a square divider in the post_background color, sized to about 4 dp, for either
 * orientation of DividerItemDecoration.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.seldelio.app.R;

/**
 * 宝贝列表的分隔：VERTICAL(1) 在每行下方，HORIZONTAL(0) 在每列右侧，两者一起用于两列网格
 */
public class DealItemDecoration extends DividerItemDecoration {

    public DealItemDecoration(Context context, int orientation) {
        super(context, orientation);
        // For example, density 2.625 gives 10.5, rounded to 11 px; the max keeps the size at least
        // 1 px.
        int size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 4));
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(ContextCompat.getColor(context, R.color.post_background));
        // Width and height match, so vertical and horizontal use read the same thickness.
        divider.setSize(size, size);
        setDrawable(divider);
    }
}
