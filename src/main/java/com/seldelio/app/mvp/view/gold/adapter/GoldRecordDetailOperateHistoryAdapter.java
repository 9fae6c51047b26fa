/*
 * Binds GoldRecordReferenceInfo entries into rows of the operate-history layout; the
 * BaseQuickAdapter base hands each item to onBindViewHolder. Each row shows average price per
 * gram, account name, weight with purity, purchase date and current cost, with unit text joined on
 * by string concatenation. Values are neither formatted nor null-checked, so a null getter shows
 * as the text "null" in the concatenated fields.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldRecordReferenceInfo;

public class GoldRecordDetailOperateHistoryAdapter extends BaseQuickAdapter<GoldRecordReferenceInfo, GoldRecordDetailOperateHistoryAdapter.VH> {

    /**
     * Holds the five TextViews looked up once per inflated row, so binding needs no findViewById
     * calls.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private TextView tv_average_price_value;//均价
        private TextView tv_account_name_value;//账本
        private TextView tv_weight_purity;//重量 纯度
        private TextView tv_date_value;//日期
        private TextView tv_product_price;//成本

        public VH(View view) {
            super(view);
            tv_average_price_value = view.findViewById(R.id.tv_average_price_value);
            tv_account_name_value = view.findViewById(R.id.tv_account_name_value);
            tv_weight_purity = view.findViewById(R.id.tv_weight_purity);
            tv_date_value = view.findViewById(R.id.tv_date_value);
            tv_product_price = view.findViewById(R.id.tv_product_price);
        }
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_gold_record_operate_history, parent, false));
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, GoldRecordReferenceInfo item) {
        // Units are appended as they are: an average of 512.3 shows as "512.3元/克".
        holder.tv_average_price_value.setText(item.getAverage()+"元/克");
        holder.tv_account_name_value.setText(item.getAccountname());
        // Weight and purity share one view: weight 10 and purity 99.9 give "10克  纯度99.9%".
        holder.tv_weight_purity.setText(item.getWeight()+"克  纯度"+item.getPure()+"%");
        holder.tv_date_value.setText(item.getPurchase_date());
        holder.tv_product_price.setText(item.getCurrent_cost()+"元");
    }
}
