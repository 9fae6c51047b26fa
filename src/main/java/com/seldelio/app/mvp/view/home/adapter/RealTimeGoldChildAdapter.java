/*
 * Binds one gold price entry into a table row with five cells: type (one or two lines), buy, sell,
 * change and last update time. The sign of change decides the row background and the colour of the
 * three price cells. Missing text shows as "--", and text that fails to parse falls back to
 * defaults instead of throwing.
 */
package com.seldelio.app.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RealTimeGoldChildAdapter extends BaseRecyclerViewAdapter<RealTimeGoldData.GoldData> {

    public RealTimeGoldChildAdapter(Context context, List<RealTimeGoldData.GoldData> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, RealTimeGoldData.GoldData item, int position) {
        // A missing or unparsable change stays 0, which counts as up. For example, "-1.2" gives
        // down, while "abc" or null gives up.
        float change = 0;
        try {
            change = Float.parseFloat(item.change);
        } catch (Exception e) {
        }
        boolean isUp = change >= 0;
        holder.itemView.setBackgroundColor(Color.parseColor(isUp ? "#F7F7F7" : "#FFFFFF"));
        // An empty or null type hides both type lines.
        if (TextUtils.isEmpty(item.type)) {
            holder.setViewVisibility(R.id.tv_content1, View.GONE);
            holder.setViewVisibility(R.id.tv_content1_1, View.GONE);
        } else {
            // A line break splits type into a main and a second line, and any later parts are not
            // shown. For example, "A\nB\nC" shows A and B. A trailing "A\n" splits to one part
            // because Java drops trailing empty strings.
            String[] split = item.type.split("\n");
            holder.setText(R.id.tv_content1, split[0]);
            if (split.length > 1) {
                holder.setViewVisibility(R.id.tv_content1_1, View.VISIBLE);
                holder.setText(R.id.tv_content1_1, split[1]);
            } else {
                holder.setViewVisibility(R.id.tv_content1_1, View.GONE);
            }
        }
        holder.setText(R.id.tv_content2, TextUtils.isEmpty(item.buy) ? "--" : item.buy);
        holder.setText(R.id.tv_content3, TextUtils.isEmpty(item.sell) ? "--" : item.sell);
        holder.setText(R.id.tv_content4, TextUtils.isEmpty(item.change) ? "--" : item.change);
        // last_update is read as epoch milliseconds. Zero, negative or unparsable values show "--"
        // instead of a date.
        long lastUpdateTime = 0;
        try {
            lastUpdateTime = Long.parseLong(item.last_update);
        } catch (Exception e) {
        }
        if (lastUpdateTime > 0) {
            holder.setText(R.id.tv_content5, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(lastUpdateTime));
        } else {
            holder.setText(R.id.tv_content5, "--");
        }
        // Buy, sell and change share one colour pair chosen by isUp, matching the row background
        // chosen above.
        holder.setTextColorHex(R.id.tv_content2, Color.parseColor(isUp ? "#B342A9" : "#603EC6"));
        holder.setTextColorHex(R.id.tv_content3, Color.parseColor(isUp ? "#B342A9" : "#603EC6"));
        holder.setTextColorHex(R.id.tv_content4, Color.parseColor(isUp ? "#B342A9" : "#603EC6"));
    }
}
