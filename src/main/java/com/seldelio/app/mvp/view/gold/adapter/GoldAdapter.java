/*
 * Turns gold purchase records into list rows and wires each row's actions. Each bind builds a
 * title from the subcategory name and average price, a channel/remark line, a weight-and-purity
 * line and a fee line. It also shows profit, whose sign picks the colors, and loads an image when
 * an image id is present. Delete asks for confirmation, calls the presenter and removes the row
 * locally. Sell opens GoldAddSellActivity with the record's data. Migration hands the record to
 * popupClickListener. Tapping the row body opens the detail screen through the result launcher.
 * After layout, the right-side menu is resized to the row's height.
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
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.activity.GoldAddSellActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;
import com.seldelio.app.utils.GoldUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class GoldAdapter extends RecyclerView.Adapter<GoldAdapter.MyViewHolder> {
    private Context context;
    /**
     * Changed in place when a record is deleted, so the caller's list loses the item too.
     */
    private List<GoldInfoResponse> dataList;

    /**
     * Used only for the detail screen, so the host can receive that screen's result; the sell
     * screen is started with plain startActivity and returns nothing through here.
     */
    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Receives the delete request by record id; the row is removed locally without waiting for any
     * reply.
     */
    private GoldPresenter goldPresenter;
    public void setOnPopupClickListener(OnPopupClickListener popupClickListener) {
        this.popupClickListener = popupClickListener;
    }
    public interface OnPopupClickListener {
        void onPopupClick(GoldInfoResponse goldInfoResponse);
    }
    /**
     * May be null; migration taps are then ignored.
     */
    private OnPopupClickListener popupClickListener;

    public GoldAdapter(Context context, List<GoldInfoResponse> dataList, GoldPresenter goldPresenter, ActivityResultLauncher<Intent> launch) {
        this.context = context;
        this.dataList = dataList;
        this.goldPresenter = goldPresenter;
        this.launcher = launch;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_record, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GoldInfoResponse goldInfoResponse = dataList.get(position);

        String titleName  = GoldUtils.getSubcategoryName(goldInfoResponse.getCategory(), goldInfoResponse.getSubcategory());
        // For the subcategory name "其他纯度" the category value is appended, so the title reads that
        // name followed by the category.
        if (titleName.equals("其他纯度")){
            titleName = titleName + goldInfoResponse.getCategory();
        }
        // For example, a name "N" and an average of "500" give "N | 500元/克".
        String title = titleName + " | " + goldInfoResponse.getAverage() + "元/克";
        holder.tvItemTitle.setText(title);

        String titleText;
        // Four cases: both channel and remark non-empty gives "channel·remark"; only one non-empty
        // gives that one alone; neither gives "" and the name view is hidden below.
        if (goldInfoResponse.getPurchase_channel() != null && !goldInfoResponse.getPurchase_channel().isEmpty() &&
                goldInfoResponse.getRemark() != null && !goldInfoResponse.getRemark().isEmpty()) {
            titleText = goldInfoResponse.getPurchase_channel() + "·" + goldInfoResponse.getRemark();
        } else if (goldInfoResponse.getPurchase_channel() != null && !goldInfoResponse.getPurchase_channel().isEmpty()) {
            titleText = goldInfoResponse.getPurchase_channel();
        } else if (goldInfoResponse.getRemark() != null && !goldInfoResponse.getRemark().isEmpty()) {
            titleText = goldInfoResponse.getRemark();
        } else {
            titleText = "";
        }
        holder.tvName.setText(titleText);
        // Visibility is set in both branches because a recycled holder may still carry the state
        // from an earlier record.
        if (titleText.isEmpty()){
            holder.tvName.setVisibility(View.GONE);
        }else {
            holder.tvName.setVisibility(View.VISIBLE);
        }

        // 剩余重量和纯度
        String descText = goldInfoResponse.getRemaining_weight() +  "克  纯度" + goldInfoResponse.getPure() + "%";
        holder.tvDescChunDu.setText(descText);

        // 工费，其他费用，邮费
        String feeText = goldInfoResponse.getCurrent_cost() + "元";
        // The current cost is always shown. Processing, additional and express fees are appended
        // only when the string is non-empty and not exactly "0" or "0.0". For example, cost
        // "1200", processing "30", additional "0" and express "0.0" give "1200元  工费30元".
        if (!TextUtils.isEmpty(goldInfoResponse.getProcessing_fee()) && !goldInfoResponse.getProcessing_fee().equals("0") && !goldInfoResponse.getProcessing_fee().equals("0.0")){
            feeText = feeText + "  工费" + goldInfoResponse.getProcessing_fee() + "元";
        }
        if (!TextUtils.isEmpty(goldInfoResponse.getAdditional_fee()) && !goldInfoResponse.getAdditional_fee().equals("0") && !goldInfoResponse.getAdditional_fee().equals("0.0")){
            feeText = feeText + "  其他" + goldInfoResponse.getAdditional_fee() + "元";
        }
        if (!TextUtils.isEmpty(goldInfoResponse.getExpress_fee()) && !goldInfoResponse.getExpress_fee().equals("0") && !goldInfoResponse.getExpress_fee().equals("0.0")){
            feeText = feeText + "  邮费" + goldInfoResponse.getExpress_fee() + "元";
        }

        holder.tvDescFeiyong.setText(feeText);
        // The sign is decided by whether the profit string contains "-". A negative value like
        // "-12.5" is shown as is, with one color and rounded_top_corners_1. Otherwise "8" is shown
        // as "+8" with the other color and rounded_top_corners.
        if (goldInfoResponse.getProfit().contains("-")) {
            holder.tvIncome.setText(goldInfoResponse.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners_1);
        } else {
            holder.tvIncome.setText("+" + goldInfoResponse.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners);
        }

        holder.tvDate.setText(goldInfoResponse.getPurchase_date());

        // An image is shown only for a non-null, non-empty id other than "0". The URL is the base
        // path plus the id, and Glide center-crops it with corners rounded by 10 px. Otherwise the
        // view is hidden so a recycled row does not show it.
        if (goldInfoResponse.getImg_id() != null && !goldInfoResponse.getImg_id().isEmpty() && !goldInfoResponse.getImg_id().equals("0")) {
            holder.iv_product.setVisibility(View.VISIBLE);
            String baseUrl = com.seldelio.app.data.network.HostSetting.url("https://img.example/node/images/");
            String imgId = goldInfoResponse.getImg_id();
            String imageUrl = baseUrl + imgId;
            // 使用 Glide 加载图片
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(10)) // 设置圆角
                    .into(holder.iv_product);
        }else {
            holder.iv_product.setVisibility(View.GONE);
        }

        // Both labels are hidden on every row of this list.
        holder.maichu_title.setVisibility(View.GONE);
        holder.zhangben_title.setVisibility(View.GONE);

        // On confirm, the presenter deletes by id, then the record's row is removed where it now
        // stands in the list, if it is still there.
        // notifyItemRangeChanged rebinds the rows after it, so their click lambdas capture their
        // new, shifted positions. Cancel does nothing.
        holder.btnDelete.setOnClickListener(view -> {
            new XPopup.Builder(context)
                    .asConfirm("提示？", "确定进行删除吗？",
                            "取消", "确认",
                            () -> {
                                // 确认按钮被点击
                                goldPresenter.deleteGoldRecordById(goldInfoResponse.getId());
                                int index = dataList.indexOf(goldInfoResponse);
                                if (index < 0) return;
                                dataList.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, dataList.size());
                            }, () -> {
                                // 取消按钮被点击
                            }, false)
                    .show();
        });
        // Passes id, remaining weight, image id and purchase date as extras, with sellType fixed
        // to "1".
        holder.btnMarry.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoldAddSellActivity.class);
            intent.putExtra("collect_id", goldInfoResponse.getId());
            intent.putExtra("total_weight", goldInfoResponse.getRemaining_weight());
            intent.putExtra("sellType", "1");
            intent.putExtra("image", goldInfoResponse.getImg_id());
            intent.putExtra("buy_date", goldInfoResponse.getPurchase_date());
            context.startActivity(intent);
        });

        holder.btnMigration.setOnClickListener(view -> {
            if (popupClickListener != null) {
                popupClickListener.onPopupClick(goldInfoResponse);
            }
        });
        // The whole record is passed as an extra next to its id, which requires GoldInfoResponse
        // to be Serializable or Parcelable for this putExtra overload to compile.
        holder.constraintLayout.setOnClickListener(view -> {
            if (goldInfoResponse != null){
                Intent intent = new Intent(context,GoldRecordDetailActivity.class);
                intent.putExtra("record_id", goldInfoResponse.getId());
                intent.putExtra("record_info", goldInfoResponse);
                launcher.launch(intent);
            }
        });

        // The height is first reset to WRAP_CONTENT so a height fixed for a previous record on
        // this recycled holder does not carry over.
        ViewGroup.LayoutParams layoutParams = holder.ll_right_menu.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.ll_right_menu.setLayoutParams(layoutParams);

        // post runs after the row has been laid out, so getHeight returns the real height of
        // constraintLayout. Copying it to ll_right_menu makes the menu as tall as the row content.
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
     * Caches every view this row type needs, looked up by id once per inflated layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDescChunDu;
        TextView tvDescFeiyong;
        TextView tvIncome;
        TextView tvDate;
        TextView tvItemTitle;
        Button btnDelete;
        Button btnMarry;
        Button btnMigration;
        ConstraintLayout constraintLayout;

        TextView maichu_title;
        TextView zhangben_title;
        TextView tv_income_title;
        LinearLayout ll_right_menu;
        ImageView iv_product;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvDescChunDu = itemView.findViewById(R.id.tv_product_desc_chundu);
            tvDescFeiyong = itemView.findViewById(R.id.tv_product_desc_feiyong);
            tvIncome = itemView.findViewById(R.id.tv_income);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvItemTitle = itemView.findViewById(R.id.tv_item_title);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnMarry = itemView.findViewById(R.id.btnMarry);
            btnMigration = itemView.findViewById(R.id.btnMigration);
            iv_product = itemView.findViewById(R.id.iv_product);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            maichu_title = itemView.findViewById(R.id.maichu_title);
            zhangben_title = itemView.findViewById(R.id.zhangben_title);
            tv_income_title = itemView.findViewById(R.id.tv_income_title);
            ll_right_menu = itemView.findViewById(R.id.ll_right_menu);



        }
    }
}
