/*
 * Shows account books as a single-choice list for picking one entry. There are two independent
 * marks. The ivSelect icon compares each id with the accountId fixed at construction. The row
 * background follows selectedPosition, which only taps change. Each tap stores the position,
 * rebinds everything and reports the tapped entry's id through OnItemSelectListener.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;

import java.util.List;

public class ZhangBenQianYiAdapter extends RecyclerView.Adapter<ZhangBenQianYiAdapter.MyViewHolder> {
    private Context context;
    private List<ZhangBenResponse> dataList;
    private String accountId;
    // 选中位置
    private int selectedPosition = RecyclerView.NO_POSITION;
    // 选中回调接口
    public interface OnItemSelectListener {
        void onItemSelected(String accountId);
    }
    private OnItemSelectListener onItemSelectListener;

    public ZhangBenQianYiAdapter(Context context, List<ZhangBenResponse> dataList, String accountId) {
        this.context = context;
        this.dataList = dataList;
        this.accountId = accountId;
    }
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhangben_qianyi, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ZhangBenResponse zhangBenResponse = dataList.get(position);
        holder.tvAccountName.setText(zhangBenResponse.getName());
        holder.tvAccountRemark.setText(zhangBenResponse.getRemark());
        // Uses the constructor's accountId, which a tap never changes; a tap moves only the
        // background highlight.
        if (TextUtils.equals(zhangBenResponse.getId(), accountId)) {
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_select);
        } else {
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_not_select);
        }
        // 选择状态变色逻辑
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg_yes);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg);
        }
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds every row, which clears the old highlight wherever it
            // was before the listener is told.
            selectedPosition = position;
            notifyDataSetChanged();
            if (onItemSelectListener != null) {
                // Reports the tapped entry's id, which may be null or empty if the entry has none.
                onItemSelectListener.onItemSelected(zhangBenResponse.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per list entry, read directly from the caller's list.
        return dataList.size();
    }

    static public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ivSelect;
        TextView tvAccountName;
        TextView tvAccountRemark;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            tvAccountName = itemView.findViewById(R.id.tvAccountName);
            tvAccountRemark = itemView.findViewById(R.id.tvAccountRemark);
        }
    }
}
