// Stand-in for haibin CalendarView (com.haibin:calendarview): not served by the registry. Holds only what
// the app calls and what its MonthView/RangeMonthView/RangeWeekView subclasses use.
// A plain month calendar: one month page (drawn by the class named in the layout attribute month_view,
// else a plain MonthView), paged with scrollToPre/scrollToNext, a single or range selection, a min/max
// range, an intercept filter, and a year page of twelve months.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    private static final int MODE_DEFAULT = 0, MODE_SINGLE = 1, MODE_RANGE = 2;

    private final BaseView monthView;
    private final LinearLayout yearLayout;
    private final Calendar today;
    private Calendar minDate = Calendar.of(1971, 1, 1);
    private Calendar maxDate = Calendar.of(2055, 12, 31);
    private int shownYear, shownMonth, yearPageYear;
    private int mode = MODE_DEFAULT;
    private Calendar selected, rangeStart, rangeEnd;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearViewChangeListener yearViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
        }
        BaseView view;
        try {
            view = monthViewClass == null || monthViewClass.isEmpty() ? new MonthView(context)
                    : (BaseView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + monthViewClass, e);
        }
        monthView = view;
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(LinearLayout.VERTICAL);
        yearLayout.setVisibility(GONE);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                final int month = row * 3 + col + 1;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setText(month + "月");
                cell.setPadding(0, monthView.mItemHeight / 3, 0, monthView.mItemHeight / 3);
                cell.setOnClickListener(v -> {
                    showMonth(yearPageYear, month);
                    closeYearSelectLayout();
                });
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            yearLayout.addView(line);
        }
        addView(yearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        fillMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = Calendar.of(minYear, minMonth, minDay);
        maxDate = Calendar.of(maxYear, maxMonth, maxDay);
        showMonth(shownYear, shownMonth);
        fillMonth();
    }

    public void setSelectSingleMode() {
        mode = MODE_SINGLE;
        rangeStart = rangeEnd = null;
        monthView.invalidate();
    }

    public void setSelectRangeMode() {
        mode = MODE_RANGE;
        selected = null;
        monthView.invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows the day's month; outside range mode the day also becomes the selection (if allowed). */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        Calendar target = dayOf(year, month, day);
        if (mode != MODE_RANGE && isInRange(target) && !isIntercepted(target)) {
            selected = target;
            monthView.invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(target, false);
        }
    }

    /** The previous month, or the previous year while the year page is open. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored in this stub and the page changes at once, unlike the library,
        // where true animates the switch to the previous page.
        if (yearLayout.getVisibility() == VISIBLE) changeYearPage(-1);
        else showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        // As in scrollToPre, smoothScroll is ignored here, while the library animates the page
        // change when it is true.
        if (yearLayout.getVisibility() == VISIBLE) changeYearPage(1);
        else showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void showYearSelectLayout(int year) {
        yearPageYear = year;
        yearLayout.setVisibility(VISIBLE);
        monthView.setVisibility(INVISIBLE);
        if (yearViewChangeListener != null) yearViewChangeListener.onYearViewChange(false);
    }

    public void closeYearSelectLayout() {
        if (yearLayout.getVisibility() != VISIBLE) return;
        yearLayout.setVisibility(GONE);
        monthView.setVisibility(VISIBLE);
        if (yearViewChangeListener != null) yearViewChangeListener.onYearViewChange(true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewChangeListener = listener;
    }

    private void changeYearPage(int delta) {
        int year = yearPageYear + delta;
        if (year < minDate.getYear() || year > maxDate.getYear()) return;
        yearPageYear = year;
        if (yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    private void showMonth(int year, int month) {
        int key = Math.max(minDate.getYear() * 12 + minDate.getMonth(), Math.min(maxDate.getYear() * 12 + maxDate.getMonth(), year * 12 + month));
        year = (key - 1) / 12;
        month = (key - 1) % 12 + 1;
        if (year == shownYear && month == shownMonth) return;
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        fillMonth();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (yearChanged && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    /** Six weeks from the Sunday on or before the first of the shown month. */
    private void fillMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // Weeks here always start on Sunday, unlike the library, whose week start can also be set
        // to Monday or Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        monthView.items.clear();
        for (int i = 0; i < 42; i++) {
            monthView.items.add(dayOf(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.requestLayout();
        monthView.invalidate();
    }

    private Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.of(year, month, day);
        calendar.setCurrentMonth(year == shownYear && month == shownMonth);
        calendar.setCurrentDay(calendar.equals(today));
        return calendar;
    }

    Calendar shift(Calendar day, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay() + days);
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    boolean isInRange(Calendar day) {
        return day.compareTo(minDate) >= 0 && day.compareTo(maxDate) <= 0;
    }

    boolean isIntercepted(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    boolean isSelected(Calendar day) {
        if (mode != MODE_RANGE) return day.equals(selected);
        if (rangeStart == null) return false;
        return rangeEnd == null ? day.equals(rangeStart) : day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
    }

    void onDayClicked(Calendar day) {
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!isInRange(day)) {
            if (mode == MODE_RANGE && rangeListener != null) rangeListener.onCalendarSelectOutOfRange(day);
            if (mode != MODE_RANGE && selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        showMonth(day.getYear(), day.getMonth());
        day = dayOf(day.getYear(), day.getMonth(), day.getDay());
        if (mode == MODE_RANGE) {
            boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
            if (isEnd) rangeEnd = day;
            else {
                rangeStart = day;
                rangeEnd = null;
            }
            monthView.invalidate();
            if (rangeListener != null) rangeListener.onCalendarRangeSelect(day, isEnd);
        } else {
            selected = day;
            monthView.invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
    }
}
