/*
 * Binds sell-history records into list rows and turns each record's total buy and sell prices into
 * per-gram prices for the title. It shows an optional image, the counterparty, weight, purity and
 * a profit figure whose sign picks the colours and backgrounds. The revoke and delete buttons each
 * ask for confirmation in an XPopup dialog, then call the presenter with the record id and remove
 * the row from the same list object the constructor received. Tapping the row body opens
 * GoldRecordDetailActivity through the caller's launcher, so the caller receives the result. After
 * each bind, the side menu's height is matched to the row body's measured height.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.mvp.presenter.gold.GoldMarriedPresenter;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;
import com.seldelio.app.utils.GoldUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Adapter for sell records; it reads and mutates the list it is given rather than a copy.
 */
public class GoldSellAdapter extends RecyclerView.Adapter<GoldSellAdapter.MyViewHolder> {
    private Context context;
    private GoldMarriedPresenter goldMarriedPresenter;
    private final ActivityResultLauncher<Intent> launcher;

    /**
     * The list reference is shared with the caller, so the removals made by revoke and delete also
     * change the caller's list.
     */
    private List<GoldSellResponse.HistoryBean> dataList;

    /**
     * The presenter handles the server-side revoke and delete calls, and the launcher starts the
     * detail screen so the caller gets its result back.
     */
    public GoldSellAdapter(Context context, List<GoldSellResponse.HistoryBean> dataList , GoldMarriedPresenter goldMarriedPresenter, ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.dataList = dataList;
        this.goldMarriedPresenter = goldMarriedPresenter;
        this.launcher = launcher;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_maichu_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GoldSellResponse.HistoryBean record = dataList.get(position);

        // parseBD turns empty or malformed values into zero, so the divisions below never see
        // null.
        BigDecimal weight = parseBD(record.getWeight());
        BigDecimal buyPrice = parseBD(record.getBuy_price());
        BigDecimal sellPrice = parseBD(record.getSell_price());

        BigDecimal buyPerGram = BigDecimal.ZERO, sellPerGram = BigDecimal.ZERO;
        String buyPerGramStr = "--", sellPerGramStr = "--";
        // A zero or negative weight leaves both per-gram prices as "--" instead of dividing by
        // zero.
        if (weight.compareTo(BigDecimal.ZERO) > 0) {
            // The prices are totals, so dividing by weight gives a per-gram price at two decimals
            // rounded half-up; a buy total of 1000 over weight 3 gives 333.33.
            buyPerGram = buyPrice.divide(weight, 2, RoundingMode.HALF_UP);
            sellPerGram = sellPrice.divide(weight, 2, RoundingMode.HALF_UP);
            buyPerGramStr = buyPerGram.toPlainString();
            sellPerGramStr = sellPerGram.toPlainString();
        }
        String subName = GoldUtils.getSubcategoryName(record.getCategory(), record.getSubcategory());
        // The title reads as the subcategory name, a bar, then the buy and sell per-gram prices,
        // each followed by the per-gram unit.
        holder.tvItemTitle.setText("  " + subName  + "|  " + buyPerGramStr + "元/克  " +  sellPerGramStr + "元/克");

        holder.zhangben_title.setText(record.getAccountname());
        // 图片逻辑
        if (record.getImg_id() == null || record.getImg_id().isEmpty() || record.getImg_id().equals("0")) {
            holder.iv_product.setVisibility(View.GONE);
        } else {
            holder.iv_product.setVisibility(View.VISIBLE);
            // The image address is a fixed base path with the image id appended, loaded with a
            // centre crop and 10-pixel rounded corners.
            String imageUrl = com.seldelio.app.data.network.HostSetting.url("https://f0.cdn.example/node/images/") + record.getImg_id();
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.iv_product);
        }

        // 产品名称、对接人
        String sell_to = record.getSell_to();
        // An empty counterparty hides the name view so it takes no space; otherwise the view is
        // shown again, because recycled rows may have hidden it.
        if (TextUtils.isEmpty(sell_to)) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setText(sell_to);
            holder.tvName.setVisibility(View.VISIBLE);
        }

        holder.tv_zhongliang.setText(record.getWeight() + "克");
        holder.tv_product_desc_chundu.setText("纯度" + record.getPure() + "%");
        holder.tv_danjia.setText("买入" + record.getBuy_price() + "元 |卖出" + record.getSell_price() + "元");
        // Loss is detected by a minus sign anywhere in the profit text; a loss row gets the
        // alternate colours and backgrounds.
        if(record.getProfit().contains("-")){
            holder.tv_income.setText(record.getProfit());
            holder.tv_income.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#07C9CB"));
            holder.tv_income_title.setTextColor(Color.parseColor("#9266E0"));

            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners_1);
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg2);
        }else {
            // Non-negative profit is shown with an explicit "+" prefix, so "12.5" displays as
            // "+12.5".
            holder.tv_income.setText("+"+record.getProfit());
            holder.tv_income.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#9266E0"));
            holder.tv_income_title.setTextColor(Color.parseColor("#9266E0"));

            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners);
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg3);
        }
        holder.tvDate.setText(record.getSell_date());

        // 撤回按钮操作
        holder.btnRevocation.setOnClickListener(v -> {
            // Revoke calls deleteTransfersById, while the delete button below calls
            // deleteTransfersHideById; both dialogs are otherwise identical.
            new XPopup.Builder(context).
                    asConfirm("提示？", "确定进行撤回吗？", "取消", "确认", () -> {
                        goldMarriedPresenter.deleteTransfersById(record.getId());
                        // The row is removed locally at once, without waiting for the presenter's
                        // outcome. Notifying the range from this position on rebinds the later
                        // rows so their listeners pick up the shifted positions.
                        int index = dataList.indexOf(record);
                        if (index < 0) return;
                        dataList.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, dataList.size());
                    }, () -> {
                    }, false)
                    .show();
        });

        // 删除按钮操作
        holder.btnDelete.setOnClickListener(v -> {
            new XPopup.Builder(context).
                    asConfirm("提示？", "确定进行删除吗？", "取消", "确认", () -> {
                        goldMarriedPresenter.deleteTransfersHideById(record.getId());
                        int index = dataList.indexOf(record);
                        if (index < 0) return;
                        dataList.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, dataList.size());
                    }, () -> {
                    }, false)
                    .show();
        });

        // The row body, not the side menu, opens the detail screen.
        holder.constraintLayout.setOnClickListener(v -> {
            if (record != null) {
                // 跳转到详情页
                Intent intent = new Intent(context, GoldRecordDetailActivity.class);
                intent.putExtra("record_id", record.getId());
                // The detail screen receives the record id plus a fixed type value of "1".
                intent.putExtra("record_type", "1");
                launcher.launch(intent);
            }
        });

        // 调整 ll_right_menu 的高度，使其与 constraintLayout 一致
        ViewGroup.LayoutParams params = holder.ll_right_menu.getLayoutParams();
        // The height is reset first, because a recycled holder still carries the height a previous
        // row gave it.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 初始设置为 WRAP_CONTENT
        holder.ll_right_menu.setLayoutParams(params);
        // post defers the read until after layout, since getHeight returns 0 before the row is
        // measured.
        holder.constraintLayout.post(() -> {
            int constraintHeight = holder.constraintLayout.getHeight();
            ViewGroup.LayoutParams menuParams = holder.ll_right_menu.getLayoutParams();
            menuParams.height = constraintHeight;
            holder.ll_right_menu.setLayoutParams(menuParams);
        });
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's child views once per holder so binding skips repeated findViewById lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product;
        TextView tvItemTitle, tvName, zhangben_title, tv_zhongliang, tv_product_desc_chundu, tv_danjia, tv_income, tvDate ,tv_income_title;
        Button btnRevocation, btnDelete;
        LinearLayout ll_right_menu;
        ConstraintLayout constraintLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_product = itemView.findViewById(R.id.iv_product);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            tvName = itemView.findViewById(R.id.tv_product_name);
            zhangben_title = itemView.findViewById(R.id.zhangben_title);
            tv_zhongliang = itemView.findViewById(R.id.tv_zhongliang);
            tv_product_desc_chundu = itemView.findViewById(R.id.tv_product_desc_chundu);
            tv_danjia = itemView.findViewById(R.id.tv_danjia);
            tv_income = itemView.findViewById(R.id.tv_income);
            tvDate = itemView.findViewById(R.id.tv_date);
            btnRevocation = itemView.findViewById(R.id.btnRevocation);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            tv_income_title = itemView.findViewById(R.id.tv_income_title);
            ll_right_menu = itemView.findViewById(R.id.ll_right_menu);
        }
    }

    /**
     * 字符串转 BigDecimal（空值返回 0）
     */
    private BigDecimal parseBD(String value) {
        // Null or empty text yields zero, and any parse failure also yields zero, so "abc" as a
        // weight leads to "--" prices.
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }


    public interface OnPopupClickListener {
        public void onPopupClick(GoldInfoResponse goldInfo);
    }
}
