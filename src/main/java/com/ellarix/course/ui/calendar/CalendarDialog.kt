/*
 * Shows a month calendar in a dialog, lets the user pick one day (single mode) or several days
 * (multiple mode) from today onward, and hands the result to OnCalendarDialogInputListener as
 * second-based timestamps. Picks are kept in the CalendarTimeTools singleton under currentPage, so
 * reopening the dialog for the same page scrolls back to the last picked month. Each month the
 * calendar shows is reported to the listener, which can answer with setCourseDate to mark days.
 * currentPage and the listener must be set before the dialog is created and its view built.
 * onDestroy clears the multiple-selection cache and resets the mode to single.
 */
package com.ellarix.course.ui.calendar

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.course.R
import com.ellarix.course.bean.calendar.CalendarHistoryDetails
import com.ellarix.course.databinding.CalendarDialogCalendarBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.listener.OnCalendarDialogInputListener
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils

class CalendarDialog : BaseDialogFragment<CalendarDialogCalendarBinding>(), View.OnClickListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    private val logTag = "CalendarDialog"
    /**
     * Every use is guarded by isInitialized, so if it is never assigned the dialog still works but
     * reports nothing.
     */
    lateinit var onOnCalendarDialogInputListener: OnCalendarDialogInputListener

    /**
     * Key into CalendarTimeTools.calendarHistorys for this dialog's saved pick. It is copied to
     * the singleton in onCreate, so changing it later leaves the singleton on the old value.
     */
    var currentPage: String = CalendarHistoryEnum.CALENDAR_DIALOG.typeValue

    override fun layoutResource() = R.layout.calendar_dialog_calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate rather than onViewCreated.
        setStyle(STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)

        CalendarTimeTools.getSingleton().currentPage = currentPage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        CalendarTimeTools.getSingleton().isContainsPage()
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth) + " " + dataBinding.calendarView.curYear
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        dataBinding.tvOk.setOnClickListener(this)
        // Reports exactly one starting month to the listener. It uses the saved month when a saved
        // pick with nonzero year and month exists and a listener is set, with return@run skipping
        // the fallback; otherwise it uses the calendar's current month.
        run {
            if (CalendarTimeTools.getSingleton().isContainsPage()) {
                // The !! assumes that isContainsPage() returning true means calendarHistorys has
                // an entry for currentPage; otherwise this line throws.
                val calendarHistoryDetails = CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
                if (calendarHistoryDetails.selectYear != 0 && calendarHistoryDetails.selectMonth != 0) {
                    dataBinding.tvMonth.text = DateUtils.formatMonthToEN(calendarHistoryDetails.selectMonth) + " " + calendarHistoryDetails.selectYear
                    dataBinding.calendarView.scrollToCalendar(calendarHistoryDetails.selectYear, calendarHistoryDetails.selectMonth, calendarHistoryDetails.selectDay)
                    if (this::onOnCalendarDialogInputListener.isInitialized) {
                        onOnCalendarDialogInputListener.onCalendarDialogMonthChange(calendarHistoryDetails.selectYear, calendarHistoryDetails.selectMonth)
                        return@run
                    }
                }
            }

            if (this::onOnCalendarDialogInputListener.isInitialized) {
                onOnCalendarDialogInputListener.onCalendarDialogMonthChange(dataBinding.calendarView.curYear, dataBinding.calendarView.curMonth)
            }
        }

        // The restriction hint is only made visible in multiple-select mode; otherwise it keeps
        // its layout visibility.
        if(CalendarTimeTools.getSingleton().isMultipleSelectMode()) dataBinding.dateSelectionRestrictions.visibility = View.VISIBLE

    }

    fun initViewListener() {
        dataBinding.rlCancel.setOnClickListener(this)
        dataBinding.rlCancel2.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.calendarView.setOnCalendarSelectListener(this)
        dataBinding.tvClose.setOnClickListener(this)
    }

    private fun initDataListener() {
    }

    /**
     * The cancel views and tvClose dismiss the dialog, and flAfter and flNext move one month back
     * or forward. tvOk reports the pick but leaves the dialog open.
     */
    override fun onClick(v: View) {
        if(v.id == dataBinding.rlCancel.id || v.id == dataBinding.rlCancel2.id){
            dismissDialog()
        } else if(v.id == dataBinding.flAfter.id){
            dataBinding.calendarView.scrollToPre()
        } else if(v.id == dataBinding.flNext.id){
            dataBinding.calendarView.scrollToNext()
        }else if(v.id == dataBinding.tvOk.id){
            Log.e("xxxx","step1")
            Log.e("xxxx","step1,isInitialized:"+ (this::onOnCalendarDialogInputListener.isInitialized))
            Log.e("xxxx","step1,isContainsPage:"+ CalendarTimeTools.getSingleton().isContainsPage())
            if(this::onOnCalendarDialogInputListener.isInitialized){
                // Multiple mode reports the whole selected list held by the singleton. Single mode
                // reports only the saved day for currentPage.
                if(CalendarTimeTools.getSingleton().isMultipleSelectMode()){
                    val timestampList = mutableListOf<Long>()
                    val list: MutableList<CalendarHistoryDetails> = CalendarTimeTools.getSingleton().getSelectedCalendarList()

                    for (i in list){
                        // Each day becomes midnight in seconds. For example, month 3, day 7 of
                        // year Y is built as Y-3-7 00:00:00, parsed by TimeUtils to milliseconds,
                        // then divided by 1000.
                        val time = i.selectYear.toString() + "-" + i.selectMonth + "-" + i.selectDay + " 00:00:00"
                        val stamp = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss")
                        timestampList.add(stamp/1000)
                    }

                    onOnCalendarDialogInputListener.onCalendarDialogInputList(timestampList)
                }else{
                    // Uses the day stored for currentPage. If none was stored, nothing is
                    // reported.
                    val calendarHistoryDetails: CalendarHistoryDetails = CalendarTimeTools.getSingleton().calendarHistorys[currentPage] ?: return
                    val dayTest = calendarHistoryDetails.selectDay
                    val time = calendarHistoryDetails.selectYear.toString() + "-" + calendarHistoryDetails.selectMonth + "-" + calendarHistoryDetails.selectDay + " 00:00:00"
                    val stamp = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss")
                    val timestamp = stamp/1000
                    onOnCalendarDialogInputListener.onCalendarDialogInput(timestamp)
                }
            }
        }else if(v.id == dataBinding.tvClose.id){
            dismissDialog()
        }
    }

    /**
     * Marks the given days on the calendar. In multiple mode it first clears the selection cache,
     * then feeds each marked day through multipleSelectionProcessing as a click. The marked days
     * become the selected set, and calendarHistorys[currentPage] ends on whichever day the map
     * yields last.
     */
    fun setCourseDate(schemeDates: HashMap<String, Calendar>) {
        dataBinding.calendarView.setSchemeDate(schemeDates)
        if(CalendarTimeTools.getSingleton().isMultipleSelectMode()){
            CalendarTimeTools.getSingleton().clearMultipleSelectionCache()

            schemeDates.values.forEach {
                multipleSelectionProcessing(it, true)
            }
        }
    }

    private fun initCourseData(){
        if (this::onOnCalendarDialogInputListener.isInitialized) {
            onOnCalendarDialogInputListener.onCalendarDialogMonthChange(dataBinding.calendarView.curYear, dataBinding.calendarView.curMonth)
        }
    }

    /**
     * Keeps the header text in step with the visible month and asks the listener for that month's
     * data.
     */
    override fun onMonthChange(year: Int, month: Int) {
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(month) + " " + year
        if (this::onOnCalendarDialogInputListener.isInitialized) {
            onOnCalendarDialogInputListener.onCalendarDialogMonthChange(year, month)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.apply {
            Log.e(logTag, "onCalendarSelect-today:" + dataBinding.calendarView.curYear + dataBinding.calendarView.curMonth.toString() + dataBinding.calendarView.curDay)
            Log.e(logTag, "onCalendarSelect-clickDay:" + this.year + this.month + this.day)
            // Dates before today are ignored
            if (calendar.year > dataBinding.calendarView.curYear) {

            } else if (this.year < dataBinding.calendarView.curYear) {
                return
            } else if (this.month > dataBinding.calendarView.curMonth) {
            } else if (this.month < dataBinding.calendarView.curMonth) {
                return
            } else if (this.day < dataBinding.calendarView.curDay) {
                return
            }

            //根据模式  处理日历事件
            if(CalendarTimeTools.getSingleton().getSelectMode() == CalendarTimeTools.SINGLE_SELECT_MODE){
                singleChoiceProcessing(this, isClick)
            }else{
                multipleSelectionProcessing(this, isClick)
            }
        }
    }

    //单选处理
    fun singleChoiceProcessing(calendar: Calendar?, isClick: Boolean){
        // Only a click changes anything. It turns tvOk red with white text and saves the day as
        // the pick for currentPage, reusing the existing entry when there is one. Calls with
        // isClick false are ignored.
        calendar?.apply {
            val year = this.year
            val month = this.month
            val day = this.day
            if (isClick) {
                dataBinding.tvOk.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
                dataBinding.tvOk.setTextColor(Color.parseColor("#ffffffff"))

                var calendarHistoryDetails: CalendarHistoryDetails? = null
                if(CalendarTimeTools.getSingleton().isContainsPage()){
                    calendarHistoryDetails  = CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
                }else{
                    calendarHistoryDetails = CalendarHistoryDetails()
                }

                calendarHistoryDetails.selectYear = year
                calendarHistoryDetails.selectMonth = month
                calendarHistoryDetails.selectDay = day

                CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = calendarHistoryDetails
            }
        }
    }

    //多选处理
    fun multipleSelectionProcessing(calendar: Calendar?, isClick: Boolean){
        // A click also saves the day as currentPage's pick, as in single mode. Every call, click
        // or not, is passed to updateCurrentlyClickedCalendarData with its isClick flag. Here only
        // tvOk's text color is set; its background is left as it is.
        calendar?.apply {
            //点击
            if (isClick) {
                var calendarHistoryDetails: CalendarHistoryDetails? = null
                if(CalendarTimeTools.getSingleton().isContainsPage()){
                    calendarHistoryDetails  = CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
                }else{
                    calendarHistoryDetails = CalendarHistoryDetails()
                }

                calendarHistoryDetails.selectYear = this.year
                calendarHistoryDetails.selectMonth = this.month
                calendarHistoryDetails.selectDay = this.day

                CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = calendarHistoryDetails
            }

            CalendarTimeTools.getSingleton().updateCurrentlyClickedCalendarData(this, isClick)

            dataBinding.tvOk.setTextColor(Color.parseColor("#ffffffff"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the singleton so a later dialog starts with no multiple selections and in
        // single-select mode, unless its caller switches the mode again. The saved pick in
        // calendarHistorys is kept.
        CalendarTimeTools.getSingleton().clearMultipleSelectionCache()
        CalendarTimeTools.getSingleton().setSelectMode(CalendarTimeTools.SINGLE_SELECT_MODE)
    }
}
