/*
 * Draws one month page of a range-selection calendar. Each selected day gets a solid circle,
 * consecutive selected days are joined by a pale band, marked days get a ring, and day numbers are
 * coloured by state. onPreviewHook derives mRadius from the cell size, and the draw methods read
 * it together with the base class's paints for each cell.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Fill paint for the range band only; the day circles use the base class's mSelectedPaint.
     */
    private Paint mRangeBgPaint;
    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
        initPaint();
    }

    @Override
    protected void initPaint() {
        // Builds only the band paint; selected, scheme and text paints come from the base class.
        mRangeBgPaint = new Paint();
        mRangeBgPaint.setAntiAlias(true);
        mRangeBgPaint.setStyle(Paint.Style.FILL);
        mRangeBgPaint.setColor(Color.parseColor("#F3F0FF"));
    }


    @Override
    protected void onPreviewHook() {
        // Integer arithmetic: for a 90×60 cell, 60 / 6 = 10, times 2 gives a radius of 20. STROKE
        // makes onDrawScheme draw a ring instead of a disc.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas,
                                     Calendar calendar,
                                     int x,
                                     int y,
                                     boolean hasScheme,
                                     boolean isSelectedPre,
                                     boolean isRangeStart) {

        // The band's half-height is r + margin and the end caps use the same radius: with r = 20,
        // each cap of radius 28 spans the 56-pixel band exactly.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int margin = 8; // 背景长方形扩展边距
        int r = mRadius + 0;

        // With both neighbour flags set, the band covers the full cell width to meet the bands of
        // the cells on each side, and no circle is drawn.
        if (isSelectedPre && isRangeStart) {
            // 前后都已选中：范围中间，仅绘制长方形背景
            canvas.drawRect(x, cy - r - margin, x + mItemWidth, cy + r + margin, mRangeBgPaint); // 长方形背景
        } else if (isSelectedPre) {
            // 范围末尾（长方形背景靠左+半圆，正章为圆形）
            canvas.drawRect(x, cy - r - margin, cx, cy + r + margin, mRangeBgPaint); // 长方形背景
            // Run end: the band covers the left half, a cap circle just right of centre rounds its
            // right end, and the day circle is drawn on top.
            canvas.drawCircle(cx + 10, cy, r + margin, mRangeBgPaint); // 半圆背景
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint); // 正章
        } else if (isRangeStart) {
            // 范围起点（长方形背景靠右+半圆，正章为圆形）
            canvas.drawRect(cx, cy - r - margin, x + mItemWidth, cy + r + margin, mRangeBgPaint); // 长方形背景
            // Run start mirrors the end: band on the right half, cap just left of centre, day
            // circle on top.
            canvas.drawCircle(cx - 10, cy, r + margin, mRangeBgPaint); // 半圆背景
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint); // 正章
        } else {
            // 单独选中：无半圆无长方形背景，仅绘制正圆章
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint); // 正章
        }

        return false;
    }



    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Outline ring at the cell centre, stroked because of the style set in onPreviewHook.
        canvas.drawCircle(x + mItemWidth / 2,
                y + mItemHeight / 2,
                mRadius,
                mSchemePaint);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y + mTextBaseLine;

        int cxText = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        // Intercepted days count as disabled and fall through to the other-month paint.
        boolean isEnable = !onCalendarIntercept(calendar);

        // Paint priority: selected first, then today's date, then days in the shown month that are
        // in range and enabled, which get the scheme or normal paint; everything else uses the
        // other-month paint.
        if (isSelected) {
            // 已选中
            canvas.drawText(String.valueOf(calendar.getDay()), cxText, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // 不可标记的日期使用其他月份的画笔
            canvas.drawText(String.valueOf(calendar.getDay()), cxText, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // 未选中
            canvas.drawText(String.valueOf(calendar.getDay()), cxText, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
