/*
 * Builds, in code, a bottom-anchored dialog with a confirm row and three NumberPickers, configured
 * from a Builder that the view keeps for its whole life. Year values are plain years between the
 * range's start and end years. The month and day wheels are positions 0..n-1 over lists whose
 * lunar_value strings are displayed. Wheel moves are reported through LunarItemSelectCallback as
 * lunar_index numbers, and the new lists come back through setLunarMonthData and setLunarDayData,
 * which refill a wheel and keep its position where they can. Confirming calls returnData and then
 * dismiss.
 */
package com.seldelio.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.seldelio.app.utils.LunarCalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A bottom dialog with three wheels to pick a lunar birthday: year (from the range), lunar month
 * and lunar day. Month and day lists come from the server (LunarCalendarUtils maps: lunar_value is
 * shown, lunar_index is the number reported); when the year or month wheel moves, the
 * LunarItemSelectCallback asks for new lists, which arrive through setLunarMonthData and
 * setLunarDayData. returnData gives the shown text, e.g. "1990年正月初五", to the
 * OnTimeSelectListener with the view passed to show.
 */
public class LunarDatePickerView {

    /**
     * Read after construction for labels, listener, callback and content size; createPicker reads
     * it too, so it must be assigned before the pickers are made.
     */
    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    /**
     * Never null after construction, because the setters replace null with an empty list; wheel
     * positions index into these lists.
     */
    private List<Map<String, String>> mMonthData = new ArrayList<>();
    private List<Map<String, String>> mDayData = new ArrayList<>();
    /**
     * Stays null until show is called, and is passed to the listener together with the date.
     */
    private View mClickView;

    private LunarDatePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // With a custom layout there is no title row and nothing here calls returnData; the
        // CustomListener gets the inflated view so it can attach its own handlers. Without one,
        // the title text itself acts as the confirm button.
        if (builder.layoutRes != 0) {
            View customView = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(customView);
            if (builder.customListener != null) {
                builder.customListener.customLayout(customView);
            }
        } else {
            TextView titleView = new TextView(context);
            titleView.setText(builder.titleText);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 12dp converted with the screen density, e.g. 36px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // type entries 0 to 2 choose which wheels are visible, and a shorter array hides the
        // missing wheels instead of throwing. Hidden wheels are still created and are still read
        // by returnData.
        mYearPicker = createPicker(context, wheels, builder.type.length > 0 && builder.type[0]);
        mMonthPicker = createPicker(context, wheels, builder.type.length > 1 && builder.type[1]);
        mDayPicker = createPicker(context, wheels, builder.type.length > 2 && builder.type[2]);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The year wheel's values are the years themselves, 1900 to the current year by default.
        // With wrapping off, setValue clamps a lunarYear outside the range to the nearest end.
        mYearPicker.setMinValue(builder.startCalendar.get(Calendar.YEAR));
        mYearPicker.setMaxValue(builder.endCalendar.get(Calendar.YEAR));
        mYearPicker.setValue(builder.lunarYear);
        // The lists are filled before the positions are set, because a wheel's value cannot go
        // past the max value that fillPicker sets. lunarMonth and lunarDay are lunar_index values
        // and are turned into positions by getLunarItemIndex.
        setLunarMonthData(builder.lunarMonthData);
        setLunarDayData(builder.lunarDayData);
        if (builder.lunarMonthData != null) {
            mMonthPicker.setValue(LunarCalendarUtils.getLunarItemIndex(mMonthData, builder.lunarMonth));
        }
        if (builder.lunarDayData != null) {
            mDayPicker.setValue(LunarCalendarUtils.getLunarItemIndex(mDayData, builder.lunarDay));
        }

        // These listeners only report the change. Month and day are sent as lunar_index numbers
        // rather than wheel positions: if position 0 holds an entry with lunar_index 1, the report
        // says 1.
        mYearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (builder.lunarItemSelectCallback != null) {
                builder.lunarItemSelectCallback.onYearSelect(newVal);
            }
        });
        mMonthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (builder.lunarItemSelectCallback != null) {
                builder.lunarItemSelectCallback.onMonthSelect(mYearPicker.getValue(), getSelectedIndex(mMonthData, newVal));
            }
        });
        mDayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (builder.lunarItemSelectCallback != null) {
                builder.lunarItemSelectCallback.onDaySelect(mYearPicker.getValue(),
                        getSelectedIndex(mMonthData, mMonthPicker.getValue()), getSelectedIndex(mDayData, newVal));
            }
        });

        // No title and a transparent window background, so only root's white panel shows, at full
        // width along the bottom.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // the outside mask: the alpha of the background colour becomes the dim amount
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The default 0xBB000000 has alpha 187, which dims the screen behind by 187/255 ≈
            // 0.73; a fully transparent colour gives no dimming.
            window.setDimAmount(Color.alpha(builder.backgroundId) / 255f);
        }
    }

    /**
     * Zero width with weight 1 gives each visible wheel an equal share of the row. Wrapping is
     * off, so values stop at the ends. Blocking descendant focus keeps the wheel's inner text
     * field from being focused for typing.
     */
    private NumberPicker createPicker(Context context, LinearLayout parent, boolean visible) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29, so on older versions contentSize is
        // ignored.
        if (mBuilder.contentSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Turns a wheel position into the entry's lunar_index number. An out-of-range position, such
     * as position 0 of an empty list, gives 0; a stored index that is not a decimal integer makes
     * parseInt throw.
     */
    private static int getSelectedIndex(List<Map<String, String>> data, int position) {
        if (position < 0 || position >= data.size()) {
            return 0;
        }
        return Integer.parseInt(data.get(position).get(LunarCalendarUtils.LUNAR_INDEX));
    }

    /**
     * The same lookup for lunar_value; an empty list or a bad position adds an empty string to the
     * returned date.
     */
    private static String getSelectedValue(List<Map<String, String>> data, int position) {
        if (position < 0 || position >= data.size()) {
            return "";
        }
        return data.get(position).get(LunarCalendarUtils.LUNAR_VALUE);
    }

    /**
     * The old displayed values are cleared before the range changes, and the new array is set only
     * after the range fits it, so an array and a range of different sizes are never paired.
     * Math.max keeps the max at 0 or more, because setMaxValue rejects negative values; an empty
     * list therefore leaves range 0..0 showing the number 0. The old position is kept but clamped,
     * e.g. position 29 over a 29-entry list becomes 28.
     */
    private static void fillPicker(NumberPicker picker, List<Map<String, String>> data) {
        int selected = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            picker.setDisplayedValues(LunarCalendarUtils.getLunarList(data).toArray(new String[0]));
        }
        picker.setValue(Math.min(selected, picker.getMaxValue()));
    }

    /**
     * The month wheel is refilled here, but the day list and wheel are left untouched. The list is
     * stored without copying.
     */
    public void setLunarMonthData(List<Map<String, String>> monthData) {
        mMonthData = monthData == null ? new ArrayList<>() : monthData;
        fillPicker(mMonthPicker, mMonthData);
    }

    public void setLunarDayData(List<Map<String, String>> dayData) {
        mDayData = dayData == null ? new ArrayList<>() : dayData;
        fillPicker(mDayPicker, mDayData);
    }

    /**
     * The same dialog is reused across show and dismiss calls; only the trigger view is replaced.
     */
    public void show(View clickView) {
        mClickView = clickView;
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Hands the selected date, as shown on the wheels with the labels, to the OnTimeSelectListener.
     */
    public void returnData() {
        if (mBuilder.timeSelectListener == null) {
            return;
        }
        // Joins the year number, label 0, the month's lunar_value, label 1, the day's lunar_value
        // and label 2. label needs at least three entries, and with the default empty labels the
        // three values simply run together.
        String date = mYearPicker.getValue() + mBuilder.label[0]
                + getSelectedValue(mMonthData, mMonthPicker.getValue()) + mBuilder.label[1]
                + getSelectedValue(mDayData, mDayPicker.getValue()) + mBuilder.label[2];
        mBuilder.timeSelectListener.onTimeSelect(date, mClickView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date, View v);
    }

    public interface LunarItemSelectCallback {
        void onYearSelect(int year);

        void onMonthSelect(int year, int month);

        void onDaySelect(int year, int month, int day);
    }

    /**
     * Collects the options for one picker. Three setters store nothing. Defaults: range from 1900
     * to the current year, year wheel on the current year, empty month and day lists, empty
     * labels, and dim colour 0xBB000000.
     */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private String titleText = "";
        /**
         * Six flags, for year, month, day, hour, minute and second; only the first three are read.
         */
        private boolean[] type = new boolean[]{true, true, true, false, false, false};
        /**
         * Six label texts; returnData reads only entries 0 to 2.
         */
        private String[] label = new String[]{"", "", "", "", "", ""};
        private int contentSize;
        private Calendar startCalendar;
        private Calendar endCalendar = Calendar.getInstance();
        private int backgroundId = 0xBB000000;
        private LunarItemSelectCallback lunarItemSelectCallback;
        private int lunarYear;
        private int lunarMonth;
        private int lunarDay;
        private List<Map<String, String>> lunarMonthData;
        private List<Map<String, String>> lunarDayData;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
            // The time of day stays at the current time; only the year 1900 is ever read.
            startCalendar = Calendar.getInstance();
            startCalendar.set(1900, Calendar.JANUARY, 1);
            // Taken from the range end at construction (now), so a later setRangDate does not move
            // it.
            lunarYear = endCalendar.get(Calendar.YEAR);
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /**
         * Shown as the confirm text when no custom layout is set.
         */
        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Which of year, month, day (, hour, minute, second) wheels are shown.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * Texts put after year, month and day in the returned date.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.label = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * The wheels show no labels of their own, so this changes nothing.
         */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /**
         * The system wheels draw their own dividers, so this changes nothing.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * Text size of the wheels in sp (applied where the system wheel allows it, Android 10+).
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * The year shown first, unless setLunarDate gives one.
         */
        public Builder setDate(Calendar date) {
            // Only the year of date is kept. Whichever of setDate and setLunarDate runs last
            // decides the starting year.
            this.lunarYear = date.get(Calendar.YEAR);
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startCalendar = startDate;
            this.endCalendar = endDate;
            return this;
        }

        /**
         * Colour of the mask over the screen behind the picker (its alpha is used).
         */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /**
         * The picker always shows as a dialog, so the decor view is not used.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setLunarItemSelectCallback(LunarItemSelectCallback callback) {
            this.lunarItemSelectCallback = callback;
            return this;
        }

        /**
         * The date selected first: month and day are lunar_index values of the month and day lists.
         */
        public Builder setLunarDate(int year, int month, int day) {
            this.lunarYear = year;
            this.lunarMonth = month;
            this.lunarDay = day;
            return this;
        }

        public Builder setLunarMonthData(List<Map<String, String>> monthData) {
            this.lunarMonthData = monthData;
            return this;
        }

        public Builder setLunarDayData(List<Map<String, String>> dayData) {
            this.lunarDayData = dayData;
            return this;
        }

        /**
         * The wheels and dialog are built here. The view reads label and lunarItemSelectCallback
         * from the Builder when they are used, so later setLabel and setLunarItemSelectCallback
         * calls still take effect.
         */
        public LunarDatePickerView build() {
            return new LunarDatePickerView(this);
        }
    }
}
