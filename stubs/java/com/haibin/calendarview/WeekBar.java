// Stand-in for CalendarView (not served by the registry): the row of weekday names above the month grid.
// The plain WeekBar shows short weekday names in the week-start order; subclasses supply their own
// children and react to week-start changes and selections.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.GRAY);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                label.setPadding(0, padding, 0, padding);
                addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            onWeekStartChange(1);
        }
    }

    /** A day was selected; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The first day of the week changed; the plain bar relabels its columns. */
    protected void onWeekStartChange(int weekStart) {
        if (getClass() != WeekBar.class) {
            return;
        }
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int start = weekStart == 2 ? 1 : (weekStart == 7 ? 6 : 0);
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            // getShortWeekdays is indexed by java.util.Calendar.SUNDAY (1) .. SATURDAY (7)
            ((TextView) getChildAt(i)).setText(names[(start + i) % 7 + 1]);
        }
    }

    /** Column (0..6) of the day in a bar that starts its week on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        int start = weekStart == 2 ? 1 : (weekStart == 7 ? 6 : 0);
        return (week - start + 7) % 7;
    }
}
