/*
 * Lists recycled gold records. Each row shows the subcategory with a computed average price, a
 * channel/remark line, weight and purity, price with fees, profit, account and an optional image.
 * Its Delete and Restore buttons each open a confirm popup, then pass the record's id and type to
 * the presenter. The row is then removed from the shared list right away, without waiting for the
 * presenter's result. The list passed in is the adapter's backing store and is changed in place.
 * After each bind, the side menu's height is matched to the content area once layout has run.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.RecyclingResponse;
import com.seldelio.app.mvp.presenter.gold.GoldRecyclingPresenter;
import com.seldelio.app.utils.GoldUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class GoldRecyclingAdapter extends RecyclerView.Adapter<GoldRecyclingAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, to build the confirm popups and as the Glide request owner.
     */
    private Context context;
    private List<RecyclingResponse.DataItem> dataList;

    /**
     * Receives the delete and restore requests; the adapter does not watch their outcome.
     */
    private GoldRecyclingPresenter goldPresenter;

    public GoldRecyclingAdapter(Context context, List<RecyclingResponse.DataItem> dataList, GoldRecyclingPresenter goldPresenter) {
        this.context = context;
        this.dataList = dataList;
        this.goldPresenter = goldPresenter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gold_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RecyclingResponse.DataItem bean = dataList.get(position);

        // Average price is total price divided by weight, to two decimals: total "1000" and weight
        // "2.5" give "400.00". Both strings must parse as doubles, or NumberFormatException is
        // thrown. A weight of "0" yields "Infinity", or "NaN" when the total is also zero.
        String averagePrice =String.format("%.2f",Double.parseDouble(bean.getTotal_price())/Double.parseDouble(bean.getWeight()));
        holder.tvItemTitle.setText("  "+ GoldUtils.getSubcategoryName(bean.getCategory(),bean.getSubcategory())+" |  "+averagePrice+"元/克");

        // Channel and remark are joined with "·" when both are non-empty; otherwise whichever one
        // is non-empty is used. When neither is, the name line is hidden.
        String remark = "";
        if (bean.getPurchase_channel() != null && !bean.getPurchase_channel().isEmpty()
                && bean.getRemark() != null && !bean.getRemark().isEmpty()) {
            remark = bean.getPurchase_channel() + "·" + bean.getRemark();
        } else if (bean.getPurchase_channel() != null && !bean.getPurchase_channel().isEmpty()) {
            remark = bean.getPurchase_channel();
        } else if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
            remark = bean.getRemark();
        }
        if (TextUtils.isEmpty(remark)) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(remark);
        holder.tvDescChunDu.setText(bean.getWeight() + "克  纯度" + bean.getPure() + "%");
        String feeText = bean.getTotal_price() + "元";
        // Fee parts are added only when non-null; an empty string still adds its label and unit
        // with no number.
        if (bean.getProcessing_fee() != null) {
            feeText += "  工费" + bean.getProcessing_fee() + "元";
        }
        if (bean.getAdditional_fee() != null) {
            feeText += "  其他" + bean.getAdditional_fee() + "元";
        }

        holder.tvDescFeiyong.setText(feeText);
        // A "-" anywhere in profit marks a loss and chooses the minus-value colours and
        // backgrounds. Otherwise "+" is prefixed, so a null profit shows as "+null".
        if (bean.getProfit() != null && bean.getProfit().contains("-")) {
            holder.tvIncome.setText(bean.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#07C9CB"));
            holder.tvItemTitle.setBackgroundColor(Color.parseColor("#EBFFFF"));
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg2);
        } else {
            holder.tvIncome.setText("+" + bean.getProfit());
            holder.tvIncome.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setTextColor(Color.parseColor("#9266E0"));
            holder.tvItemTitle.setBackgroundResource(R.drawable.rounded_top_corners);
            holder.zhangben_title.setBackgroundResource(R.drawable.gold_maichu_item_bg3);
        }
        holder.tvDate.setText(bean.getPurchase_date());
        // The image and the extra button start hidden on every bind, and the migration button is
        // relabelled as restore. The image is shown again only when the id below allows it.
        holder.iv_product.setVisibility(View.GONE);
        holder.btnMarry.setVisibility(View.GONE);
        holder.btnMigration.setText("恢复");
        holder.maichu_title.setText(bean.getRecord_type());
        holder.zhangben_title.setText(bean.getAccountname());
        // An image id that is null, empty or "0" means no picture. Otherwise the address is a
        // fixed prefix plus the id, and Glide loads it center-cropped with 10-pixel rounded
        // corners.
        if (bean.getImg_id() != null && !bean.getImg_id().isEmpty() && !bean.getImg_id().equals("0")) {
            holder.iv_product.setVisibility(View.VISIBLE);
            String imgUrl = com.seldelio.app.data.network.HostSetting.url("https://f0.giaimg.com/node/images/") + bean.getImg_id();
            // 使用Glide加载图片
            Glide.with(context).load(imgUrl).transform(new CenterCrop(), new RoundedCorners(10)).into(holder.iv_product);
        } else {
            holder.iv_product.setVisibility(View.GONE);
        }

        // 删除
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                        .asConfirm("提示？", "确定进行删除吗？", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // 点击确认的操作
                                goldPresenter.deleteRecyclesById(bean.getId(), bean.getRecord_type());
                                // The presenter is called first, then the record's row is removed
                                // where it now stands in the list, if it is still there.
                                // notifyItemRangeChanged rebinds the rows after it.
                                int index = dataList.indexOf(bean);
                                if (index < 0) return;
                                dataList.remove(index); // 移除数据
                                notifyItemRemoved(index); // 通知Adapter数据已更改
                                notifyItemRangeChanged(index, dataList.size());
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // 点击取消的操作
                            }
                        }, false);
                confirmPopupView.show();
            }
        });
        // 恢复
        holder.btnMigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmPopupView confirmPopupView = new XPopup.Builder(context)
                        .asConfirm("提示？", "确定进行恢复吗？", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // 恢复
                                goldPresenter.restore(bean.getId(), bean.getRecord_type());
                                // Same order as delete, but asks the presenter to restore the
                                // record instead.
                                int index = dataList.indexOf(bean);
                                if (index < 0) return;
                                dataList.remove(index); // 移除数据
                                notifyItemRemoved(index); // 通知Adapter数据已更改
                                notifyItemRangeChanged(index, dataList.size());
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // 点击取消的操作
                            }
                        }, false);
                confirmPopupView.show();
            }
        });

        // An empty listener: the row becomes clickable but a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // 右侧菜单高度与内容区域保持一致
        ViewGroup.LayoutParams layoutParams = holder.ll_right_menu.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.ll_right_menu.setLayoutParams(layoutParams);
        holder.constraintLayout.post(() -> {
            int constraintLayoutHeight = holder.constraintLayout.getHeight();
            ViewGroup.LayoutParams rightMenuParams = holder.ll_right_menu.getLayoutParams();
            rightMenuParams.height = constraintLayoutHeight;
            holder.ll_right_menu.setLayoutParams(rightMenuParams);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Views of item_gold_record; in this adapter btnMarry is only ever hidden and btnMigration is
     * used as the restore button.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDescChunDu, tvDescFeiyong, tvIncome, tvDate, tvItemTitle, maichu_title, zhangben_title;
        ImageView iv_product;
        Button btnDelete, btnMarry, btnMigration;
        LinearLayout ll_right_menu;
        ConstraintLayout constraintLayout;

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
            maichu_title = itemView.findViewById(R.id.maichu_title);
            zhangben_title = itemView.findViewById(R.id.zhangben_title);
            ll_right_menu = itemView.findViewById(R.id.ll_right_menu);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
        }
    }

    private OnPopupClickListener popupClickListener;

    public interface OnPopupClickListener {
        void onPopupClick(GoldInfoResponse goldInfoResponse);
    }

    public void setOnPopupClickListener(OnPopupClickListener listener) {
        this.popupClickListener = listener;
    }
}
