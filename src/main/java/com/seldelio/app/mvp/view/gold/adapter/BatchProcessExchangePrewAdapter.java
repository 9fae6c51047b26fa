/*
 * Shows a preview list of gold purchase records, one card per record. Each card has a title with
 * purity and average price per gram, channel and remark, weight and purity, total price, signed
 * profit, purchase date, and an optional photo loaded with Glide. setGoldRecords copies the given
 * records into an internal list and redraws everything. A separate list tracks selected records by
 * id. selectAll fills it from the current records, clearAllSelections empties it, and
 * getCurrentSelectedRecords returns a copy so callers cannot alter it.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.utils.GoldUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量处理数据预览界面的adapter
 */
public class BatchProcessExchangePrewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The adapter's own list; it starts empty and is filled only by copying records in
     * setGoldRecords.
     */
    private List<GoldInfoResponse> dataList;
    /**
     * Holds references to record objects, not copies; it starts empty and is changed only by this
     * adapter's methods.
     */
    private List<GoldInfoResponse> currentSelectedRecords = new ArrayList<>();

    public BatchProcessExchangePrewAdapter(Context context) {
        this.mContext = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * The records must be non-null because addAll rejects null. Only the references are copied, so
     * later changes to the caller's list do not affect what is shown.
     */
    public void setGoldRecords(List<GoldInfoResponse> records) {
        dataList.clear();
        if (dataList != null) {
            dataList.addAll(records);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_batch_process_detail, parent, false);
        return new GoldRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions that are out of range or hold a null record are skipped, leaving the card
        // unbound.
        if (dataList != null && dataList.size() > position && dataList.get(position) != null) {
            GoldInfoResponse goldInfo = dataList.get(position);
            GoldRecordViewHolder goldHolder = (GoldRecordViewHolder) holder;
            //设置标题
            String subcategoryName = GoldUtils.getSubcategoryName(goldInfo.getCategory(), goldInfo.getSubcategory());
            // For the 其他纯度 subcategory, the category is appended to the label so cards from
            // different categories can be told apart.
            if (subcategoryName.equals("其他纯度")) {
                subcategoryName = subcategoryName + goldInfo.getCategory();
            }
            // For example, subcategory name X and average price 550 give the title "X  |  550元/克".
            String titleNameAndPrice = subcategoryName + "  |  " + goldInfo.getAvg_price_per_gram() + "元/克";
            goldHolder.tv_title_average_price.setText(titleNameAndPrice);
            //购买渠道
            String channel = goldInfo.getPurchase_channel();
            String remark = goldInfo.getRemark();
            boolean hasChannel = !TextUtils.isEmpty(channel);
            boolean hasRemark = !TextUtils.isEmpty(remark);
            // Both present give "channel·remark"; only a channel keeps it unchanged; only a remark
            // shows the remark; neither gives an empty string, which hides the line below.
            if (hasChannel && hasRemark) {
                channel = channel + "·" + remark;
            } else if (!hasChannel) {
                if (hasRemark) {
                    channel = remark;
                } else {
                    channel = "";
                }
            }
            if (TextUtils.isEmpty(channel)) {
                goldHolder.tv_product_name.setVisibility(View.GONE);
            } else {
                goldHolder.tv_product_name.setText(channel);
                goldHolder.tv_product_name.setVisibility(View.VISIBLE);
            }
            //是否需要隐藏重量
            boolean isEmptyWeight = TextUtils.isEmpty(goldInfo.getWeight());
            boolean isEmptyPure = TextUtils.isEmpty(goldInfo.getPure());
            // INVISIBLE keeps the row's space so cards keep the same height. If only one value is
            // present, the other is left out: weight "10" with no purity gives "10克".
            if (isEmptyWeight && isEmptyPure) {
                goldHolder.ll_weight_container.setVisibility(View.INVISIBLE);
            } else {
                String weightPurity = ((isEmptyWeight ? "" : goldInfo.getWeight() + "克") +
                        (isEmptyPure ? "" : "  纯度" + goldInfo.getPure() + "%")).trim();
                goldHolder.tv_weight_purity.setText(weightPurity);
                goldHolder.ll_weight_container.setVisibility(View.VISIBLE);
            }
            //持仓相关
            goldHolder.tv_product_price.setText(goldInfo.getTotal_price());
            goldHolder.ll_price_container.setVisibility(View.VISIBLE);
            // Any minus sign marks a loss, and the profit must be non-null. The loss color and
            // matching title background are set together, otherwise a "+" is prefixed, so "12.5"
            // becomes "+12.5" in the gain color.
            if (goldInfo.getProfit().contains("-")) {
                goldHolder.tv_income.setText(goldInfo.getProfit());
                goldHolder.tv_income.setTextColor(Color.parseColor("#07C9CB"));
                goldHolder.tv_title_average_price.setTextColor(Color.parseColor("#07C9CB"));
                goldHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners_1);
            } else {
                String income = "+" + goldInfo.getProfit();
                goldHolder.tv_income.setText(income);
                goldHolder.tv_income.setTextColor(Color.parseColor("#9266E0"));
                goldHolder.tv_title_average_price.setTextColor(Color.parseColor("#9266E0"));
                goldHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners);
            }
            //日期
            goldHolder.tv_date.setText(goldInfo.getPurchase_date());
            //产品图片
            String imgId = goldInfo.getImg_id();
            // A photo is loaded only when the image id is non-empty and not "0"; the address is
            // built either way but used only in that case.
            boolean isLoadImg = !TextUtils.isEmpty(imgId) && !TextUtils.equals(imgId,"0");
            String url = com.seldelio.app.data.network.HostSetting.url("https://img.example/node/images/") + goldInfo.getImg_id();
            if (isLoadImg) {
                goldHolder.iv_product.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> builder = Glide.with(goldHolder.iv_product).load(url).fitCenter();
                // The image is center-cropped and then rounded with a 10dp corner radius,
                // converted to pixels for the current screen density.
                builder.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 10)))
                        .into(goldHolder.iv_product);
            } else {
                // Hiding the photo explicitly matters because a recycled card may still show the
                // previous record's image.
                goldHolder.iv_product.setVisibility(View.GONE);
            }
        }
    }

    //处理选择状态
    private void toggleRecordSelection(GoldInfoResponse recordInfo) {
        // Selection is matched by id, not by object identity, so a different instance with the
        // same id removes the stored entry. Null records or records without an id are ignored.
        if (recordInfo == null || TextUtils.isEmpty(recordInfo.getId())) {
            return;
        }
        boolean exists = false;
        GoldInfoResponse existItem = null;
        for (GoldInfoResponse goldInfo : currentSelectedRecords) {
            if (TextUtils.equals(goldInfo.getId(), recordInfo.getId())) {
                exists = true;
                existItem = goldInfo;
                break;
            }
        }
        if (exists) {//表明已经选中，需要移除
            // The stored instance found in the loop is removed, not the argument, since they may
            // be different objects with the same id.
            currentSelectedRecords.remove(existItem);
        } else {//加入进去
            currentSelectedRecords.add(recordInfo);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<GoldInfoResponse> getCurrentSelectedRecords() {
        // A fresh list is returned, so callers can change it without affecting the selection.
        return new ArrayList<>(currentSelectedRecords);
    }

    public int getSelectedCount() {
        return currentSelectedRecords.size();
    }

    public void clearAllSelections() {
        currentSelectedRecords.clear();
        notifyDataSetChanged();
    }

    /**
     * The selection is cleared first, so selecting all never leaves duplicates from earlier picks;
     * afterwards it holds the same record objects as the displayed list.
     */
    public void selectAll() {
        currentSelectedRecords.clear();
        if (dataList != null) {
            currentSelectedRecords.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the card's child views once per inflated card so binding does not search the layout
     * again.
     */
    public static class GoldRecordViewHolder extends RecyclerView.ViewHolder {
        private  TextView  tv_title_average_price;
        private  ImageView iv_check;
        private  ImageView iv_product;
        private  TextView  tv_product_name;
        private  TextView tv_weight_purity;
        private  TextView tv_product_price;
        private  TextView tv_income;
        private  TextView tv_date;
        private View cl_record_container;
        private View ll_weight_container;
        private View ll_price_container;
        private View v_bottom_divider;
        public GoldRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_average_price = itemView.findViewById(R.id.tv_title_average_price);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_weight_purity = itemView.findViewById(R.id.tv_weight_purity);
            tv_product_price = itemView.findViewById(R.id.tv_product_price);
            tv_income = itemView.findViewById(R.id.tv_income);
            tv_date = itemView.findViewById(R.id.tv_date);
            cl_record_container = itemView.findViewById(R.id.cl_record_container);
            ll_weight_container = itemView.findViewById(R.id.ll_weight_container);
            ll_price_container = itemView.findViewById(R.id.ll_price_container);
            v_bottom_divider = itemView.findViewById(R.id.v_bottom_divider);
        }
    }
}
