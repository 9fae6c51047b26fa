// Stand-in for haibin CalendarView (com.haibin:calendarview): not served by the registry. Holds only what
// the app calls and what its MonthView/RangeMonthView/RangeWeekView subclasses use.
// A month grid with one selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Returns true to have onDrawScheme drawn too (only for days with a scheme; the app sets none). */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawPlain(canvas, calendar, x, y, true);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!isSelected) drawPlain(canvas, calendar, x, y, false);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean selectedPre, boolean selectedNext) {
        if (selected) onDrawSelected(canvas, calendar, x, y, false);
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
