/*
 * Fills statistics cards whose rows and labels are chosen by exact string matches on the card's
 * name. Product quantity and total weight always occupy the first two rows. Each value view item_N
 * is paired with a label view item_N0, and each branch sets text on the pairs it uses, shows them
 * (holders are recycled across cards, and a card before may have hidden them) and hides the rest
 * with GONE. A name that matches no branch changes only the title, date and first three rows.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldStatisticsResponseData;

import java.util.List;

public class GoldStatisticsCardAdapter extends RecyclerView.Adapter<GoldStatisticsCardAdapter.CardViewHolder> {
    private List<GoldStatisticsResponseData.Statistics> dataList;

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public GoldStatisticsCardAdapter(List<GoldStatisticsResponseData.Statistics> data) {
        dataList = data;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stat_card_gold, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        GoldStatisticsResponseData.Statistics statistics = dataList.get(position);
        holder.tv_title.setText(statistics.getName());
        // Every hyphen in the duration becomes a dot; replaceAll treats "-" as a literal character
        // here.
        holder.tv_date.setText(statistics.getDuration().replaceAll("-", "."));
        holder.item_1.setText(statistics.getProductQuantity());
        holder.item_10.setText("宝贝数量（件）");
        holder.item_2.setText(statistics.getTotalWeight());
        holder.item_20.setText("总重量（克）");

        // Only the overall gift card shows a cumulative value in the third row; every other card
        // shows its rate of return there. The per-metal gift branch below overwrites this row
        // again.
        if (statistics.getName().equals("总赠送统计")) {
            holder.item_3.setText(statistics.getTotalCost());
            holder.item_30.setText("累计价值(元)");
        } else {
            holder.item_3.setText(statistics.getRateOfReturn());
            holder.item_30.setText("收益率（%）");
        }

        // Overall holdings use rows four to seven for cost, value, extra expenses and expected
        // gain, and hide rows eight and nine.
        if (statistics.getName().equals("总持有统计")) {
            holder.item_4.setText(statistics.getTotalCost());
            holder.item_40.setText("总成本（元）");
            holder.item_5.setText(statistics.getCurrentValue());
            holder.item_50.setText("总价值（元）");
            holder.item_6.setText(statistics.getAdditionalExpenses());
            holder.item_60.setText("额外费用（元）");
            holder.item_7.setText(statistics.getExpectedRevenue());
            holder.item_70.setText("预期浮盈（元）");
            holder.item_50.setVisibility(View.VISIBLE);
            holder.item_5.setVisibility(View.VISIBLE);
            holder.item_60.setVisibility(View.VISIBLE);
            holder.item_6.setVisibility(View.VISIBLE);
            holder.item_70.setVisibility(View.VISIBLE);
            holder.item_7.setVisibility(View.VISIBLE);
            holder.item_8.setVisibility(View.GONE);
            holder.item_80.setVisibility(View.GONE);
            holder.item_9.setVisibility(View.GONE);
            holder.item_90.setVisibility(View.GONE);
        } else if (statistics.getName().equals("总卖出统计")) {
            holder.item_4.setText(statistics.getTotalCost());
            holder.item_40.setText("购入总价（元）");
            holder.item_5.setText(statistics.getTotalSell());
            holder.item_50.setText("累计卖出（元）");
            holder.item_6.setText(statistics.getTotalRevenue());
            holder.item_60.setText("累计收益（元）");
            holder.item_7.setVisibility(View.GONE);
            holder.item_70.setVisibility(View.GONE);
            holder.item_8.setVisibility(View.GONE);
            holder.item_80.setVisibility(View.GONE);
            holder.item_9.setVisibility(View.GONE);
            holder.item_90.setVisibility(View.GONE);
            holder.item_50.setVisibility(View.VISIBLE);
            holder.item_5.setVisibility(View.VISIBLE);
            holder.item_60.setVisibility(View.VISIBLE);
            holder.item_6.setVisibility(View.VISIBLE);
        } else if (statistics.getName().equals("总赠送统计")) {
            holder.item_4.setText(statistics.getCurrentValue());
            holder.item_40.setText("当前价值（元）");
            holder.item_5.setVisibility(View.GONE);
            holder.item_50.setVisibility(View.GONE);
            holder.item_6.setVisibility(View.GONE);
            holder.item_60.setVisibility(View.GONE);
            holder.item_7.setVisibility(View.GONE);
            holder.item_70.setVisibility(View.GONE);
            holder.item_8.setVisibility(View.GONE);
            holder.item_80.setVisibility(View.GONE);
            holder.item_9.setVisibility(View.GONE);
            holder.item_90.setVisibility(View.GONE);
        } else if (statistics.getName().equals("黄金统计") || statistics.getName().equals("白银统计") || statistics.getName().equals("铂金统计") || statistics.getName().equals("钯金统计")) {
            holder.item_4.setText(statistics.getAveragePricePerGram());
            holder.item_40.setText("平均克价（元）");
            holder.item_5.setText(statistics.getTotalCost());
            holder.item_50.setText("总成本（元）");
            holder.item_6.setText(statistics.getCurrentValue());
            holder.item_60.setText("总价值（元）");
            holder.item_7.setText(statistics.getTotalEquivalentWeight());
            holder.item_70.setText("折足总重量（克）");
            holder.item_8.setText(statistics.getAdditionalExpenses());
            holder.item_80.setText("额外费用（元）");
            holder.item_9.setText(statistics.getExpectedRevenue());
            holder.item_90.setText("预期浮盈（元）");
            holder.item_50.setVisibility(View.VISIBLE);
            holder.item_5.setVisibility(View.VISIBLE);
            holder.item_60.setVisibility(View.VISIBLE);
            holder.item_6.setVisibility(View.VISIBLE);
            holder.item_70.setVisibility(View.VISIBLE);
            holder.item_7.setVisibility(View.VISIBLE);
            holder.item_80.setVisibility(View.VISIBLE);
            holder.item_8.setVisibility(View.VISIBLE);
            holder.item_90.setVisibility(View.VISIBLE);
            holder.item_9.setVisibility(View.VISIBLE);
        } else if (statistics.getName().equals("黄金卖出统计") || statistics.getName().equals("白银卖出统计") || statistics.getName().equals("铂金卖出统计") || statistics.getName().equals("钯金卖出统计")) {
            holder.item_4.setText(statistics.getAveragePricePerGram());
            holder.item_40.setText("买入均价（元）");
            holder.item_5.setText(statistics.getSellPricePerGram());
            holder.item_50.setText("卖出均价（元）");
            holder.item_6.setText(statistics.getTotalCost());
            holder.item_60.setText("购入总价（元）");
            holder.item_7.setText(statistics.getTotalSell());
            holder.item_70.setText("累计卖出（克）");
            holder.item_8.setText(statistics.getTotalRevenue());
            holder.item_80.setText("累计收益（元）");
            holder.item_9.setVisibility(View.GONE);
            holder.item_90.setVisibility(View.GONE);
            holder.item_70.setVisibility(View.VISIBLE);
            holder.item_8.setVisibility(View.VISIBLE);
            holder.item_80.setVisibility(View.VISIBLE);
            holder.item_7.setVisibility(View.VISIBLE);
            holder.item_60.setVisibility(View.VISIBLE);
            holder.item_6.setVisibility(View.VISIBLE);
            holder.item_50.setVisibility(View.VISIBLE);
            holder.item_5.setVisibility(View.VISIBLE);
        } else if (statistics.getName().equals("黄金赠送统计") || statistics.getName().equals("白银赠送统计") || statistics.getName().equals("铂金赠送统计") || statistics.getName().equals("钯金赠送统计")) {
            holder.item_3.setText(statistics.getAveragePricePerGram());
            holder.item_30.setText("平均克价（元）");
            holder.item_4.setText(statistics.getTotalCost());
            holder.item_40.setText("累计价值（元）");
            holder.item_5.setText(statistics.getCurrentValue());
            holder.item_50.setText("当前价值（元）");
            holder.item_50.setVisibility(View.VISIBLE);
            holder.item_5.setVisibility(View.VISIBLE);
            holder.item_6.setVisibility(View.GONE);
            holder.item_60.setVisibility(View.GONE);
            holder.item_7.setVisibility(View.GONE);
            holder.item_70.setVisibility(View.GONE);
            holder.item_8.setVisibility(View.GONE);
            holder.item_80.setVisibility(View.GONE);
            holder.item_9.setVisibility(View.GONE);
            holder.item_90.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The value views are item_1 to item_9, and their labels are item_10 to item_90; rows one and
     * two have fixed labels set on every bind.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date, tv_title, item_1, item_2, item_3, item_4, item_5, item_6, item_7, item_8, item_9,
                item_10, item_20, item_30, item_40, item_50, item_60, item_70, item_80, item_90;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            item_1 = itemView.findViewById(R.id.item_1);
            item_2 = itemView.findViewById(R.id.item_2);
            item_3 = itemView.findViewById(R.id.item_3);
            item_4 = itemView.findViewById(R.id.item_4);
            item_5 = itemView.findViewById(R.id.item_5);
            item_6 = itemView.findViewById(R.id.item_6);
            item_7 = itemView.findViewById(R.id.item_7);
            item_8 = itemView.findViewById(R.id.item_8);
            item_9 = itemView.findViewById(R.id.item_9);
            item_10 = itemView.findViewById(R.id.item_10);
            item_20 = itemView.findViewById(R.id.item_20);
            item_30 = itemView.findViewById(R.id.item_30);
            item_40 = itemView.findViewById(R.id.item_40);
            item_50 = itemView.findViewById(R.id.item_50);
            item_60 = itemView.findViewById(R.id.item_60);
            item_70 = itemView.findViewById(R.id.item_70);
            item_80 = itemView.findViewById(R.id.item_80);
            item_90 = itemView.findViewById(R.id.item_90);
        }
    }
}
