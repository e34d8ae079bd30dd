// Stand-in for CalendarView (not served by the registry): a week bar over a pager of month pages (one
// page per month of the selectable range, built from real dates). Tapping a day selects it (or reports
// it as out of range, or hands it to the intercept listener), paging reports the shown month, and
// scheme marks set through setSchemeDate are drawn by the month view's hooks.
// The month view and week bar classes are taken from the layout attributes month_view / week_bar_view
// (class names) when the layout gives them; otherwise plain built-in ones are used.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Only a month pager under a week bar is built, with single-day selection; the library's
 * CalendarView also holds a week pager and a year view and offers multi and range select modes.
 */
public class CalendarView extends LinearLayout {
    private final CalendarViewDelegate mDelegate;
    private final WeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private final MonthAdapter mMonthAdapter = new MonthAdapter();
    private final SparseArray<MonthView> mMonthViews = new SparseArray<>();
    private String mMonthViewClassName;
    private boolean mSilentPaging;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarViewDelegate(context);
        String weekBarClassName = null;
        // Only three attributes are read, matched by bare name with no styled attribute array; the
        // library reads its many calendar attributes, such as colours, week start and year range,
        // through its declared styleable.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("month_view".equals(name)) {
                    mMonthViewClassName = value;
                } else if ("week_bar_view".equals(name)) {
                    weekBarClassName = value;
                } else if ("calendar_height".equals(name)) {
                    int height = parseDimension(value);
                    if (height > 0) {
                        mDelegate.itemHeight = height;
                    }
                }
            }
        }
        mDelegate.clickHandler = new CalendarViewDelegate.ClickHandler() {
            @Override
            public void onDayClicked(Calendar calendar) {
                onDayTapped(calendar);
            }
        };

        WeekBar weekBar = newInstance(weekBarClassName, WeekBar.class);
        mWeekBar = weekBar != null ? weekBar : new WeekBar(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(mDelegate.weekStart);
        mWeekBar.onDateSelected(mDelegate.selected, mDelegate.weekStart, false);

        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * mDelegate.itemHeight));
        mMonthPager.setAdapter(mMonthAdapter);
        mMonthPager.setCurrentItem(mDelegate.monthIndex(mDelegate.today.getYear(), mDelegate.today.getMonth()), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mSilentPaging && mDelegate.monthChangeListener != null) {
                    int[] ym = mDelegate.monthAt(position);
                    mDelegate.monthChangeListener.onMonthChange(ym[0], ym[1]);
                }
            }
        });
    }

    private int parseDimension(String value) {
        if (value == null) {
            return 0;
        }
        try {
            int unit = TypedValue.COMPLEX_UNIT_PX;
            String number = value;
            if (value.endsWith("dip") || value.endsWith("dp")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                number = value.substring(0, value.length() - (value.endsWith("dip") ? 3 : 2));
            } else if (value.endsWith("px")) {
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("sp")) {
                unit = TypedValue.COMPLEX_UNIT_SP;
                number = value.substring(0, value.length() - 2);
            }
            return (int) TypedValue.applyDimension(unit, Float.parseFloat(number), getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private <V extends View> V newInstance(String className, Class<V> type) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className, true, getContext().getClassLoader());
            if (!type.isAssignableFrom(cls)) {
                return null;
            }
            Constructor<?> constructor = cls.getConstructor(Context.class);
            return type.cast(constructor.newInstance(getContext()));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measureChild(mWeekBar, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                    - mWeekBar.getMeasuredHeight();
            int itemHeight = Math.max(1, available / 6);
            if (itemHeight != mDelegate.itemHeight) {
                mDelegate.itemHeight = itemHeight;
                mMonthPager.getLayoutParams().height = 6 * itemHeight;
                for (int i = 0; i < mMonthViews.size(); i++) {
                    mMonthViews.valueAt(i).setup(mDelegate);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // ---- listeners ----

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.interceptListener = listener;
    }

    // ---- today ----

    public int getCurYear() {
        return mDelegate.today.getYear();
    }

    public int getCurMonth() {
        return mDelegate.today.getMonth();
    }

    public int getCurDay() {
        return mDelegate.today.getDay();
    }

    // ---- schemes ----

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemes.clear();
        if (schemeDates != null) {
            for (Map.Entry<String, Calendar> entry : schemeDates.entrySet()) {
                Calendar value = entry.getValue();
                if (value != null) {
                    mDelegate.schemes.put(value.toString(), value);
                }
            }
        }
        refreshMonthViews();
    }

    public void clearSchemeDate() {
        mDelegate.schemes.clear();
        refreshMonthViews();
    }

    private void refreshMonthViews() {
        if (mDelegate.selected != null) {
            mDelegate.mergeScheme(mDelegate.selected);
        }
        for (int i = 0; i < mMonthViews.size(); i++) {
            mMonthViews.valueAt(i).refreshState();
        }
    }

    // ---- navigation ----

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        int index = mMonthPager.getCurrentItem() - 1;
        if (index >= 0) {
            mMonthPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int index = mMonthPager.getCurrentItem() + 1;
        if (index < mMonthAdapter.getCount()) {
            mMonthPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay(), smoothScroll, true);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day, smoothScroll, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar calendar = Calendar.of(year, month, day);
        if (month < 1 || month > 12 || day < 1 || !mDelegate.isInRange(calendar)) {
            return;
        }
        select(calendar, false, smoothScroll, invokeListener);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        Calendar min = Calendar.of(minYear, minYearMonth, minYearDay);
        Calendar max = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        if (min.compareTo(max) > 0) {
            return;
        }
        int[] shown = mDelegate.monthAt(mMonthPager.getCurrentItem());
        mDelegate.minDate = min;
        mDelegate.maxDate = max;
        mSilentPaging = true;
        mMonthAdapter.notifyDataSetChanged();
        int target = Math.max(0, Math.min(mDelegate.monthIndex(shown[0], shown[1]), mMonthAdapter.getCount() - 1));
        mMonthPager.setCurrentItem(target, false);
        mSilentPaging = false;
        int[] now = mDelegate.monthAt(mMonthPager.getCurrentItem());
        if ((now[0] != shown[0] || now[1] != shown[1]) && mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(now[0], now[1]);
        }
    }

    // ---- selection ----

    private void onDayTapped(Calendar calendar) {
        if (!mDelegate.isInRange(calendar)) {
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (mDelegate.interceptListener != null && mDelegate.interceptListener.onCalendarIntercept(calendar)) {
            mDelegate.interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(calendar, true, true, true);
    }

    private void select(Calendar calendar, boolean isClick, boolean smoothScroll, boolean invokeListener) {
        Calendar selected = calendar.copy();
        selected.setCurrentMonth(true);
        selected.setCurrentDay(selected.equals(mDelegate.today));
        mDelegate.mergeScheme(selected);
        mDelegate.selected = selected;
        int index = mDelegate.monthIndex(selected.getYear(), selected.getMonth());
        if (index != mMonthPager.getCurrentItem()) {
            mMonthPager.setCurrentItem(index, smoothScroll);
        }
        for (int i = 0; i < mMonthViews.size(); i++) {
            mMonthViews.valueAt(i).invalidate();
        }
        mWeekBar.onDateSelected(selected, mDelegate.weekStart, isClick);
        if (invokeListener && mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(selected, isClick);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, mDelegate.monthCount());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = newInstance(mMonthViewClassName, MonthView.class);
            if (view == null) {
                view = new DefaultMonthView(getContext());
            }
            view.setup(mDelegate);
            int[] ym = mDelegate.monthAt(position);
            view.initMonth(ym[0], ym[1]);
            container.addView(view, new ViewPager.LayoutParams());
            mMonthViews.put(position, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (mMonthViews.get(position) == object) {
                mMonthViews.remove(position);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
