package com.ellarix.course.utils;

import com.ellarix.common.network.bean.plan.CalendarDataDetails;
import com.ellarix.common.utils.MyCalendarUtils;
import com.ellarix.course.bean.calendar.CalendarHistoryDetails;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shared calendar state of the course screens: the selected day of each calendar page (keyed by
 * the CalendarHistoryEnum typeValue of the page), the page that is showing now, the selection mode
 * of the calendar dialog, the days picked in multiple-select mode and the course days to mark.
 */
public class CalendarTimeTools {

    /**
     * 单选模式
     */
    public static final int SINGLE_SELECT_MODE = 0;

    /**
     * 多选模式
     */
    public static final int MULTIPLE_SELECT_MODE = 1;

    private static volatile CalendarTimeTools singleton;

    /**
     * 各页面的选中日期, key 为页面
     */
    public final HashMap<String, CalendarHistoryDetails> calendarHistorys = new HashMap<>();

    /**
     * 当前页面, 调用 isContainsPage 之前先设置
     */
    public String currentPage = "";

    private int selectMode = SINGLE_SELECT_MODE;

    /**
     * 多选模式下选中的日期, in the order they were picked
     */
    private final List<CalendarHistoryDetails> selectedCalendarList = new ArrayList<>();

    /**
     * 全部日历数据, keyed by the local midnight of the day in seconds
     */
    private final HashMap<Integer, CalendarDataDetails> calendarDataMap = new HashMap<>();

    /**
     * 今天及以后有课程的日期标记
     */
    private final HashMap<String, Calendar> schemeDates = new HashMap<>();

    private CalendarTimeTools() {
    }

    public static CalendarTimeTools getSingleton() {
        if (singleton == null) {
            synchronized (CalendarTimeTools.class) {
                if (singleton == null) {
                    singleton = new CalendarTimeTools();
                }
            }
        }
        return singleton;
    }

    /**
     * Whether the current page has a selected day stored.
     */
    public boolean isContainsPage() {
        return calendarHistorys.containsKey(currentPage);
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isMultipleSelectMode() {
        return selectMode == MULTIPLE_SELECT_MODE;
    }

    /**
     * The days picked in multiple-select mode; the list is live, so callers see later picks.
     */
    public List<CalendarHistoryDetails> getSelectedCalendarList() {
        return selectedCalendarList;
    }

    /**
     * 清空多选缓存
     */
    public void clearMultipleSelectionCache() {
        selectedCalendarList.clear();
    }

    /**
     * 更新当前点击的日历数据: a click on a day that is not picked yet picks it, a click on a
     * picked day drops it. Selections that do not come from a click change nothing.
     */
    public void updateCurrentlyClickedCalendarData(Calendar calendar, boolean isClick) {
        if (calendar == null || !isClick) {
            return;
        }
        for (int i = 0; i < selectedCalendarList.size(); i++) {
            if (selectedCalendarList.get(i).isSelectDate(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
                selectedCalendarList.remove(i);
                return;
            }
        }
        CalendarHistoryDetails details = new CalendarHistoryDetails();
        details.setCurrentYear(calendar.getYear());
        details.setCurrentMonth(calendar.getMonth());
        details.setSelectYear(calendar.getYear());
        details.setSelectMonth(calendar.getMonth());
        details.setSelectDay(calendar.getDay());
        selectedCalendarList.add(details);
    }

    /**
     * 清除某个页面的选中日期
     */
    public void cleanCalendar(String page) {
        calendarHistorys.remove(page);
    }

    /**
     * 设置全部日历数据: keeps the days and marks those from today on (see getCurrentTimeCalendar).
     * A null list clears both. Called from a coroutine once the data has arrived.
     */
    public void setAllCalendarDataCoroutine(List<CalendarDataDetails> list) {
        MyCalendarUtils.INSTANCE.formatCourseSchemeDate(calendarDataMap, schemeDates,
                list == null ? new ArrayList<CalendarDataDetails>() : list);
    }

    /**
     * The course-day marks, from today on, of the data last given to setAllCalendarDataCoroutine.
     */
    public HashMap<String, Calendar> getCurrentTimeCalendar() {
        return schemeDates;
    }
}
