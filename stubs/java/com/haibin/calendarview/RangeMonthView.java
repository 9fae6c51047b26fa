// Stand-in for haibin CalendarView (com.haibin:calendarview): not served by the registry. Holds only what
// the app calls and what its MonthView/RangeMonthView/RangeWeekView subclasses use.
// A month grid showing a selected range; each selected day learns whether its neighbours are selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        drawPlain(canvas, calendar, x, y, true);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (!isSelected) drawPlain(canvas, calendar, x, y, false);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean selectedPre, boolean selectedNext) {
        if (selected) onDrawSelected(canvas, calendar, x, y, false, selectedPre, selectedNext);
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
