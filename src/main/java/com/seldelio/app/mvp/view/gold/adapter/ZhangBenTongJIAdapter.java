/*
 * Shows account-book names as a selectable list that allows one choice. Binding shortens long
 * names and colours the selected row. A tap moves the selection, refreshes only the two affected
 * rows and reports the tapped entry's id through OnItemSelectListener.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;

import java.util.List;

public class ZhangBenTongJIAdapter extends RecyclerView.Adapter<ZhangBenTongJIAdapter.MyViewHolder> {
    private Context context;
    private List<ZhangBenResponse> dataList;
    // 选中位置
    private int selectedPosition = RecyclerView.NO_POSITION;
    // 选中回调接口
    public interface OnItemSelectListener {
        void onItemSelected(String accountId);
    }
    private OnItemSelectListener onItemSelectListener;

    public ZhangBenTongJIAdapter(Context context, List<ZhangBenResponse> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tongji, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ZhangBenResponse zhangBenResponse = dataList.get(position);
        String name = zhangBenResponse.getName();
        // Names longer than six characters are cut to their first six, so an eight-character name
        // shows only the first six; null or shorter names pass through unchanged.
        if (name!=null&&name.length()>6){
            name=name.substring(0,6);
        }
        holder.name.setText(name);
        // 在onBindViewHolder中根据选中状态设置背景
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            holder.name.setTextColor(Color.parseColor("#9266E0"));

        } else {
            holder.itemView.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            holder.name.setTextColor(Color.parseColor("#000000"));
        }
        holder.itemView.setOnClickListener(v -> {
            // The old position is saved before it is overwritten, so that the previous row and the
            // new row can each be rebound instead of the whole list.
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(zhangBenResponse.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the caller's list.
        return dataList.size();
    }

    static public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
