/*
 * Bottom sheet that collects filter choices: a profit code, an optional purchase date range picked
 * through CalendarRangePickerPopup, and a keyword. Constructor values preset these fields, and
 * onCreate reflects them in the views and wires the buttons. Profit and time buttons only change
 * fields and backgrounds. Submit reads the keyword, passes all four values to the listener and
 * dismisses, while both cancel controls dismiss without calling it.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelio.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

public class GoldFilterPopup extends BottomPopupView {

    /**
     * Profit filter code: "0" highlights yinkui_quanbu, "2" kuisun and "3" yingli, and any other
     * value highlights none. It must not be null, because setYinKui calls equals on it.
     */
    private String profitType; // 盈亏类型
    private String purchaseTimeFrom; // 购买起始时间
    private String purchaseTimeTo;

    private TextView yinkui_quanbu; // 盈亏：全部
    private TextView kuisun; // 盈亏：亏损
    private TextView yingli; // 盈亏：盈利
    private TextView time_quanbu; // 时间：全部
    private TextView select_time; // 时间：选择时间
    private com.seldelio.app.mvp.view.gold.customview.GoldFilterPopup.OnAccountSelectedListener listener;
    private EditText key_word; // 关键字输入框
    private String keyword; // 关键字

    public GoldFilterPopup(Context context) {
        super(context);
        // Times and keyword stay null, so onCreate highlights the all-time choice and leaves the
        // keyword box empty.
        this.profitType = "0"; // 初始化默认值为 "全部"
    }

    // 带时间参数的构造函数
    public GoldFilterPopup(Context context, String profitType,
                           String purchaseTimeFrom, String purchaseTimeTo,String keyword) {
        super(context);
        this.profitType = profitType;
        this.purchaseTimeFrom = purchaseTimeFrom;
        this.purchaseTimeTo = purchaseTimeTo;
        this.keyword = keyword;

    }


    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(String from, String to);
    }
    // 显示时间范围选择器，选中后更新成员变量
    private void showCalendarRangePicker() {
        // A picked range replaces both bounds at once. It also moves the highlight to select_time
        // and shows the range as that control's label.
        new XPopup.Builder(getContext())
                .asCustom(new CalendarRangePickerPopup(getContext(), (from, to) -> {
                    purchaseTimeFrom = from;
                    purchaseTimeTo = to;
                    setTimeTypeUI("1");				select_time.setText(MessageFormat.format("{0} 至 {1}", purchaseTimeFrom, purchaseTimeTo));
                }))
                .show();
    }
    public interface OnAccountSelectedListener{
        /**
         * Receives the profit code, the two time bounds (null after the all-time choice) and the
         * trimmed keyword.
         */
        void onAccountSelected(String profitType, String purchaseTimeFrom, String purchaseTimeTo,String keyword);
    }
    // 设置监听器
    public void setOnAccountSelectedListener(com.seldelio.app.mvp.view.gold.customview.GoldFilterPopup.OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化输入框
        key_word = findViewById(R.id.key_word);
        // A preset keyword is filled in, with the cursor at its end and focus requested. Any
        // exception from this is ignored so the rest of onCreate still runs.
        if (!TextUtils.isEmpty(keyword)) {
            key_word.setText(keyword);
            try {
                key_word.setSelection(keyword.length());
                if (!key_word.hasFocus()) {
                    key_word.requestFocus();
                }
            } catch (Exception ignored) {
            }
        }
        TextView submit = findViewById(R.id.submit);
        TextView cancel = findViewById(R.id.cancel);
        TextView ic_cancel = findViewById(R.id.ic_cancel);
        yinkui_quanbu = findViewById(R.id.yinkui_quanbu); // 盈亏：全部
        kuisun = findViewById(R.id.kuisun); // 盈亏：亏损
        yingli = findViewById(R.id.yingli); // 盈亏：盈利
        time_quanbu = findViewById(R.id.time_quanbu); // 时间：全部
        select_time = findViewById(R.id.select_time);
        // Must follow the findViewById calls above, since it sets backgrounds on those three
        // views.
        setYinKui();
        // A range is shown only when both bounds are non-empty; otherwise the all-time choice is
        // highlighted.
        if (!TextUtils.isEmpty(purchaseTimeFrom) && !TextUtils.isEmpty(purchaseTimeTo)) {
            // 调用统一更新方法
            updateDateRange(purchaseTimeFrom, purchaseTimeTo);
        } else {
            // 默认选择全部时间
            setTimeTypeUI("0");
        }
        yinkui_quanbu.setOnClickListener(v -> {
            profitType = "0";
            setYinKui();
        });

        kuisun.setOnClickListener(v -> {
            profitType = "2";
            setYinKui();
        });

        yingli.setOnClickListener(v -> {
            profitType = "3";
            setYinKui();
        });
        // 时间逻辑（全部时间）
        time_quanbu.setOnClickListener(v -> {
            // Clearing both bounds makes submit pass null for them.
            setTimeTypeUI("0");
            purchaseTimeFrom = null; // 清除已选时间
            purchaseTimeTo = null;
        });

        // 时间逻辑（启动选择器）
        select_time.setOnClickListener(v -> {
            // 启动时间选择器
            showCalendarRangePicker();
        });
        submit.setOnClickListener(v -> {
            // 更新最新关键字
            keyword = key_word.getText().toString().trim();
            // Without a listener, submit only closes the popup.
            if (listener != null) {
                listener.onAccountSelected(
                        profitType,
                        purchaseTimeFrom,
                        purchaseTimeTo,
                        keyword
                );
            }
            dismiss();
        });
        // The cancel paths close without calling the listener, so choices made in the popup are
        // dropped.
        cancel.setOnClickListener(v -> dismiss());
        ic_cancel.setOnClickListener(v -> dismiss());
    }

    private void setYinKui() {
        yinkui_quanbu.setBackgroundResource(profitType.equals("0") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        kuisun.setBackgroundResource(profitType.equals("2") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
        yingli.setBackgroundResource(profitType.equals("3") ? R.drawable.add_gold_item_bg_select : R.drawable.add_gold_item_bg_no_select);
    }

    private void setTimeTypeUI(String type) {
        // Choosing all time also resets select_time's label, replacing any range shown there.
        if ("0".equals(type)) {
            time_quanbu.setBackgroundResource(R.drawable.add_gold_item_bg_select);
            select_time.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            select_time.setText("选择时间");
        } else {
            time_quanbu.setBackgroundResource(R.drawable.add_gold_item_bg_no_select);
            select_time.setBackgroundResource(R.drawable.add_gold_item_bg_select);
        }
    }

    private void updateDateRange(String from, String to) {
        purchaseTimeFrom = from;
        purchaseTimeTo = to;

        // 统一逻辑处理
        setTimeTypeUI("1"); // 强制设置为选择时间模式
        // MessageFormat only substitutes here: bounds A and B show as "A 至 B".
        select_time.setText(MessageFormat.format("{0} 至 {1}", purchaseTimeFrom, purchaseTimeTo));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_saixuan;
    }

    @Override
    protected int getMaxHeight() {
        // Uses integer arithmetic, so a 1920 px screen gives 1280 px.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

}
