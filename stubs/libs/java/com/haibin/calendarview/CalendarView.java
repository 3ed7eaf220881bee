// Stand-in for the CalendarView library: only the members the app calls. Weeks run Monday to Sunday.
// Draws the day numbers of the selected day's month (6 rows) or, in week mode, of its week; a tap
// selects a day, a horizontal fling pages (when scrollable). Listeners: onCalendarSelect on every
// selection, onWeekChange when the week changes in week mode, onYearChange/onMonthChange when the
// selection moves into another month (also the first time), onViewChange when CalendarLayout switches.
// setRange takes an end (or start) day of -1 as the last day of that month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Draws months and weeks on one plain View. The library instead pages separate month and week
 * views, so paging here jumps without its swipe animation.
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private final Calendar today = of(java.util.Calendar.getInstance());
    private Calendar selected = today, min = day(1971, 1, 1), max = day(2099, 12, 31);
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private boolean weekMode, weekScrollable = true, monthScrollable = true;
    private int shownYear, shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnViewChangeListener viewListener;
    private OnWeekChangeListener weekListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight = 44 * getResources().getDisplayMetrics().density;
    private final GestureDetector gestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rowHeight / 3);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) select(day, true);
                return day != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    if (weekMode ? weekScrollable : monthScrollable) page(vx < 0 ? 1 : -1);
                } else if (getParent() instanceof CalendarLayout) {
                    if (vy < 0) ((CalendarLayout) getParent()).shrink();
                    else ((CalendarLayout) getParent()).expand();
                }
                return true;
            }
        });
    }

    private static Calendar of(java.util.Calendar c) {
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static java.util.Calendar java(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int lastDay(int year, int month) {
        return java(year, month, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar plusDays(Calendar c, int days) {
        java.util.Calendar j = java(c.getYear(), c.getMonth(), c.getDay());
        j.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(j);
    }

    private static int mondayOffset(Calendar c) {
        return (java(c.getYear(), c.getMonth(), c.getDay()).get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private static ArrayList<Calendar> week(Calendar c) {
        ArrayList<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(plusDays(c, i - mondayOffset(c)));
        return week;
    }

    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public int getCurDay() { return today.getDay(); }
    public Calendar getSelectedCalendar() { return selected; }
    public List<Calendar> getCurrentWeekCalendars() { return week(selected); }
    public Calendar getMinRangeCalendar() { return min; }
    public void setWeekViewScrollable(boolean scrollable) { weekScrollable = scrollable; }
    public void setMonthViewScrollable(boolean scrollable) { monthScrollable = scrollable; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }
    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }
    public void setOnViewChangeListener(OnViewChangeListener l) { viewListener = l; }
    public void setOnWeekChangeListener(OnWeekChangeListener l) { weekListener = l; }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = day(minYear, minMonth, minDay == -1 ? lastDay(minYear, minMonth) : minDay);
        max = day(maxYear, maxMonth, maxDay == -1 ? lastDay(maxYear, maxMonth) : maxDay);
        invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    public void scrollToCurrent() {
        select(today, false);
    }

    /**
     * smoothScroll is ignored and the selection jumps at once, while the library animates the move
     * when smoothScroll is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCurrent();
    }

    /**
     * As in scrollToCurrent, smoothScroll is ignored here and in scrollToNext.
     */
    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    void setWeekMode(boolean week) {
        if (weekMode == week) return;
        weekMode = week;
        requestLayout();
        invalidate();
        if (viewListener != null) viewListener.onViewChange(!week);
    }

    private boolean inRange(Calendar c) {
        return c.differ(min) >= 0 && c.differ(max) <= 0;
    }

    private void page(int direction) {
        Calendar target = weekMode ? plusDays(selected, 7 * direction)
                : of(java(selected.getYear(), selected.getMonth() + direction, 1));
        if (target.differ(min) < 0) target = min;
        if (target.differ(max) > 0) target = max;
        boolean moved = weekMode ? week(target).get(0).differ(week(selected).get(0)) != 0
                : target.getYear() != selected.getYear() || target.getMonth() != selected.getMonth();
        if (moved) select(target, false);
    }

    private void select(Calendar c, boolean isClick) {
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        Calendar old = selected;
        selected = day(c.getYear(), c.getMonth(), c.getDay());
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
        if (weekMode && weekListener != null && week(c).get(0).differ(week(old).get(0)) != 0) {
            weekListener.onWeekChange(week(c));
        }
        if (selected.getYear() != shownYear || selected.getMonth() != shownMonth) {
            boolean newYear = selected.getYear() != shownYear;
            shownYear = selected.getYear();
            shownMonth = selected.getMonth();
            if (newYear && yearListener != null) yearListener.onYearChange(shownYear);
            if (monthListener != null) monthListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private Calendar cell(int index) {
        if (weekMode) return index < 7 ? week(selected).get(index) : null;
        int day = index - mondayOffset(day(selected.getYear(), selected.getMonth(), 1)) + 1;
        boolean inMonth = day >= 1 && day <= lastDay(selected.getYear(), selected.getMonth());
        return inMonth ? day(selected.getYear(), selected.getMonth(), day) : null;
    }

    private Calendar dayAt(float x, float y) {
        if (getWidth() == 0 || x < 0 || y < 0) return null;
        return cell((int) (y / rowHeight) * 7 + Math.min(6, (int) (x * 7 / getWidth())));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = resolveSize((int) (rowHeight * 7), widthSpec);
        setMeasuredDimension(width, resolveSize((int) (rowHeight * (weekMode ? 1 : 6)), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        for (int i = 0; i < (weekMode ? 7 : 42); i++) {
            Calendar c = cell(i);
            if (c == null) continue;
            float cx = (i % 7 + 0.5f) * cellWidth, cy = (i / 7 + 0.5f) * rowHeight;
            if (c.equals(selected)) {
                paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
                canvas.drawCircle(cx, cy, rowHeight * 0.4f, paint);
            }
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + rowHeight * 0.3f, rowHeight / 14, paint);
            }
            paint.setColor(c.equals(selected) ? Color.WHITE : inRange(c) ? Color.BLACK : Color.LTGRAY);
            paint.setFakeBoldText(c.equals(today));
            canvas.drawText(String.valueOf(c.getDay()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
