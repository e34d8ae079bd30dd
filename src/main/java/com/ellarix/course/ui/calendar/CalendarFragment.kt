/*
 * Shows a month calendar whose days are marked by what the view model returns for that month, and
 * lists the plans, live streams, upcoming items, course reminders and world-tour reminders of the
 * selected day. getCalendarData asks the view model for the month widened by six days on each
 * side. The calendarAllDataDetails observer rebuilds calendarMap, keyed by local-midnight seconds,
 * and pushes day markers to the CalendarView. Clicked dates and the displayed month are written
 * into the shared CalendarTimeTools history entry. updateSelected, driven by a
 * CalendarSelectEvent, reads that entry back, looks the day up in calendarMap and fills the five
 * lists and their adapters.
 */
package com.ellarix.course.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.bean.plan.LiveStream
import com.ellarix.common.network.bean.plan.Schedule
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.CalendarBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.adapter.calender.CalendarPlanMultiAdapter
import com.ellarix.course.adapter.calender.CalenderCourseItemAdapter
import com.ellarix.course.adapter.calender.CalenderKinomapItemAdapter
import com.ellarix.course.adapter.calender.CalenderLiveItemAdapter
import com.ellarix.course.adapter.calender.CalenderUpcomingItemAdapter
import com.ellarix.course.bean.calendar.CalendarHistoryDetails
import com.ellarix.course.databinding.PlanFragmentCalendarBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.event.CalendarSelectEvent
import com.ellarix.course.ui.course.CourseDetailsActivity
import com.ellarix.course.ui.plan.courselist.PlanCourseListActivity
import com.ellarix.course.ui.plan.kinomaplist.PlanKinomapListActivity
import com.ellarix.course.ui.plan.livelist.PlanLiveListActivity
import com.ellarix.course.ui.plan.upcominglist.PlanUpcomingListActivity
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import com.ellarix.course.view.CalendarPlanItemDecoration
import com.ellarix.course.view.CalendarUpcomingItemDecoration
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the CalendarView's select and month-change listener; the five lists below must hold the
 * same rows as their adapters, because the click handlers index them by adapter position.
 */
class CalendarFragment : BaseFragment<CalendarViewModel, PlanFragmentCalendarBinding>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    companion object {
        /**
         * Builds the fragment with no arguments; the apply block sets nothing.
         */
        @JvmStatic
        fun newInstance() = CalendarFragment().apply {

        }
    }

    /**
     * Day data from the last response, keyed by the local-midnight epoch second of each day;
     * written by the observer in initDataListener and read by updateSelected.
     */
    var calendarMap = HashMap<Int, CalendarDataDetails>()
    /**
     * Marker calendars for the CalendarView, keyed by each marker's toString(), rebuilt on every
     * response.
     */
    var schemeDates = HashMap<String, com.haibin.calendarview.Calendar>()
    var plansAdapter: CalendarPlanMultiAdapter = CalendarPlanMultiAdapter() //计划适配器
    var upComingAdapter: CalenderUpcomingItemAdapter =
        CalenderUpcomingItemAdapter(R.layout.plan_layout_calender_upcoming_item_view)//即将参与适配器
    var liveAdapter = CalenderLiveItemAdapter(R.layout.plan_layout_calender_live_item_view)//直播适配器
    var coursesAdapter = CalenderCourseItemAdapter(R.layout.plan_layout_calender_course_item_view)//课程适配器
    var kinomapAdapter = CalenderKinomapItemAdapter(R.layout.plan_layout_calender_course_kinomap_item_view)//kinomap适配器
    /**
     * Rows of the selected day, refilled by updateSelected; clearing one without calling its
     * adapter's setList would leave the click handlers indexing stale positions.
     */
    var plans = ArrayList<Schedule>()
    var lives: ArrayList<LiveStream> = ArrayList()
    var upcomings: ArrayList<UpcomingDetails> = ArrayList()
    var courses: ArrayList<UpcomingDetails> = ArrayList()
    var worldTourReminds: ArrayList<UpcomingDetails> = ArrayList()
    /**
     * Key into CalendarTimeTools.calendarHistorys and the value a CalendarSelectEvent must carry
     * for this fragment to react.
     */
    var currentPage = CalendarHistoryEnum.CALENDAR.typeValue
    /**
     * Day-only pattern used in getCalendarData to strip the time of day by formatting and
     * re-parsing.
     */
    private val timeFormatStr: String = "yyyy.MM.dd"

    override fun layoutResource(): Int = R.layout.plan_fragment_calendar

    override fun viewModelClass(): Class<CalendarViewModel> = CalendarViewModel::class.java

    override fun initView() {
        // Title reads as the English month name followed by the year.
        dataBinding.tvMonth.text =
            DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth) + " " + dataBinding.calendarView.curYear
        // Seeds the month that onResume refetches, so it holds the current month even if the user
        // never pages.
        selectYear = dataBinding.calendarView.curYear
        selectMonth = dataBinding.calendarView.curMonth

        //设置计划适配器
        dataBinding.recyclerViewPlan.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerViewPlan.adapter = plansAdapter
        dataBinding.recyclerViewPlan.addItemDecoration(
            CalendarPlanItemDecoration(
                requireContext()
            )
        )

        //设置直播适配器
        dataBinding.recyclerViewLive.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerViewLive.adapter = liveAdapter
        dataBinding.recyclerViewLive.addItemDecoration(
            CalendarUpcomingItemDecoration(requireContext())
        )

        //设置即将参与适配器
        dataBinding.recyclerViewUp.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerViewUp.adapter = upComingAdapter
        dataBinding.recyclerViewUp.addItemDecoration(
            CalendarUpcomingItemDecoration(requireContext())
        )

        //设置课程适配器
        dataBinding.recyclerViewCourse.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerViewCourse.adapter = coursesAdapter
        dataBinding.recyclerViewCourse.addItemDecoration(
            CalendarUpcomingItemDecoration(requireContext())
        )

        //设置kinomap适配器
        dataBinding.recyclerViewKinomap.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerViewKinomap.adapter = kinomapAdapter
        dataBinding.recyclerViewKinomap.addItemDecoration(
            CalendarUpcomingItemDecoration(requireContext())
        )
    }

    override fun initViewListener() {
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.calendarView.setOnCalendarSelectListener(this)

        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)

        // Only the four view-all rows are debounced; the previous and next month buttons take a
        // plain listener, so every tap pages the calendar.
        ClickUtils.applySingleDebouncing(dataBinding.llUpcomingListViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llCourseViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llLiveListViewAll, this)
        ClickUtils.applySingleDebouncing(dataBinding.llKinomapViewAll, this)

        // Tracks the plan id first, then routes on the plan; a null plan stops after the tracking
        // call.
        plansAdapter.setOnItemClickListener { adapter, view, position ->
            val planId = plans[position].planId

            CalendarBuriedPointUtils.calendarPlanClick(planId)
            val plan = plans[position].plan
            if (null != plan) {
                // newFlag 1 picks a type-specific list screen; any other value opens the generic
                // plan details.
                if (plan.newFlag == 1) {
                    val number = plan.type
                    number?.let {
                        val planType = it
                        // Jumps only when both type and name are non-null. parentStatus 1 opens
                        // the in-progress screen and any other status opens the finished one. A
                        // type other than the three listed opens nothing.
                        plan.name?.let { planName ->
                            when (plans[position].parentStatus) {
                                //1.进行中 其他为已完成
                                1 -> {
                                    when (planType) {
                                        PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                                            CourseListJumpUtils.goPlanTragetCustomize(
                                                planName,
                                                planId
                                            )
                                        }
                                        PlanEnum.AI_RECOMMENDED.typeValue -> {
                                            CourseListJumpUtils.goPlanAiRecommended(
                                                planName,
                                                planId
                                            )
                                        }
                                        PlanEnum.COURSE_KITS.typeValue -> {
                                            CourseListJumpUtils.goPlanTrainingProgram(
                                                planName,
                                                planId
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    when (planType) {
                                        PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                                            CourseListJumpUtils.goPlanTragetCustomizeFinished(
                                                planName,
                                                planId
                                            )
                                        }
                                        PlanEnum.AI_RECOMMENDED.typeValue -> {
                                            CourseListJumpUtils.goPlanAiRecommendedFinished(
                                                planName,
                                                planId
                                            )
                                        }
                                        PlanEnum.COURSE_KITS.typeValue -> {
                                            CourseListJumpUtils.goPlanTrainingProgramFinished(
                                                planName,
                                                planId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Plans whose newFlag is not 1 go to the details screen by id alone.
                    CourseListJumpUtils.goPlanDetails(planId)
                }
            }
        }

        // The !! makes a live stream without an id throw here, before both the tracking and the
        // jump.
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            //点击日历直播
            LiveBuriedPointUtils.calendarScheduleCourseClick(lives.get(position).id!!)
            FeedModuleJumpUtils.startLiveAdvanceActivity(lives.get(position).id!!)
        }

        // Upcoming items open UpcomingDetailsActivity, while course reminders below open
        // CourseDetailsActivity, both keyed by courseId.
        upComingAdapter.setOnItemClickListener { adapter, view, position ->
            CalendarBuriedPointUtils.calendarScheduledCourseClick(upcomings.get(position).courseId)
            UpcomingDetailsActivity.startActivity(
                requireContext(),
                upcomings.get(position).courseId
            )
        }

        coursesAdapter.setOnItemClickListener { adapter, view, position ->
            CalendarBuriedPointUtils.calendarScheduledCourseClick(courses.get(position).courseId)
            CourseDetailsActivity.startActivity(requireContext(), courses.get(position).courseId)
        }

        kinomapAdapter.setOnItemClickListener { adapter, view, position ->
            CalendarBuriedPointUtils.calendarWorldtourCourseClick(worldTourReminds.get(position).courseId)
            // The jump takes a Record, so one is built around the courseId and the value 1, with
            // zeros, blank strings and a blank ImageDetails in every other field.
            RrouterCourseModuleJump.jumpRealSceneDetailsActivity(worldTourReminds.get(position).let {
                Record(
                    0.0, "", 0L, it.courseId, 1, "", "", "",
                    ImageDetails("", "", "", "", "", "", null, 0.0)
                )
            })
        }
    }

    /**
     * Receives the clicks registered in initViewListener and dispatches on view id.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.flAfter.id -> {
                // Paging does not fetch here; the resulting month switch is handled in
                // onMonthChange.
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id -> {
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.llCourseViewAll.id -> {
                PlanCourseListActivity.startActivity(requireContext())
            }
            dataBinding.llUpcomingListViewAll.id -> {
                PlanUpcomingListActivity.startActivity(requireContext())
            }
            dataBinding.llKinomapViewAll.id -> {
                PlanKinomapListActivity.startActivity(requireContext())
            }
            dataBinding.llLiveListViewAll.id -> {
                PlanLiveListActivity.startActivity(requireContext())
            }
        }
    }

    override fun initData() {
        // First request covers the month the calendar opens on.
        getCalendarData(dataBinding.calendarView.curYear, dataBinding.calendarView.curMonth)

        // Reuses the stored history for currentPage when the singleton reports one; otherwise it
        // starts a fresh entry.
        CalendarTimeTools.getSingleton().currentPage = currentPage
        val calendarHistoryDetails = if (CalendarTimeTools.getSingleton().isContainsPage()) {
            CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
        } else {
            CalendarHistoryDetails()
        }
        // Both the displayed month and the selected day are reset to today's date on every
        // initData.
        calendarHistoryDetails.currentYear = dataBinding.calendarView.curYear
        calendarHistoryDetails.currentMonth = dataBinding.calendarView.curMonth

        calendarHistoryDetails.selectYear = dataBinding.calendarView.curYear
        calendarHistoryDetails.selectMonth = dataBinding.calendarView.curMonth
        calendarHistoryDetails.selectDay = dataBinding.calendarView.curDay

        // Written under CALENDAR.typeValue; currentPage starts with that value, so this is the
        // same entry read above.
        CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR.typeValue] =
            calendarHistoryDetails
    }

    override fun initDataListener() {
        viewModel.calendarAllDataDetails.observe(viewLifecycleOwner) { it ->
            calendarMap.clear()
            schemeDates.clear()
            // A null emission throws at the !!.
            for (details in it!!) {
                // The day's second value is formatted with a literal 00:00:00 clock and parsed
                // back with the library's default yyyy-MM-dd HH:mm:ss pattern, so a timestamp at
                // 14:30 local time becomes the key of that day's 00:00. updateSelected builds its
                // lookup key the same way.
                val toSecond = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        details.day * 1000,
                        "yyyy-MM-dd 00:00:00"
                    )
                ) / 1000
                // Two entries on the same local day share a key; the later one wins.
                calendarMap[toSecond.toInt()] = details
                var schemeCalendar: com.haibin.calendarview.Calendar? = com.haibin.calendarview.Calendar()
                val planStatus = details.schedule.isNotEmpty()
                val suitableStatus =
                    !details.upcoming.isEmpty() || !details.courseRemind.isEmpty() || !details.worldTourRemind.isEmpty() || !details.liveStreams.isEmpty()

                // One schedule and nothing else gives ONLY_PLAN. A schedule plus a live stream
                // gives PLAN_AND_UPON. Only a live stream gives ONLY_UPON. An empty day gets an
                // empty scheme.
                if (planStatus) {
                    schemeCalendar!!.scheme =
                        if (suitableStatus) CalendarStatus.PLAN_AND_UPON.value else CalendarStatus.ONLY_PLAN.value
                } else {
                    schemeCalendar!!.scheme =
                        if (suitableStatus) CalendarStatus.ONLY_UPON.value else ""
                }
                // java.util.Calendar months are zero-based, hence the +1 so month matches the
                // CalendarView's 1-to-12 numbering.
                val instanceCalendar = java.util.Calendar.getInstance()
                instanceCalendar.timeInMillis = details.day * 1000
                val year = instanceCalendar.get(java.util.Calendar.YEAR)
                val month = instanceCalendar.get(java.util.Calendar.MONTH) + 1
                val antiDay = instanceCalendar.get(java.util.Calendar.DATE)
                schemeCalendar!!.day = antiDay
                schemeCalendar.month = month
                schemeCalendar.year = year
                // The fields set just above are discarded here; only the scheme string carries
                // over into the calendar built by DateUtils.getSchemeCalendar, with -1 passed as
                // given.
                schemeCalendar =
                    DateUtils.getSchemeCalendar(
                        year, month, antiDay, -1, schemeCalendar.scheme
                    )
                // Empty-scheme days are stored too; a later marker on the same day replaces the
                // earlier one.
                schemeDates[schemeCalendar.toString()] = schemeCalendar!!
            }
            // Hands the whole rebuilt map to the view in one call after the loop.
            dataBinding.calendarView.setSchemeDate(schemeDates)
        }
    }

    /**
     * Records the clicked date in the shared history. The lists are not refreshed here; they
     * change only when a CalendarSelectEvent reaches updateSelected.
     */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day
        // Selections the view reports with isClick false leave the history untouched.
        if (isClick) {
            val calendarHistoryDetails =
                if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(CalendarHistoryEnum.CALENDAR.typeValue)) {
                    CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR.typeValue]!!
                } else {
                    CalendarHistoryDetails()
                }
            calendarHistoryDetails.selectYear = year
            calendarHistoryDetails.selectMonth = month
            calendarHistoryDetails.selectDay = day
            CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR.typeValue] =
                calendarHistoryDetails
        }
    }

    /**
     * Out-of-range dates are ignored.
     */
    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {
    }

    /**
     * Runs whenever the view's month changes, including after the previous and next buttons.
     */
    override fun onMonthChange(year: Int, month: Int) {
        // Kept so onResume can refetch the month now on screen.
        selectYear = year
        selectMonth = month

        dataBinding.tvMonth.text =
            DateUtils.formatMonthToEN(month) + " " + year
        val calendarHistoryDetails =
            if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(
                    CalendarHistoryEnum.CALENDAR.typeValue
                )
            ) {
                CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR.typeValue]!!
            } else {
                CalendarHistoryDetails()
            }
        // Only the displayed month is stored; the selected day in the entry is left as it was.
        calendarHistoryDetails.currentYear = year
        calendarHistoryDetails.currentMonth = month
        CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR.typeValue] =
            calendarHistoryDetails

        // Markers for the new month arrive later through the observer.
        getCalendarData(year, month)

        // The four sections are hidden until a day is selected again; their lists keep their old
        // rows until then.
        dataBinding.slUp.visibility = View.GONE
        dataBinding.slLive.visibility = View.GONE
        dataBinding.slCourse.visibility = View.GONE
        dataBinding.slKinomap.visibility = View.GONE

        // Plans have no container to hide, so the list is emptied and pushed to the adapter
        // instead.
        plans.clear()
        plansAdapter.setList(plans)
    }

    /**
     * Requests the range from midnight six days before the 1st through midnight six days after the
     * month's last day, both as epoch seconds.
     */
    private fun getCalendarData(year: Int, month: Int) {
        val monthCalendar = java.util.Calendar.getInstance()
        // set() leaves the time of day at the current clock; the date-string round trip below
        // removes it.
        monthCalendar.set(year, month - 1, 1)
        monthCalendar.firstDayOfWeek = java.util.Calendar.MONDAY
        monthCalendar.get(java.util.Calendar.DAY_OF_WEEK)
        val monthStart = monthCalendar.timeInMillis / 1000
        //查询范围在本月前后各扩展6天（秒）
        val sixDays = 518400L
        // getActualMaximum is read while the calendar sits on the 1st of the same month, so it
        // gives 28, 29, 30 or 31 for that month.
        monthCalendar.set(year, month - 1, monthCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
        val monthEnd = monthCalendar.timeInMillis / 1000 + sixDays
        // Formatting to yyyy.MM.dd drops the clock, so a 31-day month's end becomes the 6th of the
        // next month at the current time, then that day's midnight after parsing.
        val startTime = TimeUtils.millis2String((monthStart - sixDays) * 1000, timeFormatStr)
        val endTime = TimeUtils.millis2String(monthEnd * 1000, timeFormatStr)

        // Parses in the default time zone, the same zone the observer uses for its day keys.
        val simpleDateFormat = SimpleDateFormat(timeFormatStr)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(startTime)
        val startLong = (calendar.timeInMillis / 1000).toInt()
        calendar.time = simpleDateFormat.parse(endTime)
        val endLong = (calendar.timeInMillis / 1000).toInt()
        // The response comes back through calendarAllDataDetails, observed in initDataListener.
        viewModel.getCalendarAll(startLong, endLong)
    }

    /**
     * The month last shown, refetched by onResume.
     */
    var selectYear: Int = 0
    var selectMonth: Int = 0
    /**
     * False until the first onResume; initData has already made the first request.
     */
    var isResumeed = false

    /**
     * Rebuilds the selected day's lists on the main thread, because it changes views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelected(event: CalendarSelectEvent) {
        // Acts only on events for this page, and only when the singleton has a history entry for
        // it.
        if (event.message == currentPage && CalendarTimeTools.getSingleton()
                .isContainsPage()
        ) {
            // All five lists are emptied first, so each selection replaces the previous day's rows
            // rather than adding to them.
            plans.clear()
            lives.clear()
            upcomings.clear()
            courses.clear()
            worldTourReminds.clear()

            val calendarHistoryDetails =
                CalendarTimeTools.getSingleton().calendarHistorys[currentPage]

            if (calendarHistoryDetails != null) {
                // Builds the same local-midnight key as the observer; month and day are unpadded,
                // e.g. year-3-5 00:00:00, and the default pattern still parses them.
                val toSecond = TimeUtils.string2Millis(
                    calendarHistoryDetails.selectYear.toString() + "-" + calendarHistoryDetails.selectMonth + "-" + calendarHistoryDetails.selectDay + " 00:00:00"
                ) / 1000
                // A day missing from the last response falls to the else branch, which hides every
                // section.
                if (calendarMap[toSecond.toInt()] != null) {
                    val calendarDetails = calendarMap[toSecond.toInt()]
                    if (calendarDetails?.schedule != null && !calendarDetails.schedule.isEmpty() && calendarDetails != null) {
                        for (plan in calendarDetails.schedule) {
                            // Stamps the selected day and its US weekday name onto the schedule
                            // objects held in calendarMap, so the same objects are re-stamped each
                            // time that day is selected.
                            plan.day = calendarHistoryDetails.selectDay.toString()
                            plan.weekDay = TimeUtils.getUSWeek(
                                TimeUtils.string2Millis(
                                    calendarHistoryDetails.selectYear.toString() + "-" + calendarHistoryDetails.selectMonth + "-" + calendarHistoryDetails.selectDay + " 00:00:00"
                                )
                            )

                            plans.add(plan)
                        }
                    }
                    // The plan list is pushed even when empty, which clears rows left from the
                    // previous day.
                    plansAdapter.setList(plans)

                    // Each of the next four blocks follows the same rule: show the section and
                    // copy the items when the day has any, hide it otherwise, then always push the
                    // list to its adapter.
                    if (calendarDetails?.liveStreams != null && !calendarDetails.liveStreams.isEmpty()) {
                        dataBinding.slLive.visibility = View.VISIBLE
                        if (calendarDetails != null) {
                            if (calendarDetails.liveStreams != null) {
                                lives.addAll(calendarDetails.liveStreams)
                            }
                        }
                    } else {
                        dataBinding.slLive.visibility = View.GONE
                    }
                    liveAdapter.setList(lives)

                    if (calendarDetails?.upcoming != null && !calendarDetails.upcoming.isEmpty()) {
                        dataBinding.slUp.visibility = View.VISIBLE
                        if (calendarDetails != null) {
                            if (calendarDetails.upcoming != null) {
                                upcomings.addAll(calendarDetails.upcoming)
                            }
                        }
                    } else {
                        dataBinding.slUp.visibility = View.GONE
                    }
                    upComingAdapter.setList(upcomings)

                    if (calendarDetails?.courseRemind != null && !calendarDetails.courseRemind.isEmpty()) {
                        dataBinding.slCourse.visibility = View.VISIBLE
                        if (calendarDetails != null) {
                            if (calendarDetails.courseRemind != null) {
                                courses.addAll(calendarDetails.courseRemind)
                            }
                        }
                    } else {
                        dataBinding.slCourse.visibility = View.GONE
                    }
                    coursesAdapter.setList(courses)

                    if (calendarDetails?.worldTourRemind != null && !calendarDetails.worldTourRemind.isEmpty()) {
                        dataBinding.slKinomap.visibility = View.VISIBLE
                        if (calendarDetails != null) {
                            if (calendarDetails.worldTourRemind != null) {
                                worldTourReminds.addAll(calendarDetails.worldTourRemind)
                            }
                        }
                    } else {
                        dataBinding.slKinomap.visibility = View.GONE
                    }
                    kinomapAdapter.setList(worldTourReminds)
                } else {
                    // No data for the day: every section is hidden and each adapter gets the list
                    // just emptied above.
                    dataBinding.slUp.visibility = View.GONE
                    dataBinding.slCourse.visibility = View.GONE
                    dataBinding.slKinomap.visibility = View.GONE
                    dataBinding.slLive.visibility = View.GONE

                    liveAdapter.setList(lives)
                    upComingAdapter.setList(upcomings)
                    coursesAdapter.setList(courses)
                    plansAdapter.setList(plans)
                    kinomapAdapter.setList(worldTourReminds)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the calendar page as current in the singleton each time the fragment returns to
        // the foreground.
        CalendarTimeTools.getSingleton().currentPage = CalendarHistoryEnum.CALENDAR.typeValue
        // From the second resume on, refetches selectYear and selectMonth so the markers are
        // reloaded.
        if (isResumeed) {
            getCalendarData(selectYear, selectMonth)
        }
        isResumeed = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must stay paired with the unregister in onDestroyView; EventBus throws if an already
        // registered subscriber is registered again, and updateSelected uses dataBinding, so it
        // should run only while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops events once the view is gone.
        EventBus.getDefault().unregister(this)
    }
}
