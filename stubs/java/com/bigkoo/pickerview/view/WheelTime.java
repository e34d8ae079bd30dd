// Stand-in for Android-PickerView (not served by the registry): the year/month/day/hour/minute/second
// wheels of a time picker. Years come from the range; months and days are limited at the range ends
// and days follow the month length; the picked time is read back as "yyyy-MM-dd HH:mm:ss".
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final WheelView[] mWheels;
    private final boolean[] mType;
    private final int[] mMin = new int[6];
    private final int[] mFixed = new int[6];
    private int mStartYear = 1900;
    private int mStartMonth = 1;
    private int mStartDay = 1;
    private int mEndYear = 2100;
    private int mEndMonth = 12;
    private int mEndDay = 31;

    /**
     * This stub takes the six wheels ready-made as an array, with null for any wheel that is
     * absent, and reads its settings from PickerOptions. The library's WheelTime instead takes a
     * parent view together with the wheel types, gravity and text size, and looks up its own
     * wheels inside that view.
     */
    WheelTime(WheelView[] wheels, PickerOptions options) {
        mWheels = wheels;
        mType = options.type != null && options.type.length == 6 ? options.type
                : new boolean[]{true, true, true, false, false, false};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(mType[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTypeface(options.font);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.isCenterLabel(options.isCenterLabel);
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
        }
        OnItemSelectedListener rangeFollower = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int[] now = currentValues();
                fill(now[YEAR], now[MONTH], now[DAY], now[HOUR], now[MINUTE], now[SECOND]);
            }
        };
        if (mWheels[YEAR] != null) {
            mWheels[YEAR].setOnItemSelectedListener(rangeFollower);
        }
        if (mWheels[MONTH] != null) {
            mWheels[MONTH].setOnItemSelectedListener(rangeFollower);
        }
    }

    void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            mStartYear = startDate.get(Calendar.YEAR);
            mStartMonth = startDate.get(Calendar.MONTH) + 1;
            mStartDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            mEndYear = endDate.get(Calendar.YEAR);
            mEndMonth = endDate.get(Calendar.MONTH) + 1;
            mEndDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** Shows the given date, clamped into the range. */
    void setPicker(Calendar date) {
        fill(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    private void fill(int year, int month, int day, int hour, int minute, int second) {
        year = clamp(year, mStartYear, mEndYear);
        int monthMin = year == mStartYear ? mStartMonth : 1;
        int monthMax = year == mEndYear ? mEndMonth : 12;
        month = clamp(month, monthMin, monthMax);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dayMin = year == mStartYear && month == mStartMonth ? mStartDay : 1;
        int dayMax = Math.min(c.getActualMaximum(Calendar.DAY_OF_MONTH),
                year == mEndYear && month == mEndMonth ? mEndDay : 31);
        day = clamp(day, dayMin, dayMax);
        setRange(YEAR, mStartYear, mEndYear, year);
        setRange(MONTH, monthMin, monthMax, month);
        setRange(DAY, dayMin, dayMax, day);
        setRange(HOUR, 0, 23, clamp(hour, 0, 23));
        setRange(MINUTE, 0, 59, clamp(minute, 0, 59));
        setRange(SECOND, 0, 59, clamp(second, 0, 59));
    }

    private void setRange(int field, int min, int max, int value) {
        mMin[field] = min;
        mFixed[field] = value;
        WheelView wheel = mWheels[field];
        if (wheel == null) {
            return;
        }
        List<Integer> values = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            values.add(v);
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(values));
        wheel.setCurrentItem(value - min);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private int[] currentValues() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            values[i] = wheel != null && wheel.getAdapter() != null && mType[i]
                    ? mMin[i] + wheel.getCurrentItem() : mFixed[i];
        }
        return values;
    }

    /** The picked time as a Date (local time). */
    java.util.Date getDate() {
        int[] v = currentValues();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[YEAR], v[MONTH] - 1, v[DAY], v[HOUR], v[MINUTE], v[SECOND]);
        return c.getTime();
    }

    /** The picked time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        int[] v = currentValues();
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", v[YEAR], v[MONTH], v[DAY],
                v[HOUR], v[MINUTE], v[SECOND]);
    }
}
