// Stand-in for haibin CalendarView (com.haibin:calendarview): not served by the registry. Holds only what
// the app calls and what its MonthView/RangeMonthView/RangeWeekView subclasses use.
// Common base of the day grids: the paints and cell sizes subclasses draw with, and taps on a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = textPaint(0xFFE53935);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectedPaint = fillPaint(0xFFA530DB);
    protected Paint mSchemePaint = fillPaint(0xFFA530DB);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView calendarView;
    List<Calendar> items = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        float textSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /** Subclasses build their own paints here. */
    protected void initPaint() {
    }

    /** Called before each drawing pass, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** True when the app's intercept listener rejects the day. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.isIntercepted(calendar);
    }

    /** True when the day lies inside the range set with CalendarView.setRange. */
    protected boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean selectedPre, boolean selectedNext);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * Math.max(1, items.size() / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            boolean selected = calendarView != null && calendarView.isSelected(day);
            boolean pre = selected && calendarView.isSelected(calendarView.shift(day, -1));
            boolean next = selected && calendarView.isSelected(calendarView.shift(day, 1));
            drawDay(canvas, day, (i % 7) * mItemWidth, (i / 7) * mItemHeight, selected, pre, next);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (index >= 0 && index < items.size() && calendarView != null) {
                performClick();
                calendarView.onDayClicked(items.get(index));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Plain look used by the grids whose subclass does not draw: a filled circle and the day number. */
    void drawPlain(Canvas canvas, Calendar calendar, int x, int y, boolean selected) {
        int cx = x + mItemWidth / 2;
        if (selected) canvas.drawCircle(cx, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
        Paint paint = selected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : calendar.isCurrentMonth() && isInRange(calendar) && !onCalendarIntercept(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine, paint);
    }
}
