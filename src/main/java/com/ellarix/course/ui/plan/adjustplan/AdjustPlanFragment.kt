/*
 * Lets the user move a workout plan's ongoing days by toggling them on a month calendar, then
 * submits the chosen days. Plan data from the view model fills two maps keyed by yyyyMMdd strings:
 * defaultSchemeDates keeps the loaded days, and selectSchemeDates holds the edited set drawn on
 * the calendar. Until data arrives, taps go to onCalendarSelect; after that, they go through the
 * intercept listener. Both paths remove an ongoing day (lowering selectTotal), or add an empty day
 * while selectTotal differs from adjustTotal. Confirm is sent only when the two counts match, and
 * a successful adjustment or deletion posts an EventBus event and finishes the host activity.
 */
package com.ellarix.course.ui.plan.adjustplan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.PlanAdjustStatus
import com.ellarix.common.eventbus.AdjustPlanSuccessEvent
import com.ellarix.common.eventbus.DeletePlanSuccessEvent
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanFragmentAdjustPlanBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.utils.AdjustPlanUtils
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

/**
 * @Description 调整日期
 */
class AdjustPlanFragment : BaseFragment<AdjustPlanViewModel, PlanFragmentAdjustPlanBinding>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {


    override fun layoutResource(): Int {
        return R.layout.plan_fragment_adjust_plan
    }

    override fun viewModelClass(): Class<AdjustPlanViewModel> {
        return AdjustPlanViewModel::class.java
    }

    /**
     * Read from the "planId" argument; it is used for loading, retrying, confirming and abandoning
     * the plan.
     */
    var planId = 0L
    /**
     * Cleared on every data load but not filled anywhere in this class.
     */
    var calendarMap = HashMap<Int, CalendarDataDetails>()
    /**
     * Days as loaded from the server, keyed by the yyyyMMdd string of each calendar entry;
     * resetPlanDate restores the edited set from this map.
     */
    var defaultSchemeDates = HashMap<String, Calendar>()
    /**
     * Working copy of the plan days that the calendar draws. Keys must stay in yyyyMMdd form,
     * because confirmAdjustPlanDate parses them with that pattern.
     */
    var selectSchemeDates = HashMap<String, Calendar>()
    /**
     * Written into CalendarTimeTools' singleton on start and on every resume, so shared code can
     * tell which page is showing.
     */
    var currentPage: String = CalendarHistoryEnum.ADJUST_PLAN.typeValue
    /**
     * Track the month the calendar shows; set from the current month in initView and updated by
     * onMonthChange.
     */
    var selectYear = 0
    var selectMonth = 0
    /**
     * Number of days the server says must be placed. selectTotal starts equal to it, so the user
     * has to remove an ongoing day before adding a new one.
     */
    var adjustTotal = 0L
    var selectTotal = 0L

    /**
     * All three times are in seconds at local midnight. Before the plan loads they are 0, so the
     * range 0..0 makes every tap in onCalendarSelect show the out-of-range toast.
     */
    var endTime: Long = 0

    var startTime: Long = 0

    var planStartTime: Long = 0


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AdjustPlanFragment {
            val fragment = AdjustPlanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        setLoadSir(dataBinding.clContent)
        // Header shows the month name and the year of the calendar's current month, for example
        // "<month> 2024".
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth) +
                " " + dataBinding.calendarView.curYear
        selectYear = dataBinding.calendarView.curYear
        selectMonth = dataBinding.calendarView.curMonth
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.llRefreshDate.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.calendarView.setOnCalendarSelectListener(this)
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        dataBinding.tvConfirm.setOnClickListener(this)
        dataBinding.tvDelete.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                // Back does not leave directly; it shows the exit-confirmation dialog.
                exitAdjustPlanHint()
            }
            dataBinding.flAfter.id -> {
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id -> {
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.llRefreshDate.id -> {
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustmentResetClick()
                resetPlanDate()
            }
            dataBinding.tvConfirm.id -> {
                confirmAdjustPlanDate()
            }
            dataBinding.tvDelete.id -> {
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustmentDeleteClick()
                deletePlan()
            }
        }
    }

    override fun initData() {
        // With no arguments, nothing is requested and the delete button keeps its layout
        // visibility.
        arguments?.run {
            planId = this.getLong("planId")
            val showDeletePlan = this.getBoolean("isShowDelete")
            dataBinding.tvDelete.visibility = if (showDeletePlan) View.VISIBLE else View.GONE
            viewModel.getPlanDate(planId)
        }
        //记录当前所在的界面
        CalendarTimeTools.getSingleton().currentPage = currentPage
    }

    override fun initDataListener() {
        viewModel.planDateAllBean.observe(viewLifecycleOwner, Observer {
            // Today's local midnight in seconds, built by formatting now as yyyyMMdd and parsing
            // it back.
            mLoadService.showSuccess()
            var todayTime =
                TimeUtils.string2Millis(
                    TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd")),
                    "yyyyMMdd"
                ) / 1000
            startTime = todayTime
            endTime = it.endTime
            planStartTime = it.startDate
            // The editable window starts at the later of today and the plan start. For example, a
            // plan that started three days ago gives startTime = today, so past days cannot be
            // picked.
            if (planStartTime > todayTime) {
                startTime = planStartTime
            } else {
                startTime = todayTime
            }

            // From here on, planStartTime equals startTime, so the ranges checked in
            // onCalendarSelect and in the intercept are the same.
            planStartTime = startTime

            // Copies the window into AdjustPlanUtils' shared fields for code outside this class.
            AdjustPlanUtils.startTime = startTime
            AdjustPlanUtils.planEndTime = endTime
            AdjustPlanUtils.planStartTime = planStartTime

            adjustTotal = it.adjustTotal
            // The counters start balanced, so the confirm button is enabled right after load when
            // adjustTotal is non-zero.
            selectTotal = it.adjustTotal
            changeConfirmViewStatus()
            // Clearing first makes a reload (for example after a retry) replace the old state
            // instead of merging into it.
            calendarMap.clear()
            defaultSchemeDates.clear()
            selectSchemeDates.clear()
            val planPeriods = it.planPeriods
            planPeriods.forEach { planPeriod ->
                val calendar = Calendar()
                // A day's status becomes its scheme string; only days whose scheme equals
                // PlanAdjustStatus.ONGOING can be toggled off later.
                calendar.scheme = planPeriod.status.toString()
                //转年月日
                val calendar1 = java.util.Calendar.getInstance()
                // period is in seconds and is split into year, month and day in the device's
                // default time zone; the month from java.util.Calendar is zero-based, hence the
                // +1.
                calendar1.timeInMillis = planPeriod.period * 1000L
                val year = calendar1.get(java.util.Calendar.YEAR)
                val month = calendar1[java.util.Calendar.MONTH] + 1
                val day = calendar1.get(java.util.Calendar.DAY_OF_MONTH)
                calendar.day = day
                calendar.month = month
                calendar.year = year
                //转年月日结束
                val noAdjustCalendar = DateUtils.getSchemeCalendar(
                    year,
                    month,
                    day,
                    Color.WHITE,
                    calendar.scheme
                )
                // Two periods on the same day share a key, so the later one overwrites the earlier
                // one.
                defaultSchemeDates[noAdjustCalendar.toString()] = noAdjustCalendar
                selectSchemeDates[noAdjustCalendar.toString()] = noAdjustCalendar
            }
            dataBinding.calendarView.setSchemeDate(defaultSchemeDates)
            // The interceptor is installed only after data is loaded, so only the days of a loaded
            // plan go through toggleInterceptedDay.
            initCalendarViewIntercept()
        })
        viewModel.adjustPlanStatus.observe(viewLifecycleOwner, Observer {

            if (it) {
                ToastUtils.showShort(com.ellarix.common.R.string.paln_adj_toast_done)
                //调整计划成功，发送事件并关闭该页面
                EventBus.getDefault().post(AdjustPlanSuccessEvent())
                // Closing the activity ends the flow; listeners of AdjustPlanSuccessEvent react to
                // the change.
                requireActivity().finish()
            }
        })
        viewModel.loadStatus.observe(viewLifecycleOwner, Observer {
            // A failed load shows the error layout, whose retry button calls onRetryBtnClick.
            if (!it) {
                showNetWorkError()
            }
        })
        viewModel.planDeleteSuccess.observe(viewLifecycleOwner, Observer {
            //放弃计划成功后，关闭该页面
            EventBus.getDefault().post(DeletePlanSuccessEvent())
            requireActivity().finish()
        })
    }

    override fun onResume() {
        super.onResume()
        //记录当前所在的界面
        CalendarTimeTools.getSingleton().currentPage = currentPage
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        //以年月日拼接获取Calendar
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        // Builds the same yyyyMMdd key used in selectSchemeDates, zero-padding month and day; for
        // example, 2024, 3, 7 becomes "20240307".
        val stringBuffer = StringBuffer()

        stringBuffer.append(year)
        if (month < 10) {
            stringBuffer.append("0" + month)
        } else {
            stringBuffer.append(month)
        }
        if (day < 10) {
            stringBuffer.append("0" + day)
        } else {
            stringBuffer.append(day)
        }

        if (isClick) {
            //所选日期的时间（秒）
            val time = TimeUtils.string2Millis(
                stringBuffer.toString(),
                "yyyyMMdd"
            ) / 1000
            // Inclusive on both ends, so the window's first and last days can both be toggled.
            if (time in planStartTime..endTime) {
                val selCalendarData = selectSchemeDates[stringBuffer.toString()]
                if (selCalendarData == null) {
                    // An empty day can be filled only after an ongoing day has been freed. For
                    // example, at 3/3 a tap shows the limit toast; at 2/3 it adds the day and
                    // moves to 3/3.
                    if (selectTotal == adjustTotal) {
                        ToastUtils.showShort(com.ellarix.common.R.string.paln_adj_toast_sel)
                    } else {
                        val selectCalendar = Calendar()
                        selectCalendar.scheme = PlanAdjustStatus.ONGOING.value
                        selectCalendar.day = day
                        selectCalendar.month = month
                        selectCalendar.year = year
                        val selectParam = DateUtils.getSchemeCalendar(
                            year,
                            month,
                            day,
                            Color.WHITE,
                            selectCalendar.scheme
                        )
                        selectSchemeDates[selectParam.toString()] = selectParam

                        // The whole map is cleared and set again so that the calendar redraws from
                        // the edited set.
                        dataBinding.calendarView.clearSchemeDate()
                        dataBinding.calendarView.setSchemeDate(selectSchemeDates)

                        selectTotal += 1L
                        changeConfirmViewStatus()
                    }
                } else if (selCalendarData!!.scheme == PlanAdjustStatus.ONGOING.value) {
                    selectSchemeDates.remove(stringBuffer.toString())

                    dataBinding.calendarView.clearSchemeDate()
                    dataBinding.calendarView.setSchemeDate(selectSchemeDates)

                    selectTotal -= 1L
                    changeConfirmViewStatus()
                }
            } else {
                ToastUtils.showShort(com.ellarix.common.R.string.paln_adj_toast_bey)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onMonthChange(year: Int, month: Int) {
        selectYear = year
        selectMonth = month
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(month) + " " + year
    }

    fun changeConfirmViewStatus() {
        // Label shows progress as "(selected/required)", for example "(2/3)".
        dataBinding.tvConfirm.text =
            getString(com.ellarix.common.R.string.btn_plan_adjust_conf) + " (" + selectTotal + "/" + adjustTotal + ")"
        // One background marks the button as ready when the counts match and the target is
        // non-zero; the other is used in every other case, including a plan with nothing to
        // adjust.
        if (selectTotal == adjustTotal && adjustTotal != 0L) {
            dataBinding.tvConfirm.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
        } else {
            dataBinding.tvConfirm.setBackgroundResource(com.ellarix.common.R.drawable.bg_a4adb4_shape_8)
        }
    }

    /**
     * 重制计划日期
     */
    private fun resetPlanDate() {
        // Copies the same Calendar objects back from the loaded set, undoing every add and remove,
        // and rebalances the counter.
        selectSchemeDates.clear()
        defaultSchemeDates.forEach { hashMap ->
            selectSchemeDates[hashMap.key] = hashMap.value
        }
        dataBinding.calendarView.clearSchemeDate()
        dataBinding.calendarView.setSchemeDate(selectSchemeDates)
        selectTotal = adjustTotal
        changeConfirmViewStatus()
    }

    private fun confirmAdjustPlanDate() {
        // Same condition that gives the button its ready look; in any other case, the tap does
        // nothing.
        if (selectTotal == adjustTotal && adjustTotal != 0L) {
            WorkoutPlanBuriedPointUtils.workoutPlanAdjustmentConfirmClick()
            val adjustDates = ArrayList<Long>()
            selectSchemeDates.forEach { hashMap ->
                val times = TimeUtils.string2Millis(hashMap.key, "yyyyMMdd") / 1000
                // The result is sent only for days that pass AdjustPlanUtils.isRangeDate and are
                // ongoing, so days in other statuses are excluded. Ongoing days the user did not
                // move are still included.
                val rangeDate = AdjustPlanUtils.isRangeDate(times)
                KLogUtils.e(
                    "selectSchemeDates",
                    "time:" + hashMap.key + ",scheme:" + hashMap.value.scheme
                )
                if(rangeDate && hashMap.value.scheme == PlanAdjustStatus.ONGOING.value){
                    adjustDates.add(
                        TimeUtils.string2Millis(
                            hashMap.key,
                            "yyyyMMdd"
                        ) / 1000
                    )
                }
            }
            // On success, the adjustPlanStatus observer posts AdjustPlanSuccessEvent and finishes
            // the activity.
            viewModel.confirmAdjustPlanDate(planId, adjustDates)

        }
    }

    fun initCalendarViewIntercept() {
        dataBinding.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returns true for every day, so a click reaches onCalendarInterceptClick, which runs
            // the toggle logic once for the clicked day.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                return true
            }

            // Same toggle rules as onCalendarSelect, but also returns true on every path; checks
            // the window against startTime, which equals planStartTime after the load.
            private fun toggleInterceptedDay(calendar: Calendar?): Boolean {
                //以年月日拼接获取Calendar
                val year = calendar!!.year
                val month = calendar.month
                val day = calendar.day
                val stringBuffer = StringBuffer()

                stringBuffer.append(year)
                if (month < 10) {
                    stringBuffer.append("0" + month)
                } else {
                    stringBuffer.append(month)
                }
                if (day < 10) {
                    stringBuffer.append("0" + day)
                } else {
                    stringBuffer.append(day)
                }
                val time = TimeUtils.string2Millis(
                    stringBuffer.toString(),
                    "yyyyMMdd"
                ) / 1000
                // A date that parses to 0 seconds is treated as unusable, so the tap is ignored.
                if (time == 0L) {
                    return true
                }
                // Out-of-window taps only show a toast; the following range check then skips any
                // change.
                if (time > endTime || time < planStartTime) {
                    ToastUtils.showShort(com.ellarix.common.R.string.paln_adj_toast_bey)
                }

                if (time in startTime..endTime) {
                    val selCalendarData = selectSchemeDates[stringBuffer.toString()]

                    if (selCalendarData == null) {
                        if (selectTotal == adjustTotal) {
                            ToastUtils.showShort(com.ellarix.common.R.string.paln_adj_toast_sel)
                        } else {
                            val selectCalendar = Calendar()
                            selectCalendar.scheme = PlanAdjustStatus.ONGOING.value
                            selectCalendar.day = day
                            selectCalendar.month = month
                            selectCalendar.year = year
                            val selectParam = DateUtils.getSchemeCalendar(
                                year,
                                month,
                                day,
                                Color.WHITE,
                                selectCalendar.scheme
                            )
                            selectSchemeDates[selectParam.toString()] = selectParam

                            dataBinding.calendarView.clearSchemeDate()
                            dataBinding.calendarView.setSchemeDate(selectSchemeDates)

                            selectTotal += 1L
                            changeConfirmViewStatus()
                        }
                    } else if (selCalendarData!!.scheme == PlanAdjustStatus.ONGOING.value) {
                        selectSchemeDates.remove(stringBuffer.toString())
                        dataBinding.calendarView.clearSchemeDate()
                        dataBinding.calendarView.setSchemeDate(selectSchemeDates)

                        selectTotal -= 1L
                        changeConfirmViewStatus()
                    }
                }
                return true
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                if (isClick) {
                    toggleInterceptedDay(calendar)
                }
                return
            }

        })
    }

    fun exitAdjustPlanHint() {
        // The dialog is built entirely by DialogUtils; this fragment does not change any state
        // here.
        DialogUtils.showExitAdjustPlanDialog(requireActivity())
    }

    private fun deletePlan() {
        // abandonPlan runs only from the dialog's confirm callback. On success, the
        // planDeleteSuccess observer posts DeletePlanSuccessEvent and finishes the activity.
        DialogUtils.showDeletePlanDialog(requireActivity()){
            viewModel.abandonPlan(planId)
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Re-requests the plan; the data observer then clears and rebuilds all maps and counters.
        viewModel.getPlanDate(planId)
    }
}
