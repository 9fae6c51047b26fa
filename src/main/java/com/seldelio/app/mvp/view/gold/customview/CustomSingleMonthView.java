/*
 * Draws a month grid for picking a single day. The selected cell is filled edge to edge with a
 * rounded rectangle in a fixed colour, and schemes add nothing. Current-month days rejected by
 * onCalendarIntercept show their number in a grey paint. Every drawing position is offset by the
 * cell's y, because the month spans several rows.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomSingleMonthView extends MonthView {
    public CustomSingleMonthView(Context context) {
        super(context);

        initPaint();
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        // A new fill paint is built on each call for the selected cell.
        Paint selectedPaint = new Paint();
        selectedPaint.setColor(Color.parseColor("#A530DB"));
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);

        // 计算圆角半径（可根据View尺寸调整）
        float cornerRadius = Math.min(mItemWidth, mItemHeight) / 5f;

        // 绘制圆角矩形
        canvas.drawRoundRect(
                x, y, x + mItemWidth, y + mItemHeight,
                cornerRadius, cornerRadius,
                selectedPaint
        );

        // Returning true lets the base view go on to onDrawScheme, which draws nothing here.
        return true;
    }

    private Paint mDisabledTextPaint;
    @Override
    public void initPaint() {
        mDisabledTextPaint = new Paint();
        mDisabledTextPaint.setAntiAlias(true);
        mDisabledTextPaint.setTextAlign(Paint.Align.CENTER);
        mDisabledTextPaint.setColor(Color.parseColor("#CCCCCC"));
        // Copies the current-month text size once, at construction; later changes to that paint do
        // not reach this one.
        mDisabledTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
    }


    /**
     * Left empty, so a scheme changes only which paint onDrawText uses for the number.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is measured inside one cell, so adding y moves it down to this cell's row.
        float baseline = this.mTextBaseLine + y;
        // 判断是否禁用（被拦截的日期）
        boolean isDisabled = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baseline, this.mSelectTextPaint);
        } else if (hasScheme) {
            // Paint precedence is today first, then any day outside the current month, then an
            // intercepted day, then the scheme paint. An intercepted day that is today still uses
            // the today paint.
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baseline, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? (isDisabled ? this.mDisabledTextPaint : this.mSchemeTextPaint) : this.mOtherMonthTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), (float)cx, baseline, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? (isDisabled ? this.mDisabledTextPaint : this.mCurMonthTextPaint) : this.mOtherMonthTextPaint));
        }
    }

}
