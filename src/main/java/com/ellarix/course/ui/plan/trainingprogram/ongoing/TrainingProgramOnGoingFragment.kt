/*
 * Shows one ongoing training plan. It reads planId and the plan name from the arguments and asks
 * the view model for the plan details. Each result refills the summary views, marks plan days on
 * the month calendar, builds one tab and one PlanWeekFragment per week, and lists the selected
 * week's day schedules. The lists mSchedule, tabNames, fragments and mDayScedules are cleared and
 * refilled together on every result, and the pager's selected position indexes mSchedule to pick
 * the week shown in rvWeek. A bottom sheet offers adjust, delete and replace. EventBus events
 * either reload the details or finish the activity.
 */
package com.ellarix.course.ui.plan.trainingprogram.ongoing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.eventbus.AdjustPlanSuccessEvent
import com.ellarix.common.eventbus.DeletePlanSuccessEvent
import com.ellarix.common.eventbus.PlanCreateSuccessToHomeEvent
import com.ellarix.common.network.bean.plan.DaySchedule
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.CourseKisScaleTransitionPagerTitleView
import com.ellarix.course.R
import com.ellarix.course.adapter.home.WorkoutTypeFragmentPagerAdapter
import com.ellarix.course.adapter.plan.PlanWeekStatusAdapter
import com.ellarix.course.databinding.PlanFragmentTrainingProgramOnGoingBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.ui.plan.PlanWeekFragment
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import com.ellarix.course.view.TrainingProgramIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrainingProgramOnGoingFragment : BaseFragment<TrainingProgramOnGoingViewModel, PlanFragmentTrainingProgramOnGoingBinding>(), CalendarView.OnMonthChangeListener {

    /**
     * Read from the arguments in initData, 0 when absent. It is used for loading, retrying,
     * adjusting and abandoning the plan.
     */
    var planId = 0L
    /**
     * Holds the first course scheduled today whose status is not 2. It is reset to 0 on every
     * reload, and Start Now opens it.
     */
    var todayCourseId = 0L


    /**
     * Keyed by the scheme calendar's toString, so two schedule entries on the same day collapse
     * into one calendar mark.
     */
    var schemeDates = HashMap<String, Calendar>()
    /**
     * Pushed into the CalendarTimeTools singleton in initData, before the details request.
     */
    var currentPage = CalendarHistoryEnum.TRAINING_PROGRAM_ONGOING.typeValue
    var fragments = arrayListOf<Fragment>()
    var tabNames = arrayListOf<String>()
    /**
     * Weeks in server order; index i matches tab i and pager page i because both are built in the
     * same loop.
     */
    val mSchedule = arrayListOf<WeekPlanDetails>()
    /**
     * The same list instance is handed to mWeekAdapter in initView, so it is refilled in place
     * rather than replaced.
     */
    val mDayScedules = arrayListOf<DaySchedule>()
    var mWeekAdapter = PlanWeekStatusAdapter(R.layout.plan_layout_week_status_item_view)
    /**
     * Kept so the previous callback can be unregistered when the indicator is rebuilt; otherwise
     * each reload would add another callback and every page change would refill the week list once
     * per callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    var dayMillis = 24 * 60 * 60 * 1000L

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TrainingProgramOnGoingFragment {
            val trainingProgramOnGoingFragment = TrainingProgramOnGoingFragment()
            trainingProgramOnGoingFragment.arguments = bundle
            return trainingProgramOnGoingFragment
        }
    }

    override fun layoutResource() = R.layout.plan_fragment_training_program_on_going

    override fun viewModelClass() = TrainingProgramOnGoingViewModel::class.java


    override fun initView() {
        // Registers nSV with the load-state service; the plan observer later calls showSuccess on
        // it.
        setLoadSir(dataBinding.nSV)
        dataBinding!!.tvMonth.text = DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth) + " " + dataBinding.calendarView.curYear
        val rvWeek = dataBinding.rvWeek
        rvWeek.layoutManager = LinearLayoutManager(rvWeek.context).also { it.orientation = LinearLayoutManager.VERTICAL }

        rvWeek.adapter = mWeekAdapter
        // Binding the adapter to mDayScedules lets changeWeekAdapterDate refresh the list with
        // clear, addAll and notifyDataSetChanged.
        mWeekAdapter.setNewInstance(mDayScedules)
    }

    override fun initViewListener() {
        dataBinding!!.ivBack.setOnClickListener(this)
        dataBinding!!.calendarView.setOnMonthChangeListener(this)
        dataBinding!!.flAfter.setOnClickListener(this)
        dataBinding!!.flNext.setOnClickListener(this)
        // ivMore is debounced and routed to onViewClickEvent. The Start Now lambda reads
        // todayCourseId at click time, so it uses the value from the latest reload.
        ClickUtils.applySingleDebouncing(dataBinding!!.ivMore, this)
        ClickUtils.applySingleDebouncing(dataBinding!!.tvStartNow) {
            CourseListJumpUtils.goCourseDetails(todayCourseId, true)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding!!.ivBack.id -> {
                requireActivity().finish()
            }
            // flAfter steps the calendar back one month and flNext steps it forward; onMonthChange
            // then rewrites the month label.
            dataBinding!!.flAfter.id -> {
                dataBinding!!.calendarView.scrollToPre()
            }
            dataBinding!!.flNext.id -> {
                dataBinding!!.calendarView.scrollToNext()
            }
            dataBinding!!.ivMore.id -> {
                // ll_adjust is made visible before each show. The first access to
                // dialogPlanOperator builds the sheet lazily.
                dialogPlanOperator.getCustomView().findViewById<LinearLayout>(com.ellarix.common.R.id.ll_adjust).visibility = View.VISIBLE
                dialogPlanOperator.show()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            planId = it.getLong("planId", 0)
            dataBinding.tvTitle.text = it.getString("planName", "")
        }
        // Sets the shared calendar page before the details arrive.
        CalendarTimeTools.getSingleton().currentPage = currentPage

        viewModel.getPlanDetails(planId, true)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataListener() {
        // Runs on every details result, including reloads after an adjustment or a retry.
        viewModel.planDetails.observe(viewLifecycleOwner) {
            var startDate = 0L
            val plan = it.plan
            plan?.let { planInfo ->
                dataBinding.planModel = planInfo
                planInfo.repeatOfWeeks?.let { repeatOfWeeks ->
                    dataBinding.planWeekPv.setWeekStatus(planInfo.currentDaySeq, planInfo.currentWeekSeq, repeatOfWeeks)
                }
                planInfo.startDate?.let { startDateTemp ->
                    startDate = startDateTemp.toLong()
                    planInfo.endDate?.let { endDate ->
                        val start = TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                        val end = TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                        dataBinding.tvTargetTimeRange.text = "$start - $end"
                    }
                }
                val total = planInfo.total
                val finished = planInfo.finished
                // Drops a trailing decimal from whole numbers, so 8.0 becomes "8" and the label
                // reads "3/8 ".
                val totalStr = total.toString().replace(".0", "")
                val finishedStr = finished.toString().replace(".0", "")
                dataBinding.tvTrainingCoursesCompleted.text = "${finishedStr}/${totalStr} "
                // Integer percentage of finished courses. With finished 3.0 and total 8.0 this
                // gives 300 / 8 = 37.5, truncated to 37. Once finished reaches total (a total of 0
                // included) both the bar and the label below are capped at 100.
                val progress = if (finished >= total) 100 else (100 * finished / total).toInt()
                dataBinding.progressBarTraining.progress = progress
                // Forces the label to 100% whenever finished reaches total, which also covers a
                // total of 0.
                if (finished >= total) {
                    dataBinding.tvTrainingWeekNum.text = "100% "
                } else {
                    dataBinding.tvTrainingWeekNum.text = "${progress}% "
                }
            }
            // Clears all per-plan state first so that a reload does not duplicate tabs or marks,
            // or keep a stale today course. Start Now stays hidden until a today course is found.
            schemeDates.clear()
            mSchedule.clear()
            tabNames.clear()
            fragments.clear()
            todayCourseId = 0L
            dataBinding.rlStartNow.visibility = View.GONE
            it.schedule.let { schedule ->
                mSchedule.addAll(schedule)
                schedule.forEach { weekPlanDetails ->
                    val weekStartPeriod = weekPlanDetails.weekSeq?.times(dayMillis)
                    weekPlanDetails.schedules?.forEach { daySchedule ->
                        val daySchedulePeriod = daySchedule.daySeq?.times(dayMillis)
                        val calendar = java.util.Calendar.getInstance()
                        // period is in seconds. The device's default time zone decides which year,
                        // month and day it falls on.
                        calendar.timeInMillis = daySchedule.period * 1000L
                        val year = calendar.get(java.util.Calendar.YEAR)
                        // java.util.Calendar months are 0-based, so adding 1 gives the 1–12 value
                        // passed to getSchemeCalendar.
                        val month = calendar.get(java.util.Calendar.MONTH) + 1
                        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                        val schemeCalendar = DateUtils.getSchemeCalendar(year, month, day, -1, CalendarStatus.ONLY_PLAN.value)//计算那几天对应日期
                        schemeDates[schemeCalendar.toString()] = schemeCalendar!!
                        // Only today's entry can set todayCourseId. The break stops at its first
                        // course whose status is not 2.
                        if (TimeUtils.isToday(daySchedule.period * 1000L)) {
                            for (schedule in daySchedule.schedules) {
                                if (schedule.status != 2) {
                                    todayCourseId = schedule.courseId
                                    dataBinding.rlStartNow.visibility = View.VISIBLE
                                    break
                                }
                            }
                        }

                    }
                    val weekSeq = weekPlanDetails.weekSeq
                    // The tab label is the unit string, a space, then the week's weekSeq.
                    tabNames.add(getString(com.ellarix.common.R.string.plan_create_length_unit) + " " + weekSeq)//添加第几周数据
                    fragments.add(PlanWeekFragment())
                }
            }
            // Must run after tabNames and fragments are refilled, because the navigator counts
            // tabNames and the pager adapter receives fragments.
            initIndicator()
            dataBinding.calendarView.setSchemeDate(schemeDates)
            // An empty schedule leaves the week list untouched. Otherwise the list shows week 0,
            // matching the first page. startDate is the plan's start in seconds, or 0 when the
            // plan or its start date is null.
            if (mSchedule.isNotEmpty()) {
                mWeekAdapter.startDateTime = startDate
                mWeekAdapter.weekSeq = mSchedule[0].weekSeq
                changeWeekAdapterDate(0)
            }
            // Reached even when plan is null, so the content is shown with only the
            // schedule-driven parts filled.
            mLoadService.showSuccess()
        }
        viewModel.loadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.planDeleteError.observe(viewLifecycleOwner) {
            // A delete failure keeps the screen open, and the base class handles the message.
            showPlanDeleteError()
        }
        viewModel.planDeleteSuccess.observe(viewLifecycleOwner) {
            // A successful abandon closes the hosting activity.
            requireActivity().finish()
        }

    }

    /**
     * Tab指示器初始化
     */
    private fun initIndicator() {
        // Called on every reload, creating a fresh navigator, pager adapter and page callback each
        // time.
        val commonNavigator = CommonNavigator(this.context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabNames.size

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                val cssptv = CourseKisScaleTransitionPagerTitleView(context)
                cssptv.normalColor = ColorUtils.string2Int("#929495")
                cssptv.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                cssptv.text = tabNames[i]
                cssptv.typeface = Typeface.SANS_SERIF
                cssptv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Swiping is disabled below, so tapping a tab is the only way the user can change
                // pages.
                cssptv.setOnClickListener { dataBinding.viewPager2.currentItem = i }
                if (i == 0) {
                    // The first tab gets a 16dp left inset. Every tab gets 36dp on the right and
                    // 8dp at the bottom.
                    cssptv.setPadding(AutoSizeUtils.dp2px(context, 16f), 0, AutoSizeUtils.dp2px(context, 36f), AutoSizeUtils.dp2px(context, 8f))
                } else {
                    cssptv.setPadding(0, 0, AutoSizeUtils.dp2px(context, 36f), AutoSizeUtils.dp2px(context, 8f))
                }
                return cssptv
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = TrainingProgramIndicator(context)
                indicator.lineWidth = SizeUtils.dp2px(30f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.setColors(ColorUtils.getColor((com.ellarix.common.R.color.main_redColor)))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        // Each page is a PlanWeekFragment constructed without arguments.
        dataBinding.viewPager2.adapter = WorkoutTypeFragmentPagerAdapter(this, fragments)
        dataBinding.viewPager2.isUserInputEnabled = false

        pageChangeCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Scroll, select and state events are forwarded so the tab highlight and indicator
                // line follow the pager.
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                // position is valid for mSchedule because the pages were built one per schedule
                // week.
                mWeekAdapter.weekSeq = mSchedule[position].weekSeq
                changeWeekAdapterDate(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
        dataBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Replaces the shared day list with the chosen week's schedules. position must be within
     * mSchedule, and the full notify covers the whole replacement.
     */
    private fun changeWeekAdapterDate(position: Int) {
        val weekPlanDetails = mSchedule[position]
        mDayScedules.clear()
        mDayScedules.addAll(weekPlanDetails.schedules)
        mWeekAdapter.notifyDataSetChanged()
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry repeats the same request as initData.
        viewModel.getPlanDetails(planId, true)
    }

    override fun onMonthChange(year: Int, month: Int) {
        dataBinding.tvMonth.text = DateUtils.formatMonthToEN(month) + " " + year
    }

    /**
     * The first access both builds and displays the sheet through show { }. Because it cannot be
     * cancelled or dismissed by tapping outside, only its four buttons close it.
     */
    private val dialogPlanOperator: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(com.ellarix.common.R.layout.plan_home_dialog)
            cancelable(false)
            cancelOnTouchOutside(false)
            val customView = getCustomView()
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_adjust)!!.setOnClickListener {
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustClick()
                CourseListJumpUtils.goAdjustPlan(planId, true)
                dialogPlanOperator.dismiss()
            }
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_delete_plan)!!.setOnClickListener {
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustDeleteClick()
                // The sheet is dismissed, and the confirmation dialog opens 200 ms later.
                // Confirming calls abandonPlan, whose outcome arrives through planDeleteSuccess or
                // planDeleteError.
                dialogPlanOperator.dismiss()
                // Runs in the fragment's own coroutine scope
                launch {
                    delay(200)
                    DialogUtils.showDeletePlanDialog(requireActivity()) {
                        viewModel.abandonPlan(planId, true)
                    }
                }
            }
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_replace_plan)!!.setOnClickListener {
                WorkoutPlanBuriedPointUtils.workoutPlanAdjustReplaceClick()
                CourseListJumpUtils.goSelectPlan(true)
                dialogPlanOperator.dismiss()
            }
            customView.findViewById<TextView>(com.ellarix.common.R.id.tv_cancel)!!.setOnClickListener {
                dialogPlanOperator.dismiss()
            }
        }
    }

    override fun isOpenEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPlanCreateSuccessEvent(event: PlanCreateSuccessToHomeEvent) {
        // Creating a new plan elsewhere closes this screen.
        requireActivity().finish()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAdjustPlanSuccessEvent(event: AdjustPlanSuccessEvent) {
        // A successful adjustment reloads the details, and the observer then rebuilds the tabs,
        // calendar marks and week list.
        viewModel.getPlanDetails(planId, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDeletePlanSuccessEvent(event: DeletePlanSuccessEvent) {
        // A delete confirmed through the event bus also closes this screen, just like
        // planDeleteSuccess.
        requireActivity().finish()
    }

}
