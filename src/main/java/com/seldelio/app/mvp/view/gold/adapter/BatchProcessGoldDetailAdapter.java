/*
 * Binds gold holding records into read-only rows for a batch-processing detail list.
 * setGoldRecords copies the caller's records into the adapter's own list and forces a full rebind.
 * onBindViewHolder then turns each GoldInfoResponse into display strings for the category title
 * and average price, channel and remark, weight and purity, cost with fees, profit, purchase date
 * and an optional image. A selection list is kept beside the data, and selectAll and
 * clearAllSelections fill or empty it and rebind all rows, though no row drawn here reads it.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.utils.GoldUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量处理黄金详情适配器
 * 纯数据展示版本
 */
public class BatchProcessGoldDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor and refilled in place by setGoldRecords, so the caller's
     * list is copied, never kept.
     */
    private List<GoldInfoResponse> dataList;
    
    // 选中的记录集合
    private List<GoldInfoResponse> currentSelectedRecords = new ArrayList<>();

    public BatchProcessGoldDetailAdapter(Context context) {
        this.mContext = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * 设置黄金记录数据
     */
    public void setGoldRecords(List<GoldInfoResponse> goldRecords) {
        // Clearing and refilling keeps the same list instance that getItemCount and
        // onBindViewHolder read, so the adapter never points at the caller's list.
        dataList.clear();
        if (goldRecords != null) {
            dataList.addAll(goldRecords);
        }
        // No per-item diff is computed, so every visible row is rebound after each replacement.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's root parameters resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_batch_process_detail, parent, false);
        return new GoldRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position past the end or a null entry returns before any view is touched, so the code
        // below can use goldInfo without a null check.
        if (dataList == null || dataList.size() <= position || dataList.get(position) == null){
            return ;
        }
        GoldInfoResponse goldInfo = dataList.get(position);
        
        // The cast holds because onCreateViewHolder creates only GoldRecordViewHolder instances,
        // whatever the view type.
        GoldRecordViewHolder viewHolder = (GoldRecordViewHolder) holder;
        
        // 获取并显示产品类别信息
        String categoryDisplayName = GoldUtils.getSubcategoryName(
            goldInfo.getCategory(), 
            goldInfo.getSubcategory()
        );
        
        // 特殊处理：如果是"其他纯度"，则在"其他纯度"后拼接类别
        if (categoryDisplayName.equals("其他纯度")) {
            // Example: category X whose subcategory name is 其他纯度 becomes 其他纯度X, so rows of
            // different categories sharing this name still read differently.
            categoryDisplayName = categoryDisplayName + goldInfo.getCategory();
        }
        
        // 构建标题：类别名称 + 均价
        String titleText = categoryDisplayName + "  |  " + goldInfo.getAverage() + "元/克";
        // Example: name 足金 and average 560.5 give 足金  |  560.5元/克.
        viewHolder.tv_title_average_price.setText(titleText);
        
        // 获取并显示产品名称信息（渠道+备注）
        String channel = goldInfo.getPurchase_channel();
        String remark = goldInfo.getRemark();
        
        // 检查渠道和备注是否为空
        boolean channelEmpty = TextUtils.isEmpty(channel);
        boolean remarkEmpty = TextUtils.isEmpty(remark);
        
        String productNameText = "";
        // Example: channel 商场 and remark 戒指 give 商场·戒指; if only one is non-empty it is shown
        // alone.
        if (!channelEmpty && !remarkEmpty) {
            // 两个都不为空，用中间点拼接
            productNameText = channel + "·" + remark;
        } else if (!channelEmpty) {
            // 只有渠道不为空
            productNameText = channel;
        } else if (!remarkEmpty) {
            // 只有备注不为空
            productNameText = remark;
        }
        // 如果都为空，productNameText保持为空字符串
        
        // 如果产品名称为空，隐藏TextView，否则设置文本并显示
        if (TextUtils.isEmpty(productNameText)) {
            // Both branches set visibility because holders are recycled and may arrive hidden or
            // shown from a previous record.
            viewHolder.tv_product_name.setVisibility(View.GONE);
        } else {
            viewHolder.tv_product_name.setText(productNameText);
            viewHolder.tv_product_name.setVisibility(View.VISIBLE);
        }
        
        // 获取并显示克重和纯度信息
        String weight = goldInfo.getRemaining_weight();
        String purity = goldInfo.getPure();
        
        // 检查克重和纯度是否为空
        boolean weightEmpty = TextUtils.isEmpty(weight);
        boolean purityEmpty = TextUtils.isEmpty(purity);
        
        // INVISIBLE rather than GONE keeps the container's space, so the row keeps the same height
        // whether or not weight or purity is known.
        if (weightEmpty && purityEmpty) {
            // 克重和纯度都为空，隐藏整个规格容器
            viewHolder.ll_weight_container.setVisibility(View.INVISIBLE);
        } else {
            // 至少有一个不为空，显示规格容器
            String weightPurityText = ((weightEmpty ? "" : weight + "克") +
                    (purityEmpty ? "" : "  纯度" + purity + "%")).trim();
            // Example: remaining weight 10 and purity 99.9 give 10克  纯度99.9%.
            viewHolder.tv_weight_purity.setText(weightPurityText);

            viewHolder.ll_weight_container.setVisibility(View.VISIBLE);
        }
        
        // 获取并显示购入价格信息
        String costText = goldInfo.getCurrent_cost();
        String processingFee = goldInfo.getProcessing_fee();
        String additionalFee = goldInfo.getAdditional_fee();
        String expressFee = goldInfo.getExpress_fee();
        
        // 构建购入价格显示文本
        String fullPriceText = TextUtils.isEmpty(costText) ? "" : costText + "元";

        // 添加工费、其他费、邮费
        if (!TextUtils.isEmpty(processingFee) && !TextUtils.equals(processingFee, "0") && !TextUtils.equals(processingFee, "0.0")) {
            // Each fee is appended only when it is non-empty and not exactly the string 0 or 0.0,
            // so other zero spellings such as 0.00 are still shown. Example: cost 500, processing
            // fee 20, other fees 0 give 500元  工费20元.
            fullPriceText += "  工费" + processingFee + "元";
        }
        if (!TextUtils.isEmpty(additionalFee) && !TextUtils.equals(additionalFee, "0") && !TextUtils.equals(additionalFee, "0.0")) {
            fullPriceText += "  其他" + additionalFee + "元";
        }
        if (!TextUtils.isEmpty(expressFee) && !TextUtils.equals(expressFee, "0") && !TextUtils.equals(expressFee, "0.0")) {
            fullPriceText += "  邮费" + expressFee + "元";
        }
        
        // 如果购入价格信息为空，隐藏整个价格容器，否则显示
        if (TextUtils.isEmpty(fullPriceText)) {
            viewHolder.ll_price_container.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_product_price.setText(fullPriceText);
            viewHolder.ll_price_container.setVisibility(View.VISIBLE);
        }
        
        // 显示利润信息
        if (!TextUtils.isEmpty(goldInfo.getProfit())){
            // A minus sign anywhere in the profit string marks a loss, which is shown unchanged;
            // any other value gets a leading plus, so 12.5 becomes +12.5. The same sign picks the
            // colour and rounded top background of the title.
            if (goldInfo.getProfit().contains("-")){
                viewHolder.tv_income.setText(goldInfo.getProfit());
                viewHolder.tv_income.setTextColor(Color.parseColor("#07C9CB"));
                viewHolder.tv_title_average_price.setTextColor(Color.parseColor("#07C9CB"));
                viewHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners_1);

            } else {
                viewHolder.tv_income.setText("+"+goldInfo.getProfit());
                viewHolder.tv_income.setTextColor(Color.parseColor("#9266E0"));
                viewHolder.tv_title_average_price.setTextColor(Color.parseColor("#9266E0"));
                viewHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners);

            }
        } else {
            viewHolder.tv_income.setText("");
        }

        // 显示购入日期
        viewHolder.tv_date.setText(goldInfo.getPurchase_date());
        
        // 处理图片显示
        if (TextUtils.isEmpty(goldInfo.getImg_id()) || TextUtils.equals(goldInfo.getImg_id(), "0")){
            // An image id that is empty or the string 0 means no picture, and the view is removed
            // from layout.
            viewHolder.iv_product.setVisibility(View.GONE);
        } else {
            viewHolder.iv_product.setVisibility(View.VISIBLE);
            // Binding Glide to the ImageView ties the request to that view, so a new load replaces
            // any pending one left on a recycled holder. The 10 dp radius is converted to pixels
            // and applied after the centre crop.
            Glide.with(viewHolder.iv_product)
                    .load(com.seldelio.app.data.network.HostSetting.url("https://img.example/node/images/") + goldInfo.getImg_id())
                    .fitCenter()
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 10f)))
                    .into(viewHolder.iv_product);
        }
    }

    /**
     * 切换选中状态（独立选择）
     * @param record 记录详情
     */
    private void toggleRecordSelection(GoldInfoResponse record) {
        // Records without an id cannot be toggled, because membership is decided by id alone.
        if (record == null || TextUtils.isEmpty(record.getId())) return;

        // 更新当前选中的记录
        boolean exists = false;
        GoldInfoResponse existingRecord = null;
        
        // Linear scan by id. The stored object that matches is the one removed, and it need not be
        // the same instance as the argument.
        for (GoldInfoResponse selected : currentSelectedRecords) {
            if (TextUtils.equals(selected.getId(), record.getId())) {
                exists = true;
                existingRecord = selected;
                break;
            }
        }
        
        if (exists) {
            currentSelectedRecords.remove(existingRecord);
        } else {
            currentSelectedRecords.add(record);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 获取当前选中的记录
     * @return 当前选中的记录列表
     */
    public List<GoldInfoResponse> getCurrentSelectedRecords() {
        // Returns a copy, so callers cannot change the selection through it; the records inside
        // are the same objects.
        return new ArrayList<>(currentSelectedRecords);
    }

    /**
     * 获取选中记录数量
     * @return 选中的记录数量
     */
    public int getSelectedCount() {
        return currentSelectedRecords.size();
    }

    /**
     * 清空所有选中状态
     */
    public void clearAllSelections() {
        currentSelectedRecords.clear();
        notifyDataSetChanged();
    }

    /**
     * 全选所有记录
     */
    public void selectAll() {
        // Selects by copying references from dataList, so the selection takes the data's order and
        // size, including any duplicate or null entries.
        currentSelectedRecords.clear();
        if (dataList != null) {
            currentSelectedRecords.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 黄金记录 ViewHolder
     */
    public static class GoldRecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title_average_price;
        private final ImageView iv_check;
        private final ImageView iv_product;
        private final TextView tv_product_name;
        private final TextView tv_weight_purity;
        private final TextView tv_product_price;
        private final TextView tv_income;
        private final TextView tv_date;
        private View cl_record_container;
        private View ll_weight_container;
        private View ll_price_container;
        private View v_bottom_divider;

        /**
         * Looks up each child once per inflated row so binding does not search the view tree
         * again; each id must exist in item_batch_process_detail or that field stays null.
         */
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
