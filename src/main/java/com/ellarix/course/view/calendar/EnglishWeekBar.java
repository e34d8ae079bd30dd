/*
 * Week-day header that inflates its label layout on a white background and keeps the labels in
 * step with the calendar. onWeekStartChange relabels every child through getWeekString, and
 * onDateSelected moves the selected state from the previously marked child to the new one.
 */
package com.ellarix.course.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.ellarix.course.R;

public class EnglishWeekBar extends WeekBar {

    /**
     * Child index selected last; it starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    public EnglishWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.calendar_english_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child of the inflated layout must be a TextView, or this cast throws
            // ClassCastException.
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int position, int weekStart) {
        String[] arrays = getContext().getResources()
                .getStringArray(com.ellarix.common.R.array.english_week_string_array);
        // 1: week starts on Sunday
        if (weekStart == 1) {
            return arrays[position];
        }
        // 2: week starts on Monday
        if (weekStart == 2) {
            // Monday start shifts the array by one and wraps position 6 to index 0; any other
            // weekStart shifts the other way, so position 0 reads index 6.
            return arrays[position == 6 ? 0 : position + 1];
        }
        return arrays[position == 0 ? 6 : position - 1];
    }

}
