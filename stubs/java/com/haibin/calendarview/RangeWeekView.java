// Stand-in for haibin CalendarView (com.haibin:calendarview): not served by the registry. Holds only what
// the app calls and what its MonthView/RangeMonthView/RangeWeekView subclasses use.
// One week row showing a selected range; drawing positions are given by x only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) {
        super(context);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        drawPlain(canvas, calendar, x, 0, true);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        if (!isSelected) drawPlain(canvas, calendar, x, 0, false);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean selectedPre, boolean selectedNext) {
        if (selected) onDrawSelected(canvas, calendar, x, false, selectedPre, selectedNext);
        onDrawText(canvas, calendar, x, false, selected);
    }
}
