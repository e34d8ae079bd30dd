// Stand-in for CalendarView (not served by the registry): state shared by a CalendarView and its month,
// week and week-bar views: today, the selectable range, week start, the selected day, scheme marks,
// cell size and listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CalendarViewDelegate {
    /** 1 = weeks start on Sunday, 2 = Monday, 7 = Saturday. */
    int weekStart = 1;
    int itemHeight;

    final Calendar today;
    Calendar minDate = Calendar.of(1971, 1, 1);
    Calendar maxDate = Calendar.of(2055, 12, 31);
    Calendar selected;
    final Map<String, Calendar> schemes = new HashMap<>();

    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnCalendarInterceptListener interceptListener;
    CalendarView.OnMonthChangeListener monthChangeListener;

    /** Receives day clicks from month/week views; null for a stand-alone view. */
    interface ClickHandler {
        void onDayClicked(Calendar calendar);
    }

    ClickHandler clickHandler;

    CalendarViewDelegate(Context context) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        selected = today.copy();
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                context.getResources().getDisplayMetrics());
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    /** Number of months from the range start to the range end, both included. */
    int monthCount() {
        return (maxDate.getYear() - minDate.getYear()) * 12 + maxDate.getMonth() - minDate.getMonth() + 1;
    }

    int monthIndex(int year, int month) {
        return (year - minDate.getYear()) * 12 + month - minDate.getMonth();
    }

    /** {year, month} of the page at index. */
    int[] monthAt(int index) {
        int total = minDate.getMonth() - 1 + index;
        return new int[]{minDate.getYear() + total / 12, total % 12 + 1};
    }

    /** Column (0..6) of a day of week (0 = Sunday) for the current week start. */
    int columnOf(int week) {
        int start = weekStart == 2 ? 1 : (weekStart == 7 ? 6 : 0);
        return (week - start + 7) % 7;
    }

    /** A day as drawn in a view showing the given month: flags and scheme filled in. */
    Calendar cell(java.util.Calendar date, int shownYear, int shownMonth) {
        Calendar c = Calendar.of(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(c.getYear() == shownYear && c.getMonth() == shownMonth);
        c.setCurrentDay(c.equals(today));
        mergeScheme(c);
        return c;
    }

    void mergeScheme(Calendar c) {
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        } else {
            c.setScheme(null);
            c.setSchemeColor(0);
        }
    }

    /** The 42 days (6 weeks) shown for a month. */
    List<Calendar> monthCells(int year, int month) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = columnOf(first.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> cells = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            cells.add(cell(first, year, month));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    /** The 7 days of the week containing the given day. */
    List<Calendar> weekCells(Calendar day) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(day.getYear(), day.getMonth() - 1, day.getDay());
        first.add(java.util.Calendar.DAY_OF_MONTH, -columnOf(day.getWeek()));
        List<Calendar> cells = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            cells.add(cell(first, day.getYear(), day.getMonth()));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }
}
