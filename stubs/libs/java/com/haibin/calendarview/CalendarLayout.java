// Stand-in for the CalendarView library: only the members the app calls. Holds a CalendarView as a
// direct child and decides whether it shows a month or only a week; shrink()/expand() (also a vertical
// fling on the calendar) switch between the two when both are allowed.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean onlyWeek;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) return (CalendarView) getChildAt(i);
        }
        return null;
    }

    public void setModeOnlyWeekView() {
        onlyWeek = true;
        shrink();
    }

    public void setModeBothMonthWeekView() {
        onlyWeek = false;
    }

    public void shrink() {
        if (calendarView() != null) calendarView().setWeekMode(true);
    }

    public void expand() {
        if (!onlyWeek && calendarView() != null) calendarView().setWeekMode(false);
    }
}
