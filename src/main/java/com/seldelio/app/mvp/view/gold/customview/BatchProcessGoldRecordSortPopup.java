/*
 * Bottom sheet for picking a sort field and a direction. The field and the order are kept as the
 * key strings passed to the listener. After every tap, refreshSortUI derives the matching Chinese
 * labels and repaints the selection backgrounds. Confirm reports the order, the item and a
 * combined label; save reports only the order and the item. Unlike cancel and close, neither of
 * these two buttons dismisses the sheet, so closing after them is left to the listener or the
 * user.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 批量处理-黄金账本记录排序弹窗
 */
public class BatchProcessGoldRecordSortPopup extends BottomPopupView {

    private TextView tv_ase,tv_desc;

    private TextView tv_purchase_time,tv_create_time,tv_average_price,tv_purchase_amount,tv_expected_return,tv_purchase_channel,tv_weight;

    private OnConfirmSortListener listener;

    /**
     * Defaults are descending by purchase date. The label fields are recomputed by refreshSortUI
     * and reflect the keys only after it has run.
     */
    private String sortOrder = "desc",sortOrderLabel="降序";
    private String sortItem = "purchase_date",sortItemLabel="购买日期";

    public BatchProcessGoldRecordSortPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Restores a previous choice. An unrecognized item shows its raw key as the label. Any order
     * other than "asc" is displayed as descending, while the original string is still reported.
     */
    public BatchProcessGoldRecordSortPopup(@NonNull Context context, String order, String item) {
        super(context);
        sortOrder = order;
        sortItem = item;
    }
    public void setOnSelectedListener(OnConfirmSortListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_ase = findViewById(R.id.tv_ase);
        tv_desc = findViewById(R.id.tv_desc);

        tv_purchase_time = findViewById(R.id.tv_purchase_time);
        tv_create_time = findViewById(R.id.tv_create_time);
        tv_average_price = findViewById(R.id.tv_average_price);
        tv_purchase_amount = findViewById(R.id.tv_purchase_amount);
        tv_expected_return = findViewById(R.id.tv_expected_return);
        tv_purchase_channel = findViewById(R.id.tv_purchase_channel);
        tv_weight = findViewById(R.id.tv_weight);

        // Runs after all nine views are bound, because it sets a background on each of them.
        refreshSortUI();

        // Each field button only swaps the key and leaves the direction unchanged.
        tv_purchase_time.setOnClickListener(view -> {
            sortItem = "purchase_date";
            refreshSortUI();
        });

        tv_create_time.setOnClickListener(view -> {
            sortItem = "created_at";
            refreshSortUI();
        });

        tv_average_price.setOnClickListener(view -> {
            sortItem = "average";
            refreshSortUI();
        });

        tv_purchase_amount.setOnClickListener(view -> {
            sortItem = "total_price";
            refreshSortUI();
        });

        tv_expected_return.setOnClickListener(view -> {
            sortItem = "profit";
            refreshSortUI();
        });

        tv_purchase_channel.setOnClickListener(view -> {
            sortItem = "purchase_channel";
            refreshSortUI();
        });

        tv_weight.setOnClickListener(view -> {
            sortItem = "weight";
            refreshSortUI();
        });

        tv_ase.setOnClickListener(view -> {
            sortOrder = "asc";
            refreshSortUI();
        });

        tv_desc.setOnClickListener(view -> {
            sortOrder = "desc";
            refreshSortUI();
        });

        // Save reports only the keys, with no label, and leaves the sheet open.
        findViewById(R.id.tv_save_sort_preference).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSaveSort(sortOrder,sortItem);
                }
            }
        });


        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {

            if (listener != null) {
                // With the defaults, this reports "desc", "purchase_date" and the label 降序，购买日期;
                // after tapping ascending and weight, it reports "asc", "weight" and 升序，重量.
                listener.onConfirmSort(sortOrder
                        ,sortItem
                        ,sortOrderLabel
                                +"，"
                                +sortItemLabel);
            }
        });
    }

    private void refreshSortUI() {

        // Maps each key to its label. The same seven keys are matched again below for the
        // backgrounds, so adding a field means updating both places and adding a view.
        switch (sortItem){
            case "created_at":
                sortItemLabel = "创建时间";
                break;
            case "average":
                sortItemLabel = "平均克重";
                break;
            case "total_price":
                sortItemLabel = "购买金额";
                break;
            case "profit":
                sortItemLabel = "预期收益";
                break;
            case "purchase_channel":
                sortItemLabel = "购买渠道";
                break;
            case "weight":
                sortItemLabel = "重量";
                break;
            case "purchase_date":
                sortItemLabel = "购买日期";
                break;
            // An unknown key becomes its own label and leaves every field button unselected.
            default:
                sortItemLabel = sortItem;
                break;
        }

        tv_purchase_time.setBackgroundResource(TextUtils.equals(sortItem,"purchase_date") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_create_time.setBackgroundResource(TextUtils.equals(sortItem,"created_at") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_average_price.setBackgroundResource(TextUtils.equals(sortItem,"average") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_purchase_amount.setBackgroundResource(TextUtils.equals(sortItem,"total_price") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_expected_return.setBackgroundResource(TextUtils.equals(sortItem,"profit") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_purchase_channel.setBackgroundResource(TextUtils.equals(sortItem,"purchase_channel") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_weight.setBackgroundResource(TextUtils.equals(sortItem,"weight") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);

        switch (sortOrder){
            case "asc":
                sortOrderLabel = "升序";
                tv_ase.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                tv_desc.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                break;
            // desc shares the default branch, so for any unknown order the label and the highlight
            // fall back to descending.
            case "desc":
            default:
                sortOrderLabel = "降序";
                tv_ase.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
                tv_desc.setBackgroundResource(R.drawable.add_gold_item_bg_select);
                break;
        }
    }


    @Override
    protected int getMaxHeight() {
        // Two thirds of the screen height, the same cap as the filter sheet.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_process_gold_record_sort;
    }

    /**
     * onConfirmSort receives a display label alongside the keys; onSaveSort receives only the
     * keys.
     */
    public interface OnConfirmSortListener{
        void onConfirmSort(String order,String item,String label);
        void onSaveSort(String order,String item);
    }
}
