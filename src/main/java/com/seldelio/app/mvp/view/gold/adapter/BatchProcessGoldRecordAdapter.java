/*
 * Shows gold holding records as selectable rows for batch processing and tracks which ones the
 * user has picked. Rows are bound like a detail list but also show the account name and a
 * checkbox. Tapping the checkbox or the whole row toggles the record in a selection list matched
 * by id. Each toggle, each data reload, selectAll and clearAllSelections reports a copy of the
 * selection and an all-selected flag to the SelectionStateListener. setGoldRecords keeps the
 * selection across reloads by id and drops records that are gone.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.view.gold.listener.SelectionStateListener;
import com.seldelio.app.utils.GoldUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 批量处理黄金记录适配器
 */
public class BatchProcessGoldRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Created empty in the constructor and refilled in place by setGoldRecords; the caller's list
     * is copied, never kept.
     */
    private List<GoldInfoResponse> dataList;
    
    // 选中的记录集合
    private List<GoldInfoResponse> currentSelectedRecords = new ArrayList<>();
    
    // 选择状态监听器
    private SelectionStateListener selectionStateListener;

    public BatchProcessGoldRecordAdapter(Context context) {
        this.mContext = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * 设置选择状态监听器
     * @param listener 选择状态监听器
     */
    public void setSelectionStateListener(SelectionStateListener listener) {
        // Only later changes are reported; the current selection is not pushed out when a listener
        // is set.
        this.selectionStateListener = listener;
    }

    /**
     * 设置黄金记录数据
     */
    public void setGoldRecords(List<GoldInfoResponse> goldRecords) {
        dataList.clear();
        if (dataList != null) {
            dataList.addAll(goldRecords);
        }

        // 同步选中状态：更新已选中的记录信息
        Map<String, GoldInfoResponse> currentRecordMap = new HashMap<>();
        // Index the new data by id; with duplicate ids the later record wins. Records with a null
        // id are left out, so they never keep a selection across a reload.
        for (GoldInfoResponse record : dataList) {
            if (record != null && record.getId() != null) {
                currentRecordMap.put(record.getId(), record);
            }
        }

        // 用新数据中的对象替换已选中列表中的对象
        List<GoldInfoResponse> updatedSelectedRecords = new ArrayList<>();
        // Example: selected ids A and B, new data B and C. A is dropped and B is replaced by the
        // new B object, keeping selection order. Selected entries with a null id are dropped too.
        for (GoldInfoResponse selectedRecord : currentSelectedRecords) {
            if (selectedRecord != null && selectedRecord.getId() != null) {
                GoldInfoResponse updatedRecord = currentRecordMap.get(selectedRecord.getId());
                if (updatedRecord != null) {
                    updatedSelectedRecords.add(updatedRecord);
                }
            }
        }
        currentSelectedRecords.clear();
        currentSelectedRecords.addAll(updatedSelectedRecords);

        // Rows are rebound and then the listener is told, so a selection shrunk by the reload is
        // reported straight away.
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_batch_process_gold_record, parent, false);
        return new GoldRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position past the end or a null entry returns before any view is touched.
        if (dataList == null || dataList.size() <= position || dataList.get(position) == null){
            return ;
        }
        GoldInfoResponse goldInfo = dataList.get(position);
        
        GoldRecordViewHolder viewHolder = (GoldRecordViewHolder) holder;
        
        // 设置产品类别和均价（使用GoldUtils获取中文名称）
        String categoryDisplayName = GoldUtils.getSubcategoryName(
            goldInfo.getCategory(), 
            goldInfo.getSubcategory()
        );
        
        // When no subcategory name comes back, the title text is cleared for this row.
        if (categoryDisplayName != null) {
            // 特殊处理：如果是"其他纯度"，则在"其他纯度"后拼接类别
            if (categoryDisplayName.equals("其他纯度")) {
                // Example: category X whose name resolves to 其他纯度 shows as 其他纯度X.
                categoryDisplayName = categoryDisplayName + goldInfo.getCategory();
            }
            
            // 构建标题：类别名称 + 均价
            String titleText = categoryDisplayName + "  |  " + goldInfo.getAverage() + "元/克";
            viewHolder.tv_title_average_price.setText(titleText);
        } else {
            viewHolder.tv_title_average_price.setText("");
        }

        // 设置账号名称
        viewHolder.tv_account_name_value.setText(goldInfo.getAccountname());

        // 设置产品名称（渠道+备注）
        String channel = goldInfo.getPurchase_channel();
        String remark = goldInfo.getRemark();
        
        // 检查渠道和备注是否为空
        boolean channelEmpty = TextUtils.isEmpty(channel);
        boolean remarkEmpty = TextUtils.isEmpty(remark);
        
        String productNameText = "";
        // Example: channel 商场 and remark 戒指 give 商场·戒指; a single non-empty value stands alone.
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
            // Visibility is set in both branches because a recycled holder may arrive in either
            // state.
            viewHolder.tv_product_name.setVisibility(View.GONE);
        } else {
            viewHolder.tv_product_name.setText(productNameText);
            viewHolder.tv_product_name.setVisibility(View.VISIBLE);
        }

        // 设置克重和纯度
        String weight = goldInfo.getRemaining_weight();
        String purity = goldInfo.getPure();
        
        // 检查克重和纯度是否为空
        boolean weightEmpty = TextUtils.isEmpty(weight);
        boolean purityEmpty = TextUtils.isEmpty(purity);
        
        // INVISIBLE keeps the container's space, so row height does not depend on whether weight
        // or purity is known.
        if (weightEmpty && purityEmpty) {
            // 克重和纯度都为空，隐藏整个规格容器
            viewHolder.ll_weight_container.setVisibility(View.INVISIBLE);
        } else {
            // 至少有一个不为空，显示规格容器
            String weightPurityText = (weightEmpty ? "" : weight + "克") +
                    (purityEmpty ? "" : "  纯度" + purity + "%");
            viewHolder.tv_weight_purity.setText(weightPurityText);

            viewHolder.ll_weight_container.setVisibility(View.VISIBLE);
        }

        // 构建价格显示文本
        String costText = goldInfo.getCurrent_cost();
        String processingFee = goldInfo.getProcessing_fee();
        String additionalFee = goldInfo.getAdditional_fee();
        String expressFee = goldInfo.getExpress_fee();
        
        // 构建完整的价格显示文本
        String fullPriceText = TextUtils.isEmpty(costText) ? "" : costText + "元";

        // 添加工费、其他费、邮费
        if (!TextUtils.isEmpty(processingFee) && !TextUtils.equals(processingFee, "0") && !TextUtils.equals(processingFee, "0.0")) {
            // A fee is appended only when it is non-empty and not exactly 0 or 0.0, so a value
            // like 0.00 is still shown. Example: cost 500, express fee 12 and the other fees empty
            // give 500元  邮费12元.
            fullPriceText += "  工费" + processingFee + "元";
        }
        if (!TextUtils.isEmpty(additionalFee) && !TextUtils.equals(additionalFee, "0") && !TextUtils.equals(additionalFee, "0.0")) {
            fullPriceText += "  其他" + additionalFee + "元";
        }
        if (!TextUtils.isEmpty(expressFee) && !TextUtils.equals(expressFee, "0") && !TextUtils.equals(expressFee, "0.0")) {
            fullPriceText += "  邮费" + expressFee + "元";
        }
        
        // 如果价格信息为空，隐藏整个价格容器，否则显示
        if (TextUtils.isEmpty(fullPriceText)) {
            viewHolder.ll_price_container.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_product_price.setText(fullPriceText);
            viewHolder.ll_price_container.setVisibility(View.VISIBLE);
        }
        // A minus sign anywhere in the profit marks a loss, which is shown unchanged; any other
        // value gets a plus, so 8 becomes +8. The sign picks matching colours for profit and title
        // and a matching title background.
        if (!TextUtils.isEmpty(goldInfo.getProfit())){
            if (goldInfo.getProfit().contains("-")){
                viewHolder.tv_income.setText(goldInfo.getProfit());
                viewHolder.tv_income.setTextColor(Color.parseColor("#07C9CB"));
                viewHolder.tv_title_average_price.setTextColor(Color.parseColor("#07C9CB"));
                viewHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners_1);
                // The account-name background follows the same sign and uses the loss or gain
                // drawable, which ContextCompat resolves from the adapter's context on every API
                // level.
                viewHolder.tv_account_name_value.setBackground(
                        ContextCompat.getDrawable(mContext, R.drawable.bg_gold_record_account_name_loss)
                );
            } else {
                viewHolder.tv_income.setText("+"+goldInfo.getProfit());
                viewHolder.tv_income.setTextColor(Color.parseColor("#9266E0"));
                viewHolder.tv_title_average_price.setTextColor(Color.parseColor("#9266E0"));
                viewHolder.tv_title_average_price.setBackgroundResource(R.drawable.rounded_top_corners);
                viewHolder.tv_account_name_value.setBackground(
                        ContextCompat.getDrawable(mContext, R.drawable.bg_gold_record_account_name)
                );
            }
        } else {
            viewHolder.tv_income.setText("");
        }

        viewHolder.tv_date.setText(goldInfo.getPurchase_date());
        
        // 设置产品图片（使用Glide加载）
        if (TextUtils.isEmpty(goldInfo.getImg_id()) || TextUtils.equals(goldInfo.getImg_id(), "0")){
            // An image id that is empty or the string 0 means no picture, and the view leaves the
            // layout.
            viewHolder.iv_product.setVisibility(View.GONE);
        } else {
            viewHolder.iv_product.setVisibility(View.VISIBLE);
            // Binding Glide to the ImageView ties the request to that view, so a new load replaces
            // one still pending on a recycled holder; the corner radius is 10 dp converted to
            // pixels.
            Glide.with(viewHolder.iv_product)
                    .load(com.seldelio.app.data.network.HostSetting.url("https://img.example/node/images/") + goldInfo.getImg_id())
                    .fitCenter()
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 10f)))
                    .into(viewHolder.iv_product);
        }

        // 设置选中状态
        refreshCheckStatus(viewHolder.iv_check, goldInfo);

        // 设置复选框点击事件
        viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
            // A fresh listener is set on every bind, so a recycled holder always toggles the
            // record it now shows, captured as goldInfo. Only this row's icon is redrawn instead
            // of notifying the adapter, and refreshCheckStatus runs after the toggle so it reads
            // the new state.
            @Override
            public void onClick(View v) {
                toggleRecordSelection(goldInfo);
                refreshCheckStatus(viewHolder.iv_check, goldInfo);
            }
        });

        // 设置整个条目点击事件
        viewHolder.cl_record_container.setOnClickListener(new View.OnClickListener() {
            // Tapping anywhere on the row does the same single toggle as the checkbox, so both tap
            // targets stay in step.
            @Override
            public void onClick(View v) {
                toggleRecordSelection(goldInfo);
                refreshCheckStatus(viewHolder.iv_check, goldInfo);
            }
        });
    }

    /**
     * 切换记录选中状态
     * @param record 记录
     */
    private void toggleRecordSelection(GoldInfoResponse record) {
        // Records with an empty id are ignored, because membership is matched by id only. A toggle
        // removes the record when its id is already present and adds it otherwise, then reports
        // the new selection at once.
        if (record == null || TextUtils.isEmpty(record.getId())) return;

        if (isRecordSelected(record)) {
            removeFromSelection(record);
        } else {
            addToSelection(record);
        }
        notifySelectionChanged();
    }

    /**
     * 检查记录是否被选中
     * @param record 记录详情
     * @return 是否被选中
     */
    private boolean isRecordSelected(GoldInfoResponse record) {
        // A record whose id is empty always reads as not selected. Otherwise a linear scan
        // compares ids, not object identity.
        if (record == null || TextUtils.isEmpty(record.getId())) return false;

        for (GoldInfoResponse selected : currentSelectedRecords) {
            if (TextUtils.equals(selected.getId(), record.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加记录到选中列表
     * @param record 记录详情
     */
    private void addToSelection(GoldInfoResponse record) {
        // The membership check refuses a second entry for an id already selected, so taps never
        // create duplicates.
        if (record != null && !isRecordSelected(record)) {
            currentSelectedRecords.add(record);
        }
    }

    /**
     * 从选中列表中移除记录
     * @param record 记录详情
     */
    private void removeFromSelection(GoldInfoResponse record) {
        if (record == null || TextUtils.isEmpty(record.getId())) return;

        // Walks from the end and stops at the first match, removing one entry per call.
        for (int i = currentSelectedRecords.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(currentSelectedRecords.get(i).getId(), record.getId())) {
                currentSelectedRecords.remove(i);
                break;
            }
        }
    }

    /**
     * 通知选择状态变化
     */
    private void notifySelectionChanged() {
        // The listener receives a copy, so holding it does not expose later changes, together with
        // isAllRecordsSelected computed at that moment. With no listener, the all-selected check
        // is skipped.
        if (selectionStateListener != null) {
            boolean isAllSelected = isAllRecordsSelected();
            selectionStateListener.onSelectionChanged(new ArrayList<>(currentSelectedRecords), isAllSelected);
        }
    }
    /**
     * 刷新复选框选中状态
     * @param iv_check    复选框控件
     * @param record 记录详情
     */
    private void refreshCheckStatus(ImageView iv_check,GoldInfoResponse record){
        // The icon follows selection membership by id, not by the object passed in.
        if (isRecordSelected(record)) {
            iv_check.setImageResource(R.mipmap.icon_batch_process_checkbox_selected);
        } else {
            iv_check.setImageResource(R.mipmap.icon_batch_process_checkbox_normal);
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
     * 检查是否全选
     * @return 是否全选
     */
    public boolean isAllRecordsSelected() {
        // An empty or missing data list never counts as all selected.
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }

        // Sizes are compared first. With data A, B and C and only A and B selected, 2 differs from
        // 3, so the method returns false before any set is built.
        if (currentSelectedRecords.size() != dataList.size()) {
            return false;
        }

        // 使用集合比较，避免双层循环
        Set<String> selectedIds = new HashSet<>();
        // Ids go into a set so each data record is checked in constant time, giving one pass over
        // each list.
        for (GoldInfoResponse selected : currentSelectedRecords) {
            if (selected != null && !TextUtils.isEmpty(selected.getId())) {
                selectedIds.add(selected.getId());
            }
        }

        // 检查数据列表中的所有记录是否都在选中列表中
        for (GoldInfoResponse record : dataList) {
            // Data records with an empty id are skipped, so once the sizes match they never make
            // the result false.
            if (record != null && !TextUtils.isEmpty(record.getId())) {
                if (!selectedIds.contains(record.getId())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 清空所有选中状态
     */
    public void clearAllSelections() {
        // Every row is rebound so all checkbox icons show the emptied selection before it is
        // reported.
        currentSelectedRecords.clear();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * 全选所有记录
     */
    public void selectAll() {
        // References are copied in data order. The sizes then match and every data id is in the
        // set, so isAllRecordsSelected returns true for any non-empty data.
        currentSelectedRecords.clear();
        if (dataList != null) {
            currentSelectedRecords.addAll(dataList);
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * 黄金记录 ViewHolder
     */
    public static class GoldRecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title_average_price;
        private final TextView tv_account_name_value;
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
         * again; each id must exist in item_batch_process_gold_record or that field stays null.
         */
        public GoldRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            
            tv_title_average_price = itemView.findViewById(R.id.tv_title_average_price);
            tv_account_name_value = itemView.findViewById(R.id.tv_account_name_value);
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
