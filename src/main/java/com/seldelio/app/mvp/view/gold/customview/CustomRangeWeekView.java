/*
 * Draws one week row of a range-selecting calendar. Days strictly inside the selected range get a
 * pale full-width band. The first and last days get a half band with a rounded cap under a filled
 * selection circle, a lone pick gets only the circle, and days with a scheme get a stroked ring.
 * initPaint builds the band paint and onPreviewHook sets the radius that both draw callbacks read.
 * onDrawText picks each day number's paint from selection, scheme, today, current month, range and
 * interception.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    // range background
    private Paint mRangeBgPaint;
    /**
     * Radius in pixels of the selection circle and the scheme ring, set in onPreviewHook.
     */
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
        // Builds the band paint here so it exists before the first onDrawSelected call reads it.
        initPaint();
    }

    @Override
    protected void initPaint() {
        mRangeBgPaint = new Paint();
        mRangeBgPaint.setAntiAlias(true);
        mRangeBgPaint.setStyle(Paint.Style.FILL);
        mRangeBgPaint.setColor(Color.parseColor("#F3F0FF"));
    }

    @Override
    protected void onPreviewHook() {
        // The integer division comes first: a cell whose smaller side is 100 px gives 100 / 6 =
        // 16, then 16 * 2 = 32, so the circle spans about two thirds of that side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2 ;
        // A stroked scheme paint makes onDrawScheme draw a ring rather than a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * @param canvas         canvas
     * @param calendar       current calendar
     * @param x              horizontal start point
     * @param hasScheme      hasScheme
     * @param isSelectedPre  isSelectedPre
     * @param isSelectedNext isSelectedNext
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // The band and the end caps reach 8 px further on each side than the selection circle;
        // with mRadius 32 the band is 80 px high.
        final int rdRange = mRadius + 8;

        if (isSelectedPre && isSelectedNext) {
            // 区间中间：整格铺背景
            canvas.drawRect(x, cy - rdRange, x + mItemWidth, cy + rdRange, mRangeBgPaint);
        } else if (isSelectedPre) {
            // 区间结束
            canvas.drawRect(x, cy - rdRange, cx, cy + rdRange, mRangeBgPaint);
            // The cap circle rounds the band's right end under the day. The selection circle is
            // drawn after it so it stays on top.
            canvas.drawCircle(cx, cy, rdRange, mRangeBgPaint);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        } else if (isSelectedNext) {
            // 区间开始
            canvas.drawRect(cx, cy - rdRange, x + mItemWidth, cy + rdRange, mRangeBgPaint);
            // Mirror of the end case: the band runs from the centre to the right edge, and the cap
            // rounds its left end.
            canvas.drawCircle(cx, cy, rdRange, mRangeBgPaint);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        } else {
            // 单独选中
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        // Returning false tells the base view not to also call onDrawScheme for a selected day.
        return false;
    }

    /**
     * @param canvas    canvas
     * @param calendar  current calendar
     * @param x         horizontal start point
     * @param hasScheme hasScheme
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    /**
     * @param canvas     canvas
     * @param calendar   current calendar
     * @param x          horizontal start point
     * @param hasScheme  hasScheme
     * @param isSelected isSelected
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInTheRange =isInRange(calendar);
        // Days outside the allowed range or rejected by onCalendarIntercept fall through to the
        // other-month paint below, so they look like days of a neighbouring month.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Today's paint wins. Otherwise the scheme paint is used only for a day that is in the
            // current month, in range and not intercepted.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInTheRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInTheRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
