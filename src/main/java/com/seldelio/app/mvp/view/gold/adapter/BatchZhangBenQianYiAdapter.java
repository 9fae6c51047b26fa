/*
 * Shows a list of account books, each row with its name and remark, and keeps track of one row the
 * user has tapped as the selection. Each bind compares the book's id with the fixed accountId to
 * pick the select-icon drawable. It also compares the row's position with selectedPosition to pick
 * the row background. A tap stores that position, redraws every row so the earlier highlight
 * clears, then reports the tapped book's id to the listener if one is set.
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
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;

import java.util.List;

public class BatchZhangBenQianYiAdapter extends RecyclerView.Adapter<BatchZhangBenQianYiAdapter.MyViewHolder> {
    /**
     * Held as passed in; getItemCount and every bind read this list directly.
     */
    private List<AccountBookInfo> dataList;
    /**
     * Id of the book that gets the "select" drawable; TextUtils.equals is null-safe, so a null id
     * and a null accountId count as a match.
     */
    private String accountId;
    private Context context;

    /**
     * -1 matches no adapter position, since positions start at 0, so no row is highlighted until
     * the first tap.
     */
    private int selectedPosition = -1;
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(String id);
    }

    public BatchZhangBenQianYiAdapter(Context context, List<AccountBookInfo> dataList, String accountId) {
        this.context = context;
        this.dataList = dataList;
        this.accountId = accountId;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhangben_qianyi, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AccountBookInfo accountBookInfo = dataList.get(position);
        holder.tvAccountName.setText(accountBookInfo.getName());
        holder.tvAccountRemark.setText(accountBookInfo.getRemark());
        // The icon view is set GONE on every bind; the drawable chosen next still follows whether
        // this book's id equals accountId.
        holder.ivSelect.setVisibility(View.GONE);
        if (TextUtils.equals(accountBookInfo.getId(), accountId)){
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_select);
        }else {
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_not_select);
        }
        // 根据选中状态设置背景
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg_yes);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time. notifyDataSetChanged rebinds all rows, so
            // after tapping row 2 while row 0 was selected, row 0 goes back to item_zhanben_bg and
            // row 2 gets item_zhanben_bg_yes.
            selectedPosition = position;
            notifyDataSetChanged();
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(accountBookInfo.getId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three row views once per inflated row so that rebinding only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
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
