// Stand-in for bigkoo PickerView 3 (com.contrarywind:Android-PickerView / com.bigkoo:pickerview): not
// served by the registry. Holds only what the app calls. A plain date picker laid over the screen: the
// app's custom layout (or a title with a confirm button) above one NumberPicker per shown field, kept
// inside the start/end range. returnData() hands the chosen date, and the view given to show(View), to
// the listener.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike the library, which draws its own scrolling wheels and animates in and out, this picker
 * uses platform NumberPickers and shows and hides at once; with isDialog set it is centred on the
 * same overlay rather than shown in a dialog window.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final FrameLayout overlay;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start, end;
    private View clickView;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.start != null ? builder.start : Calendar.getInstance();
        if (builder.start == null) start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = builder.end != null ? builder.end : Calendar.getInstance();
        if (builder.end == null) end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(builder.backgroundColor);
        overlay.setClickable(true);
        if (builder.outSideCancelable) overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false);
            panel.addView(custom);
            if (builder.customListener != null) builder.customListener.customLayout(custom);
        } else {
            // The default header here is one confirm button that carries the title text; the
            // library's default header has a cancel button, a centred title and a confirm button,
            // so setTitleText changes a different view here.
            TextView confirm = new TextView(context);
            confirm.setText(builder.titleText != null ? builder.titleText : "确定");
            confirm.setGravity(Gravity.END);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            confirm.setPadding(pad, pad, pad, pad);
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            panel.addView(confirm);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int[] maxima = {9999, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (builder.type != null && i < builder.type.length && !builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(i == 1 || i == 2 ? 1 : 0);
            picker.setMaxValue(maxima[i]);
            picker.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            // NumberPicker.setTextSize exists only from Android 10 (API 29), so below that
            // setContentSize has no effect here, unlike the library, which sizes its wheel text on
            // any version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && builder.contentSize > 0) {
                picker.setTextSize(builder.contentSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            picker.setOnValueChangedListener((p, oldValue, newValue) -> clamp());
            pickers[i] = picker;
            wheels.addView(picker);
            if (builder.labels != null && i < builder.labels.length && builder.labels[i] != null && !builder.labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                wheels.addView(label);
            }
        }
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                NumberPicker fixed = new NumberPicker(context);
                fixed.setMaxValue(9999);
                fixed.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                pickers[i] = fixed;
            }
        }
        clamp();
        panel.addView(wheels);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
    }

    /** Keeps month and day inside the range and the month's length. */
    private void clamp() {
        int year = pickers[0].getValue();
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        if (pickers[0].getParent() != null) {
            pickers[0].setMinValue(startYear);
            pickers[0].setMaxValue(endYear);
            year = pickers[0].getValue();
        }
        int minMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        pickers[1].setMinValue(minMonth);
        pickers[1].setMaxValue(maxMonth);
        int month = pickers[1].getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int minDay = year == startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == endYear && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        pickers[2].setMinValue(minDay);
        pickers[2].setMaxValue(maxDay);
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (overlay.getParent() != null) return;
        ViewGroup root = builder.decorView;
        if (root == null) {
            Context context = builder.context;
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            root = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void returnData() {
        if (builder.listener == null) return;
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        builder.listener.onTimeSelect(chosen.getTime(), clickView);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private String titleText;
        private boolean[] type;
        private String[] labels;
        private int contentSize;
        private Calendar date, start, end;
        private int backgroundColor = 0x7F000000;
        private ViewGroup decorView;
        private boolean isDialog;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        /** Year, month, day, hours, minutes, seconds: which wheels to show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Visual only. */
        public Builder isCenterLabel(boolean centerLabel) {
            // Ignored here; in the library it chooses whether labels show only beside the selected
            // item.
            return this;
        }

        /** Visual only. */
        public Builder setDividerColor(int color) {
            // Ignored here; the library colours the divider lines around the selected item with
            // it.
            return this;
        }

        public Builder setContentSize(int sizeSp) {
            contentSize = sizeSp;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Colour of the backdrop. */
        public Builder setBackgroundId(int color) {
            backgroundColor = color;
            return this;
        }

        /** Where the picker is added; null means the activity's content. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
