/*
 * Renders each real-time gold category as one row: a title whose background and text colour
 * alternate by position, and a nested vertical list of that category's entries. The entries are
 * drawn by RealTimeGoldChildAdapter using the child item layout.
 */
package com.seldelio.app.mvp.view.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;

import java.util.List;

public class RealTimeGoldAdapter extends BaseRecyclerViewAdapter<RealTimeGoldData.Category> {
    public RealTimeGoldAdapter(Context context, List<RealTimeGoldData.Category> data, int layoutId) {
        super(context, data, layoutId);
    }

    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseRecyclerViewHolder holder, RealTimeGoldData.Category item, int position) {
        holder.setText(R.id.tv_title, item.title);

        // Even positions (0, 2, 4…) get the first title background and colour, and odd positions
        // get the second, so the rows are striped.
        boolean isEven = position % 2 == 0;
        holder.setBackgrounResource(R.id.fl_title, isEven ? R.drawable.bg_shape_gold_title1 : R.drawable.bg_shape_gold_title2);
        holder.setTextColorHex(R.id.tv_title, Color.parseColor(isEven ? "#cc4dc7" : "#7165ae"));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_gold_content);
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // scrolling list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new layout manager and child adapter are built on every bind, so a recycled holder
        // always shows the current category's entries and never the previous ones.
        recyclerView.setAdapter(new RealTimeGoldChildAdapter(context, item.data, R.layout.home_real_time_gold_adapter_child_item_layout));
    }
}
