/*
 * Shows GoldInfoResponse purchase records as tappable rows. Each row shows the subcategory with
 * the record's own average price, a channel/remark line, weight and purity, price with fees,
 * profit coloured by sign, date and account. A row tap reports only the clicked view and the
 * bind-time position to an optional listener. To find the record, the listener must index the same
 * list that was passed to the constructor, which the adapter holds by reference.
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
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.utils.GoldUtils;

import java.util.List;

public class GoldSelectAdapter extends RecyclerView.Adapter<GoldSelectAdapter.MyViewHolder> {

    private Context context;
    private List<GoldInfoResponse> dataList;

    public GoldSelectAdapter(Context context, List<GoldInfoResponse> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_select_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GoldInfoResponse bean = dataList.get(position);
        // The average is shown as getAverage returns it, not computed; the title starts with two
        // spaces, and the bar has no space before it.
        holder.tvItemTitle.setText("  " + GoldUtils.getSubcategoryName(bean.getCategory(),bean.getSubcategory()) + "|  " + bean.getAverage() + "元/克");

        // Channel and remark are joined with "·" when both are non-empty; otherwise whichever one
        // is non-empty is used, or an empty string.
        String remark = "";
        if (bean.getPurchase_channel() != null && !bean.getPurchase_channel().isEmpty()
                && bean.getRemark() != null && !bean.getRemark().isEmpty()) {
            remark = bean.getPurchase_channel() + "·" + bean.getRemark();
        } else if (bean.getPurchase_channel() != null && !bean.getPurchase_channel().isEmpty()) {
            remark = bean.getPurchase_channel();
        } else if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
            remark = bean.getRemark();
        }
        // The text is set even when empty so a recycled holder never keeps an old remark; an empty
        // remark then hides the line.
        holder.tvName.setText(remark);
        if (remark.isEmpty()) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
        }
        holder.tvDescChunDu.setText(bean.getWeight() + "克  纯度" + bean.getPure() + "%");
        String feeText = bean.getTotal_price() + "元";
        // Each fee is appended only when non-null, so a record with neither shows just the total
        // price and "元".
        if (bean.getProcessing_fee() != null) {
            feeText += "  工费" + bean.getProcessing_fee() + "元";
        }
        if (bean.getAdditional_fee() != null) {
            feeText += "  其他" + bean.getAdditional_fee() + "元";
        }

        holder.tvDescFeiyong.setText(feeText);
        // Profit must be non-null, since contains is called on it directly. A "-" picks the
        // minus-value colour for the value, title and income label, plus the alternate rounded
        // title background. Otherwise "+" is prefixed and the other colour is used.
        if (bean.getProfit().contains("-")) {
            holder.tvIncome.setText(bean.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#07C9CB"));
            holder.tv_income_title.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners_1);
        } else {
            holder.tvIncome.setText("+" + bean.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#9266E0"));
            holder.tv_income_title.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners);
        }
        holder.tvDate.setText(bean.getPurchase_date());
        holder.zhangben_title.setText(bean.getAccountname());
        // 添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDescChunDu, tvDescFeiyong, tvIncome, tvDate, tvItemTitle, zhangben_title, tv_income_title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvDescChunDu = itemView.findViewById(R.id.tv_product_desc_chundu);
            tvDescFeiyong = itemView.findViewById(R.id.tv_product_desc_feiyong);
            tvIncome = itemView.findViewById(R.id.tv_income);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            zhangben_title = itemView.findViewById(R.id.zhangben_title); // 初始化 zhangben_title
            tv_income_title = itemView.findViewById(R.id.tv_income_title); // 初始化 tv_income_title
        }
    }

    // 点击事件回调接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its bind-time index, not the record itself.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    // 设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
