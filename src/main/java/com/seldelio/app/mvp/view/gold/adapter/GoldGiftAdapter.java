/*
 * Turns gift history entries into list rows marked "已赠送", with two confirmed actions and a detail
 * screen. Each bind builds a title from the subcategory name and buy price, shows the account name
 * and the recipient (hidden when empty), and shows weight, purity and buy price. It shows current
 * value with colors chosen by the sign of profit, and loads an image when an image id exists.
 * Revocation and delete call different presenter methods but remove the row locally in the same
 * way. A tap opens the detail screen through the result launcher with record_type "2". After
 * layout the right menu is resized to the row's height.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.annotation.SuppressLint;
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
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.mvp.presenter.gold.GoldMarriedPresenter;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;
import com.seldelio.app.utils.GoldUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class GoldGiftAdapter extends RecyclerView.Adapter<GoldGiftAdapter.MyViewHolder> {
    private Context context;
    /**
     * Changed in place by revocation and delete, so the caller's list shrinks as well.
     */
    private List<GoldSellResponse.HistoryBean> dataList;
    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Receives both the revocation call and the delete call, by history id.
     */
    private GoldMarriedPresenter goldMarriedPresenter;

    public GoldGiftAdapter(Context context, List<GoldSellResponse.HistoryBean> dataList, GoldMarriedPresenter goldMarriedPresenter, ActivityResultLauncher<Intent> launch) {
        this.context = context;
        this.dataList = dataList;
        this.goldMarriedPresenter = goldMarriedPresenter;
        this.launcher = launch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_maichu_record, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GoldSellResponse.HistoryBean historyBean = dataList.get(position);

        String titleName = GoldUtils.getSubcategoryName(historyBean.getCategory(), historyBean.getSubcategory());

        // For example, name "N" and buy price "480" give "  N| 买 480元/克", with two leading spaces
        // and no space before the bar.
        String title = "  " + titleName + "| 买 " + historyBean.getBuy_price() + "元/克";
        holder.tvItemTitle.setText(title);
        // The account name label also gets a background below that depends on the profit sign.
        holder.zhangben_title.setText(historyBean.getAccountname());
        String titleText = historyBean.getSell_to();
        // The text is set only when non-empty; when hidden the view may keep the text of a
        // previous record, but it is not visible.
        if (TextUtils.isEmpty(titleText)){
            holder.tvName.setVisibility(View.GONE);
        }else {
            holder.tvName.setText(titleText);
            holder.tvName.setVisibility(View.VISIBLE);
        }

        holder.tv_zhongliang.setText(historyBean.getWeight() + "克");
        holder.tv_product_desc_chundu.setText("纯度" + historyBean.getPure() + "%");
        holder.tv_danjia.setText("买入" + historyBean.getBuy_price() + "元");

        // The label is fixed and the value is current_value; profit is used only to choose colors.
        holder.tv_income_title.setText("当前价值:");
        holder.tv_income.setText(historyBean.getCurrent_value());

        // The sign is the presence of "-" in the profit string. Negative entries get one color
        // set, rounded_top_corners_1 and gold_maichu_item_bg2; all others get the other colors,
        // rounded_top_corners and gold_maichu_item_bg3.
        if (historyBean.getProfit().contains("-")){
            holder.tv_income.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#07C9CB"));
            holder.tv_income_title.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners_1);
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg2);
        }else {
            holder.tv_income.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#9266E0"));
            holder.tv_income_title.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners);
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg3);
        }

        holder.tvDate.setText(historyBean.getSell_date());
        // Every row in this list gets the same fixed status label.
        holder.maichu_title.setText("已赠送");
        // Shown only for a non-null, non-empty id other than "0", loaded from the base path plus
        // the id with center-crop and 10 px rounded corners; otherwise hidden so recycled rows do
        // not keep it visible.
        if (historyBean.getImg_id() != null && !historyBean.getImg_id().isEmpty() && !historyBean.getImg_id().equals("0")) {
            holder.iv_product.setVisibility(View.VISIBLE);
            String baseUrl = com.seldelio.app.data.network.HostSetting.url("https://img.example/node/images/");
            String imgId = historyBean.getImg_id();
            String imageUrl = baseUrl + imgId;
            // 使用 Glide 加载图片
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(10)) // 设置圆角
                    .into(holder.iv_product);
        }else {
            holder.iv_product.setVisibility(View.GONE);
        }

        // On confirm, deleteTransfersById is called, then the record's row is removed where it
        // now stands in the list, if it is still there. The range notify rebinds later rows.
        holder.btnRevocation.setOnClickListener(view -> {
            new XPopup.Builder(context)
                    .asConfirm("提示？", "确定进行撤回吗？",
                            "取消", "确认",
                            () -> {
                                // 确认按钮被点击
                                goldMarriedPresenter.deleteTransfersById(historyBean.getId());
                                int index = dataList.indexOf(historyBean);
                                if (index < 0) return;
                                dataList.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, dataList.size());
                            }, () -> {
                                // 取消按钮被点击
                            }, false)
                    .show();
        });
        // Same local removal as revocation, but the presenter call is deleteTransfersHideById.
        holder.btnDelete.setOnClickListener(view -> {
            new XPopup.Builder(context)
                    .asConfirm("提示？", "确定进行删除吗？",
                            "取消", "确认",
                            () -> {
                                // 确认按钮被点击
                                goldMarriedPresenter.deleteTransfersHideById(historyBean.getId());
                                int index = dataList.indexOf(historyBean);
                                if (index < 0) return;
                                dataList.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, dataList.size());
                            }, () -> {
                                // 取消按钮被点击
                            }, false)
                    .show();
        });


        // Unlike the purchase list, only the id and record_type "2" are sent; no record object is
        // attached.
        holder.constraintLayout.setOnClickListener(view -> {
            if (historyBean != null){
                Intent intent = new Intent(context,GoldRecordDetailActivity.class);
                intent.putExtra("record_id", historyBean.getId());
                intent.putExtra("record_type", "2");
                launcher.launch(intent);
            }
        });

        // Reset to WRAP_CONTENT first so a height fixed for an earlier record on this recycled
        // holder is not reused.
        ViewGroup.LayoutParams layoutParams = holder.ll_right_menu.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.ll_right_menu.setLayoutParams(layoutParams);

        // Runs after layout, when getHeight is the real row height, and gives the right menu that
        // same height.
        holder.constraintLayout.post(() -> {
            int height = holder.constraintLayout.getHeight();
            ViewGroup.LayoutParams rightMenuParams = holder.ll_right_menu.getLayoutParams();
            rightMenuParams.height = height;
            holder.ll_right_menu.setLayoutParams(rightMenuParams);
        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds every view this row type writes to, looked up once per inflated layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTitle;
        TextView tvName;
        TextView zhangben_title;
        TextView tv_zhongliang;
        TextView tv_product_desc_chundu;
        TextView tv_danjia;
        TextView tv_income;
        TextView tvDate;
        Button btnRevocation;
        Button btnDelete;
        TextView maichu_title;
        ConstraintLayout constraintLayout;
        TextView tv_income_title;
        LinearLayout ll_right_menu;
        ImageView iv_product;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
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
            maichu_title = itemView.findViewById(R.id.maichu_title);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            tv_income_title = itemView.findViewById(R.id.tv_income_title);
            ll_right_menu = itemView.findViewById(R.id.ll_right_menu);
            iv_product = itemView.findViewById(R.id.iv_product);



        }
    }
}
