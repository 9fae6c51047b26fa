/*
 * Renders one statistics card per SubSummary in a RecyclerView. Each card shows a weight heading,
 * the total weight and six highlight figures, and has three buttons that open other screens.
 * onCreateViewHolder inflates item_stats_card, and ViewHolder looks up every view once.
 * onBindViewHolder then fills the text and reattaches the click listeners on every bind. All three
 * buttons start their activity through the one shared launcher and pass the same accountId extra.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.HighlightInfo;
import com.seldelio.app.mvp.model.entity.gold.SubSummary;
import com.seldelio.app.mvp.view.gold.activity.AddGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldMarriedActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldStatisticsActivity;

import java.util.List;

public class StatsPagerAdapter extends RecyclerView.Adapter<StatsPagerAdapter.ViewHolder> {
    /**
     * The caller's list reference is kept as is, so getItemCount and binding always reflect its
     * current contents; any change to it needs the usual notify calls from the owner.
     */
    private final List<SubSummary> dataList;
    /**
     * Shared by all cards and all three buttons, so every result from the opened screens comes
     * back to whoever registered this launcher.
     */
    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Public and read inside the click listeners at click time, so assigning a new value also
     * redirects clicks on cards that are already bound.
     */
    public String accountId;

    public StatsPagerAdapter(List<SubSummary> dataList, String accountId, ActivityResultLauncher<Intent> launcher) {
        this.dataList = dataList;
        this.accountId = accountId;
        this.launcher = launcher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stats_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes the position is within dataList, which holds whenever getItemCount reports its
        // size.
        SubSummary summary = dataList.get(position);

        // 设置标题和总重量
        holder.total_weight_text.setText(summary.getCategory() + "总重量 (克)");
        holder.totalWeight.setText(summary.getTotalWeight());

        // 设置各类高亮数据
        List<HighlightInfo> highlightInfo = summary.getHighlightInfo();
        // All six figures are reset to "0" before the loop because holders are recycled; without
        // the reset, a card whose highlight list lacks an entry would keep the value from the card
        // previously bound there.
        holder.baobeiShuliang.setText("0");
        holder.shouyilu.setText("0");
        holder.kejia.setText("0");


        holder.zongzichan.setText("0");
        holder.zongchengben.setText("0");
        holder.yujifuyun.setText("0");
        // Entries are matched by exact name, and unknown names are ignored. If the same name
        // appears twice, the later entry wins because each match overwrites the text.
        for (HighlightInfo info :
                highlightInfo) {
            if (info.name.equals("宝贝数量")) {
                holder.baobeiShuliang.setText(info.getValue());
            }
            if (info.name.equals("收益率")) {
                holder.shouyilu.setText(info.getValue());
            }
            if (info.name.equals("平均克价(元)")) {
                holder.kejia.setText(info.getValue());
            }
            if (info.name.equals("总资产(元)")) {
                holder.zongzichan.setText(info.getValue());
            }
            if (info.name.equals("总成本(元)")) {
                holder.zongchengben.setText(info.getValue());
            }
            if (info.name.equals("预期盈亏(元)")) {
                holder.yujifuyun.setText(info.getValue());
            }
        }

        // setOnClickListener replaces any listener left from an earlier bind of this recycled
        // holder, so one click never launches twice.
        holder.tongjirili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Context context= v.getContext();
               Intent intent = new Intent(context, GoldStatisticsActivity.class);
               // Reads the adapter field when the button is clicked, not a value captured at bind
               // time.
               intent.putExtra("accountId", accountId);
               launcher.launch(intent);
            }
        });

        holder.add_gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context= v.getContext();
                Intent intent = new Intent(context, AddGoldActivity.class);
                intent.putExtra("accountId", accountId);
                launcher.launch(intent);
            }
        });

        holder.jiarrenjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context= v.getContext();
                Intent intent = new Intent(context, GoldMarriedActivity.class);
                intent.putExtra("accountId", accountId);
                launcher.launch(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Follows the caller's list size directly, so an empty list shows no cards.
        return dataList.size();
    }

    /**
     * Caches the card's views so binding does not repeat findViewById for every row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView totalWeight;
        TextView baobeiShuliang;
        TextView shouyilu;
        TextView kejia;
        TextView zongzichan;
        TextView zongchengben;
        TextView yujifuyun;

        TextView tongjirili;
        TextView add_gold;
        TextView jiarrenjilu;
        TextView total_weight_text;

        ViewHolder(View itemView) {
            super(itemView);
            totalWeight = itemView.findViewById(R.id.total_weight);
            baobeiShuliang = itemView.findViewById(R.id.baobei_shuliang);
            shouyilu = itemView.findViewById(R.id.shouyilu);
            kejia = itemView.findViewById(R.id.kejia);
            zongzichan = itemView.findViewById(R.id.zongzichan);
            zongchengben = itemView.findViewById(R.id.zongchengben);
            yujifuyun = itemView.findViewById(R.id.yujifuyun);


            tongjirili = itemView.findViewById(R.id.tongjirili);
            add_gold = itemView.findViewById(R.id.add_gold);
            jiarrenjilu = itemView.findViewById(R.id.jiarrenjilu);
            total_weight_text = itemView.findViewById(R.id.total_weight_text);

        }
    }
}
