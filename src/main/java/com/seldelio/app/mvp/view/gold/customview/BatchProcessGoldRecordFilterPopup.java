/*
 * Bottom sheet for choosing a profit type and an optional purchase date range. Each tap updates
 * profitType or the two time fields and then calls refreshFilterUI, which repaints the selection
 * backgrounds and rebuilds filterLabel. As a result, the label matches the current state whenever
 * confirm is pressed. The range comes from a CalendarRangePickerPopup and flows back through
 * updateDateRange. Confirm hands the type, both times and the label to the listener and closes;
 * cancel and close discard the choices.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

/**
 * 批量处理-黄金账本记录过滤弹窗
 */
public class BatchProcessGoldRecordFilterPopup extends BottomPopupView {

    private TextView tv_type_all;

    private TextView tv_type_loss;

    private TextView tv_type_profit;

    private TextView tv_time_all;

    private TextView tv_select_time;

    private OnFilterConfirmListener listener;


    /**
     * Type codes handled here are "0" for all, "2" for loss and "3" for profit. filterLabel is a
     * display string derived from the type and range, not an input.
     */
    private String profitType = "0",filterLabel = "全部";
    /**
     * A range is in effect only when both ends are non-empty; otherwise the sheet shows the
     * all-time choice.
     */
    private String purchaseTimeFrom;
    private String purchaseTimeTo;

    public BatchProcessGoldRecordFilterPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Restores a previous filter. A type outside the known codes is shown as its raw value in the
     * label.
     */
    public BatchProcessGoldRecordFilterPopup(@NonNull Context context, String type, String timeFrom, String timeTo) {
        super(context);
        this.profitType = type;
        this.purchaseTimeFrom = timeFrom;
        this.purchaseTimeTo = timeTo;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (listener != null) {
                // The times are passed exactly as stored, so with no range they are null or
                // whatever the constructor received.
                listener.OnFilterConfirm(profitType, purchaseTimeFrom, purchaseTimeTo, filterLabel);
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });

        // All five views must be bound before the first refreshFilterUI call, because it sets
        // backgrounds on each of them.
        tv_type_all = findViewById(R.id.tv_type_all);
        tv_type_loss = findViewById(R.id.tv_type_loss);
        tv_type_profit = findViewById(R.id.tv_type_profit);
        tv_time_all = findViewById(R.id.tv_time_all);
        tv_select_time = findViewById(R.id.tv_select_time);

        // 初始化 UI 状态
        refreshFilterUI();

        tv_type_all.setOnClickListener(view -> {
            profitType = "0";
            refreshFilterUI();
        });
        tv_type_loss.setOnClickListener(view -> {
            profitType = "2";
            refreshFilterUI();
        });
        tv_type_profit.setOnClickListener(view -> {
            profitType = "3";
            refreshFilterUI();
        });
        tv_time_all.setOnClickListener(view -> {
            purchaseTimeFrom = null;
            purchaseTimeTo = null;
            refreshFilterUI();
        });
        tv_select_time.setOnClickListener(view -> {
            showCalendarRangePicker();
        });
    }

    // 刷新过滤状态 & UI
    private void refreshFilterUI() {
        // 类型切换选中状态
        tv_type_all.setBackgroundResource(TextUtils.equals(profitType, "0") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_type_loss.setBackgroundResource(TextUtils.equals(profitType, "2") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        tv_type_profit.setBackgroundResource(TextUtils.equals(profitType, "3") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);

        // 类型过滤标签
        switch (profitType) {
            case "0":
                filterLabel = "全部";
                break;
            case "2":
                filterLabel = "亏损";
                break;
            case "3":
                filterLabel = "盈利";
                break;
            // An unknown code becomes its own label, and none of the three type buttons is
            // highlighted.
            default:
                filterLabel = profitType;
                break;
        }

        // 时间切换选中状态
        if (!TextUtils.isEmpty(purchaseTimeFrom) && !TextUtils.isEmpty(purchaseTimeTo)) {
            // If only one end is set, this branch is skipped and all-time is highlighted, but
            // confirm still sends that one value.
            tv_time_all.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            tv_select_time.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            tv_select_time.setText(MessageFormat.format("{0} 至 {1}", purchaseTimeFrom, purchaseTimeTo));
            // For example, type "3" with a range gives 盈利，from-to, and type "0" with a range gives
            // 全部，from-to.
            filterLabel += "，" + purchaseTimeFrom + "-" + purchaseTimeTo;
        } else {
            tv_time_all.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            tv_select_time.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            tv_select_time.setText("选择时间");
            // The all-type label gets no suffix, so type "0" without a range yields just 全部, while
            // type "2" yields 亏损，全部.
            if (!TextUtils.equals("全部", filterLabel)) {
                filterLabel += "，全部";
            }
        }
    }

    // 显示日历范围选择器
    private void showCalendarRangePicker() {
        // The picker opens as its own popup, and its callback writes both ends and repaints
        // through updateDateRange.
        new XPopup.Builder(getContext())
                .asCustom(new CalendarRangePickerPopup(getContext(), this::updateDateRange))
                .show();

    }

    private void updateDateRange(String startDate, String endDate) {
        purchaseTimeFrom = startDate;
        purchaseTimeTo = endDate;
        refreshFilterUI();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at two thirds of the screen height; the multiply comes before the integer
        // divide, so 2400 px gives 1600 px.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_process_gold_record_filter;
    }

    public interface OnFilterConfirmListener {
        void OnFilterConfirm(String profitType,String purchaseTimeFrom, String purchaseTimeTo, String filterLabel);
    }
}
