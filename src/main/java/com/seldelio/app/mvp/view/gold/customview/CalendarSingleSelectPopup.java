/*
 * Shows a centered popup with a month calendar in which the user picks one day, and hands that day
 * back as a yyyy-MM-dd string. Optional minDate and maxDate strings bound the choice, with maxDate
 * falling back to today. The bounds are applied in three places: an intercept listener that blocks
 * out-of-range days in the grid, a clamp when a default date is preset, and a recheck on confirm.
 * The title text and the remembered selection are updated by the calendar's select and
 * month-change listeners, by the prev/next arrows and by a year-month picker opened from the
 * title. Callers construct it, optionally call setSelectedDate, and receive the result through
 * OnDateSelectedListener when confirm succeeds.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.seldelio.app.R;
import com.haibin.calendarview.Calendar;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * All date bounds are kept as yyyy-MM-dd strings and parsed again on every check, so they only
 * need to be valid by the time a check runs.
 */
public class CalendarSingleSelectPopup extends CenterPopupView {
    private com.haibin.calendarview.CalendarView calendarView;
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvTitle;
    private ImageView ivPrev;
    private ImageView ivNext;
    private com.bigkoo.pickerview.TimePickerView yearMonthPicker;
    private OnDateSelectedListener listener;
    private Context context;
    /**
     * Shared formatter for every bound, default date and callback string, so all of them must use
     * the yyyy-MM-dd pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat titleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    /**
     * The day that confirm reports; it stays null until a day is tapped or setSelectedDate
     * succeeds, and a null value makes confirm simply close the popup.
     */
    private Calendar selectedCalendar;
    private String defaultDate;
    private String minDate;
    /**
     * Compared field by field (year, then month, then day) with no time part, so a day equal to a
     * bound is allowed.
     */
    private String maxDate;

    /**
     * Receives the chosen day formatted with dateFormat; it is called at most once per confirm tap
     * and never on cancel.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    /**
     * Without an explicit maxDate the upper bound is the day the popup object is created, not the
     * day it is shown.
     */
    public CalendarSingleSelectPopup(Context context, OnDateSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // 默认最大日期为今天
        this.maxDate = dateFormat.format(new Date());
    }

    public CalendarSingleSelectPopup(Context context, OnDateSelectedListener listener, String defaultDate) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.defaultDate = defaultDate;
        // 默认最大日期为今天
        this.maxDate = dateFormat.format(new Date());
    }

    public CalendarSingleSelectPopup(Context context, OnDateSelectedListener listener, String defaultDate, String minDate) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.defaultDate = defaultDate;
        this.minDate = minDate;
        // 默认最大日期为今天
        this.maxDate = dateFormat.format(new Date());
    }

    /**
     * The only constructor that can leave maxDate null or empty; onCreate then replaces it with
     * today.
     */
    public CalendarSingleSelectPopup(Context context, OnDateSelectedListener listener, String defaultDate, String minDate, String maxDate) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.defaultDate = defaultDate;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_calendar_single;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        calendarView = findViewById(R.id.calendar_view);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        ivPrev = findViewById(R.id.iv_prev);
        ivNext = findViewById(R.id.iv_next);

        // 设置单选模式
        calendarView.setSelectSingleMode();

        // 确保最大日期有效，如果为空则设置为当前日期
        if (maxDate == null || maxDate.isEmpty()) {
            // Ensures the intercept listener and the confirm check always have an upper bound,
            // even when the caller passed none.
            maxDate = dateFormat.format(new Date());
        }

        // 设置日期范围限制
        setDateRangeLimit();

        // 设置默认日期
        if (defaultDate != null && !defaultDate.isEmpty()) {
            // Runs before initListeners, so the calendar's select listener is not yet registered;
            // setSelectedDate therefore records selectedCalendar and the title itself.
            setSelectedDate(defaultDate);
        } else {
            // 如果没有默认日期，显示当前日期
            calendarView.scrollToCurrent();
            // With no preset day, selectedCalendar stays null until the user taps a day, and
            // confirm will just close.
            updateTitleWithCurrent();
        }

        // 设置监听
        initListeners();
    }

    private void initListeners() {
        // 确认按钮
        tvConfirm.setOnClickListener(v -> {
            // If no day has been chosen or there is no listener, the check is skipped and the
            // popup is dismissed without a callback.
            if (selectedCalendar != null && listener != null) {
                try {
                    // 验证选择的日期是否在允许范围内
                    int selectedYear = selectedCalendar.getYear();
                    int selectedMonth = selectedCalendar.getMonth();
                    int selectedDay = selectedCalendar.getDay();

                    // 检查最小日期
                    if (minDate != null && !minDate.isEmpty()) {
                        // A bound that fails to parse throws, which jumps to the catch below and
                        // skips the callback entirely.
                        Date minDateObj = dateFormat.parse(minDate);
                        if (minDateObj != null) {
                            java.util.Calendar minCal = java.util.Calendar.getInstance();
                            minCal.setTime(minDateObj);

                            int minYear = minCal.get(java.util.Calendar.YEAR);
                            int minMonth = minCal.get(java.util.Calendar.MONTH) + 1;
                            int minDay = minCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // Lexicographic comparison of year, month, day; for example a bound of
                            // month 3 day 15 rejects a pick of month 3 day 10 in the same year
                            // through the third clause.
                            if (selectedYear < minYear ||
                                    (selectedYear == minYear && selectedMonth < minMonth) ||
                                    (selectedYear == minYear && selectedMonth == minMonth && selectedDay < minDay)) {
                                // 日期早于最小日期
                                return;
                            }
                        }
                    }

                    // 检查最大日期
                    if (maxDate != null && !maxDate.isEmpty()) {
                        Date maxDateObj = dateFormat.parse(maxDate);
                        if (maxDateObj != null) {
                            java.util.Calendar maxCal = java.util.Calendar.getInstance();
                            maxCal.setTime(maxDateObj);

                            int maxYear = maxCal.get(java.util.Calendar.YEAR);
                            int maxMonth = maxCal.get(java.util.Calendar.MONTH) + 1;
                            int maxDay = maxCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // Mirror of the minimum check: a pick one day past the bound in the
                            // same year and month fails the third clause and returns early.
                            if (selectedYear > maxYear ||
                                    (selectedYear == maxYear && selectedMonth > maxMonth) ||
                                    (selectedYear == maxYear && selectedMonth == maxMonth && selectedDay > maxDay)) {
                                // 日期晚于最大日期
                                return;
                            }
                        }
                    }

                    // 所有验证通过，回调返回选择的日期
                    Date selectedDate = new Date(selectedCalendar.getTimeInMillis());
                    // The selection's millisecond time is converted back into a Date so the
                    // callback string uses the same pattern as the bounds.
                    String dateText = dateFormat.format(selectedDate);
                    listener.onDateSelected(dateText);
                } catch (Exception e) {
                    // Any parse or conversion failure only logs; execution continues to dismiss,
                    // so the popup closes without reporting a date.
                    e.printStackTrace();
                }
            }
            // Reached for a valid pick, a missing selection or a caught exception, but not for an
            // out-of-range pick.
            dismiss();
        });

        // 取消按钮
        tvCancel.setOnClickListener(v -> dismiss());

        // 上一个月
        ivPrev.setOnClickListener(v -> calendarView.scrollToPre(true));

        // 下一个月
        ivNext.setOnClickListener(v -> calendarView.scrollToNext(true));

        // 点击标题显示年月选择
        tvTitle.setOnClickListener(v -> showYearPickerView());


        // 日期选择监听
        calendarView.setOnCalendarSelectListener(new com.haibin.calendarview.CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Every select event replaces the stored day, and the title switches from the
                // year-month form to the full yyyy-MM-dd date.
                selectedCalendar = calendar;
                // 更新标题显示选中的日期
                tvTitle.setText(dateFormat.format(new Date(calendar.getTimeInMillis())));
            }
        });

        // 月份变化监听
        calendarView.setOnMonthChangeListener((year, month) -> {
            // Paging to another month overwrites the title with year and month, so a previously
            // shown full date disappears after a scroll.
            tvTitle.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));
        });

        // 年份变化监听
        calendarView.setOnYearChangeListener(year -> {
            // When a day is already selected the title shows that day instead of the year and
            // current month.
            if (selectedCalendar != null) {
                tvTitle.setText(dateFormat.format(new Date(selectedCalendar.getTimeInMillis())));
            } else {
                tvTitle.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, calendarView.getCurMonth()));
            }
        });
    }

    /**
     * Uses the device's current date rather than the month shown in the calendar view.
     */
    private void updateTitleWithCurrent() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        tvTitle.setText(titleDateFormat.format(calendar.getTime()));
    }

    /**
     * Registers a grid-level filter so days outside minDate and maxDate are intercepted before
     * they can become the selection.
     */
    private void setDateRangeLimit() {
        // 拦截非法日期
        calendarView.setOnCalendarInterceptListener(new com.haibin.calendarview.CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // The library passes a month in the 1 to 12 range, while java.util.Calendar counts
                // months from 0, hence the plus one on the bounds below.
                try {
                    // 获取日历年月日
                    int calYear = calendar.getYear();
                    int calMonth = calendar.getMonth(); // 1-12
                    int calDay = calendar.getDay();

                    // 检查最小日期
                    if (minDate != null && !minDate.isEmpty()) {
                        Date minDateObj = dateFormat.parse(minDate);
                        if (minDateObj != null) {
                            java.util.Calendar minCal = java.util.Calendar.getInstance();
                            minCal.setTime(minDateObj);

                            int minYear = minCal.get(java.util.Calendar.YEAR);
                            int minMonth = minCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int minDay = minCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // 如果日期早于最小日期，拦截
                            if (calYear < minYear ||
                                    (calYear == minYear && calMonth < minMonth) ||
                                    (calYear == minYear && calMonth == minMonth && calDay < minDay)) {
                                // Returning true marks this day as intercepted, so it is treated
                                // as unselectable in the grid.
                                return true;
                            }
                        }
                    }

                    // 检查最大日期
                    if (maxDate != null && !maxDate.isEmpty()) {
                        Date maxDateObj = dateFormat.parse(maxDate);
                        if (maxDateObj != null) {
                            java.util.Calendar maxCal = java.util.Calendar.getInstance();
                            maxCal.setTime(maxDateObj);

                            int maxYear = maxCal.get(java.util.Calendar.YEAR);
                            int maxMonth = maxCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int maxDay = maxCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // 如果日期晚于最大日期，拦截
                            if (calYear > maxYear ||
                                    (calYear == maxYear && calMonth > maxMonth) ||
                                    (calYear == maxYear && calMonth == maxMonth && calDay > maxDay)) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // If a bound cannot be parsed, the exception lands here and the day falls
                    // through to not intercepted, so a malformed bound disables filtering.
                    e.printStackTrace();
                }
                // Days inside both bounds, or any day when neither bound is set, stay selectable.
                return false; // 不拦截
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
            }
        });
    }

    /**
     * Moves the calendar to the given yyyy-MM-dd day, clamped into the bounds, and records it as
     * the current selection.
     */
    public void setSelectedDate(String dateText) {
        if (calendarView == null) {
            // 视图尚未创建，保存为默认日期，在onCreate中应用
            defaultDate = dateText;
            return;
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing.
            Date date = dateFormat.parse(dateText);
            if (date != null) {
                java.util.Calendar calendar = java.util.Calendar.getInstance();

                // 验证日期是否在允许范围内
                Date validDate = date;

                if (minDate != null && !minDate.isEmpty()) {
                    try {
                        Date minDateObj = dateFormat.parse(minDate);
                        if (minDateObj != null) {
                            java.util.Calendar dateCal = java.util.Calendar.getInstance();
                            // Both bound checks compare the original parsed date, not a value
                            // already clamped by the other check.
                            dateCal.setTime(date);
                            int dateYear = dateCal.get(java.util.Calendar.YEAR);
                            int dateMonth = dateCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int dateDay = dateCal.get(java.util.Calendar.DAY_OF_MONTH);

                            java.util.Calendar minCal = java.util.Calendar.getInstance();
                            minCal.setTime(minDateObj);
                            int minYear = minCal.get(java.util.Calendar.YEAR);
                            int minMonth = minCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int minDay = minCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // 如果早于最小日期，使用最小日期
                            if (dateYear < minYear ||
                                    (dateYear == minYear && dateMonth < minMonth) ||
                                    (dateYear == minYear && dateMonth == minMonth && dateDay < minDay)) {
                                // A default date before the minimum is replaced by the minimum
                                // itself, e.g. a default one day earlier becomes the bound day.
                                validDate = minDateObj;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (maxDate != null && !maxDate.isEmpty()) {
                    try {
                        Date maxDateObj = dateFormat.parse(maxDate);
                        if (maxDateObj != null) {
                            java.util.Calendar dateCal = java.util.Calendar.getInstance();
                            dateCal.setTime(date);
                            int dateYear = dateCal.get(java.util.Calendar.YEAR);
                            int dateMonth = dateCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int dateDay = dateCal.get(java.util.Calendar.DAY_OF_MONTH);

                            java.util.Calendar maxCal = java.util.Calendar.getInstance();
                            maxCal.setTime(maxDateObj);
                            int maxYear = maxCal.get(java.util.Calendar.YEAR);
                            int maxMonth = maxCal.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                            int maxDay = maxCal.get(java.util.Calendar.DAY_OF_MONTH);

                            // 如果晚于最大日期，使用最大日期
                            if (dateYear > maxYear ||
                                    (dateYear == maxYear && dateMonth > maxMonth) ||
                                    (dateYear == maxYear && dateMonth == maxMonth && dateDay > maxDay)) {
                                // A default date after the maximum is replaced by the maximum;
                                // with only a default maxDate, a future default becomes today.
                                validDate = maxDateObj;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 设置日期（可能是调整后的有效日期）
                calendar.setTime(validDate);

                // Month is converted to 1 to 12 because scrollToCalendar and the library Calendar
                // both use that range.
                int year = calendar.get(java.util.Calendar.YEAR);
                int month = calendar.get(java.util.Calendar.MONTH) + 1; // 转为1-12
                int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

                // 设置日历并滚动到指定日期
                calendarView.scrollToCalendar(year, month, day);

                // 记录选中的日期
                selectedCalendar = new com.haibin.calendarview.Calendar();
                // This object is built by hand with only year, month and day set, since the select
                // listener may not yet be attached.
                selectedCalendar.setYear(year);
                selectedCalendar.setMonth(month);
                selectedCalendar.setDay(day);

                // 更新标题
                tvTitle.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));
            }
        } catch (Exception e) {
            // An unparsable default date leaves selectedCalendar unchanged and falls back to
            // showing the current month.
            e.printStackTrace();
            // 如果解析失败，使用当前日期
            calendarView.scrollToCurrent();
            updateTitleWithCurrent();
        }
    }

    /**
     * Rebuilds the title from the calendar view's year and month rather than from the selection.
     */
    private void updateTitleAfterScroll() {
        // 获取当前显示的年月
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        tvTitle.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));
    }

    /**
     * Opens a year-month wheel picker whose range follows minDate and maxDate, or spans twenty
     * years either side of the year reported by the calendar view.
     */
    private void showYearPickerView() {
        int currentYear = calendarView.getCurYear();
        int currentMonth = calendarView.getCurMonth();

        // Only year and month are overwritten, so the other fields keep today's values; the picker
        // shows only year and month.
        java.util.Calendar initDate = java.util.Calendar.getInstance();
        initDate.set(java.util.Calendar.YEAR, currentYear);
        initDate.set(java.util.Calendar.MONTH, currentMonth - 1);

        java.util.Calendar startDate = java.util.Calendar.getInstance();
        if (minDate != null && !minDate.isEmpty()) {
            try {
                Date minDateObj = dateFormat.parse(minDate);
                if (minDateObj != null) {
                    startDate.setTime(minDateObj);
                } else {
                    // Fallback start: January of the year twenty years back, so a year of Y gives
                    // January of Y minus 20, keeping today's day of month.
                    startDate.set(java.util.Calendar.YEAR, currentYear - 20);
                    startDate.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
                }
            } catch (Exception e) {
                e.printStackTrace();
                startDate.set(java.util.Calendar.YEAR, currentYear - 20);
                startDate.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
            }
        } else {
            startDate.set(java.util.Calendar.YEAR, currentYear - 20);
            startDate.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
        }

        // Symmetric fallback end: December of the year twenty years ahead, used when maxDate is
        // missing, null after parsing or unparsable.
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        if (maxDate != null && !maxDate.isEmpty()) {
            try {
                Date maxDateObj = dateFormat.parse(maxDate);
                if (maxDateObj != null) {
                    endDate.setTime(maxDateObj);
                } else {
                    endDate.set(java.util.Calendar.YEAR, currentYear + 20);
                    endDate.set(java.util.Calendar.MONTH, java.util.Calendar.DECEMBER);
                }
            } catch (Exception e) {
                e.printStackTrace();
                endDate.set(java.util.Calendar.YEAR, currentYear + 20);
                endDate.set(java.util.Calendar.MONTH, java.util.Calendar.DECEMBER);
            }
        } else {
            endDate.set(java.util.Calendar.YEAR, currentYear + 20);
            endDate.set(java.util.Calendar.MONTH, java.util.Calendar.DECEMBER);
        }

        // The result handler jumps the grid to day 1 of the picked month and shows that month in
        // the title, but it does not change selectedCalendar.
        yearMonthPicker = new TimePickerView.Builder(context, (date, v) -> {
            java.util.Calendar selectedCal = java.util.Calendar.getInstance();
            selectedCal.setTime(date);
            int year = selectedCal.get(java.util.Calendar.YEAR);
            int month = selectedCal.get(java.util.Calendar.MONTH) + 1;

            calendarView.scrollToCalendar(year, month, 1);
            tvTitle.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .setContentSize(18)
                .setDate(initDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setDecorView(null)
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.custom_year_month_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These local views shadow the popup's own fields and belong to the
                        // picker's custom layout.
                        TextView tvTitle = v.findViewById(R.id.tv_picker_title);
                        TextView tvCancel = v.findViewById(R.id.tv_picker_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_picker_confirm);

                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs the result handler above with the wheel's
                                // current value; the field is already assigned because buttons can
                                // only be tapped after show.
                                yearMonthPicker.returnData();
                                yearMonthPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                yearMonthPicker.dismiss();
                            }
                        });

                        tvTitle.setText("选择年月");
                    }
                })
                .build();

        // The picker is built again on every title tap, so its range and initial month always
        // reflect the current bounds and displayed month.
        yearMonthPicker.show();
    }
}
