/*
 * Shows one ongoing customized training plan: it reads planId and the title from the arguments,
 * asks the view model for plan details, and fills the header, week progress, date range, summary
 * figures and a bar chart from the result. The details observer rebuilds the week tabs and refills
 * mSchedules (the "all" summary first, then each week) and mStatistics (weekly figures only). It
 * then computes the y-axis steps and calls changeChartStatus. Week-tab selections go through
 * onTabSelect to changeChartStatus, and the calories/duration tabs swap which adapter and scale
 * the shared RecyclerView uses. A bottom sheet offers deleting or replacing the plan, and a
 * successful delete or a plan-created event finishes the activity.
 */
package com.ellarix.course.ui.plan.targetcustomize.ongoing

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.PlanCreateSuccessToHomeEvent
import com.ellarix.common.network.bean.plan.Statistics
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.network.bean.plan.WorkoutItem
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.PlanBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekSelectAdapter
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeOnGoingBinding
import com.ellarix.course.ui.plan.SimpleCardFragment
import com.ellarix.course.ui.plan.TabEntity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.ellarix.common.R as CommonR

/**
 * The fragment itself listens to the week tabs; the calories/duration tabs get their own anonymous
 * listener in initTabLayout.
 */
class TargetCustomizeOnGoingFragment : BaseFragment<TargetCustomizeOnGoingViewModel, PlanFragmentTargetCustomizeOnGoingBinding>(), OnTabSelectListener {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TargetCustomizeOnGoingFragment {
            val fragment = TargetCustomizeOnGoingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 when the arguments carry no planId, and is read again each time a menu or history
     * click fires.
     */
    var planId = 0L
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mTabNames = ArrayList<String>()

    private val mFragments = ArrayList<Fragment>()
    private val mTabChart = ArrayList<CustomTabEntity>()
    private val mSchedules = arrayListOf<WeekPlanDetails>()
    private val mWeekWorkoutItems = arrayListOf<WorkoutItem>()
    var mChartAdapter = PlanBarChartItemAdapter(R.layout.plan_layout_bar_chart_item)

    private val mStatistics = arrayListOf<Statistics>()
    var mWeekChartAdapter = PlanWeekBarChartItemAdapter(R.layout.plan_layout_week_bar_chart_item)
    /**
     * 0 means calories and 1 means duration, mirroring the position of ctlChartSelect.
     */
    var typeSelectIndex = 0
    /**
     * 0 is the "all" tab, whose chart shows one bar per week; any other value is a week index into
     * mSchedules.
     */
    var weekSelectIndex = 0
    /**
     * Per-grid-line steps: the two "All" values scale the weekly chart, and the other two scale
     * the per-workout chart used by every week tab.
     */
    var maxAllKCalSpace = 0
    var maxAllDurationSpace = 0
    var maxKCalSpace = 0
    var maxDurationSpace = 0

    override fun layoutResource() = R.layout.plan_fragment_target_customize_on_going

    override fun viewModelClass() = TargetCustomizeOnGoingViewModel::class.java

    override fun isOpenEventBus() = true

    override fun initView() {
        setLoadSir(dataBinding.nSV)
        val layoutManager = LinearLayoutManager(dataBinding.recyclerViewWeek.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.recyclerViewWeek.layoutManager = layoutManager
        // Each adapter is handed its backing list once; later updates clear and refill these same
        // lists and call notifyDataSetChanged instead of passing new lists.
        mWeekChartAdapter.setNewInstance(mStatistics)
        mChartAdapter.setNewInstance(mWeekWorkoutItems)
        dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        // More and history are debounced against repeated taps, while back just finishes the
        // activity.
        ClickUtils.applySingleDebouncing(dataBinding.ivMore, this)
        ClickUtils.applySingleDebouncing(dataBinding.llGoTrainingHistory) {
            RrouterMeModuleJump.jumpTrainingHistoryActivity(planId)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> requireActivity().finish()
            dataBinding.ivMore.id -> {
                // The adjust row is hidden each time before showing, so this screen's sheet offers
                // delete, replace and cancel.
                dialogPlanOperator.getCustomView()
                    .findViewById<LinearLayout>(CommonR.id.ll_adjust).visibility = View.GONE
                dialogPlanOperator.show()
            }
        }
    }

    /**
     * Built on first access and reused afterwards; because it is not cancelable, only its own
     * buttons close it.
     */
    private val dialogPlanOperator by lazy {
        val dialog = MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).show {
            customView(CommonR.layout.plan_home_dialog)
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        val customView = dialog.getCustomView()
        val tvAdjust = customView.findViewById<TextView>(CommonR.id.tv_adjust)
        val tvDeletePlan = customView.findViewById<TextView>(CommonR.id.tv_delete_plan)
        val tvReplacePlan = customView.findViewById<TextView>(CommonR.id.tv_replace_plan)
        val tvCancel = customView.findViewById<TextView>(CommonR.id.tv_cancel)
        tvAdjust.setOnClickListener {
            WorkoutPlanBuriedPointUtils.workoutPlanAdjustClick()
            //跳转调整计划
            CourseListJumpUtils.goAdjustPlan(planId, true)
            dialog.dismiss()
        }
        tvDeletePlan.setOnClickListener {
            WorkoutPlanBuriedPointUtils.workoutPlanAdjustDeleteClick()
            dialog.dismiss()
            // Wait for the bottom sheet to close before showing the confirmation dialog
            launch {
                delay(200)
                DialogUtils.showDeletePlanDialog(requireActivity()) {
                    // A successful abandon is reported through planDeleteSuccess, which finishes
                    // the activity; a failure goes to planDeleteError.
                    viewModel.abandonPlan(planId, true)
                }
            }
        }
        tvReplacePlan.setOnClickListener {
            WorkoutPlanBuriedPointUtils.workoutPlanAdjustReplaceClick()
            //跳转到选择计划界面
            CourseListJumpUtils.goSelectPlan(true)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog
    }

    override fun initData() {
        // Without arguments, planId stays 0 and the title is left as it is in the layout.
        arguments?.let {
            planId = it.getLong("planId", 0L)
            dataBinding.tvTitle.text = it.getString("planName", "")
        }
        viewModel.getPlanDetails(planId, true)
    }

    override fun initDataListener() {
        // Each emission rebuilds the tabs and all chart data from scratch.
        viewModel.planDetails.observe(viewLifecycleOwner) { data ->
            data.plan?.let { plan ->
                dataBinding.planModel = plan
                plan.repeatOfWeeks?.let { repeatOfWeeks ->
                    dataBinding.planWeekPv.setWeekStatus(
                        plan.currentDaySeq,
                        plan.currentWeekSeq, repeatOfWeeks
                    )
                }
                val startDate = plan.startDate
                val endDate = plan.endDate
                if (startDate != null && endDate != null) {
                    val startDateStr =
                        TimeUtils.millis2String(startDate * 1000L, "MM/dd")
                    val endDateStr =
                        TimeUtils.millis2String(endDate * 1000L, "MM/dd")
                    dataBinding.tvTargetTimeRange.text = "$startDateStr - $endDateStr"
                }
                // Tabs are recreated on every emission, so their labels always match the current
                // repeatOfWeeks.
                plan.repeatOfWeeks?.let { initTabLayout(it) }
            }
            mSchedules.clear()
            mStatistics.clear()
            // When schedule is null nothing below runs, so the lists stay empty and showSuccess is
            // not called.
            if (data.schedule != null) {
                // The "all" entry goes first so that mSchedules indexes line up with tab indexes,
                // where tab 0 is "all" and week n is tab n.
                data.all?.let {
                    mSchedules.add(it)
                }
                data.schedule!!.forEach() {
                    mSchedules.add(it)
                    // mStatistics takes only the weekly entries, so the weekly chart has one bar
                    // per week and no bar for the summary.
                    mStatistics.add(it.statistics)
                }
                var allMaxKcal = 0.0
                var allMaxDuration = 0L
                for (statistics in mStatistics) {
                    if (statistics.totalCalories > allMaxKcal) {
                        allMaxKcal = statistics.totalCalories
                    }
                    if (statistics.duration > allMaxDuration) {
                        allMaxDuration = statistics.duration
                    }
                }
                // Y-axis step over 8 grid lines, rounded up to 50 kcal / 10 min
                maxAllKCalSpace = (allMaxKcal / 1000 / 8 / 50).toInt() + 1
                // Example: a largest total of 1,000,000 gives 1,000,000/1000/8/50 = 2.5, truncated
                // to 2, plus 1 gives 3, times 50 gives 150, so the top label reads 1200. An exact
                // fit such as 400,000 still gains a step (1+1 = 2, giving 100).
                maxAllKCalSpace *= 50
                // Long division truncates at each step: 7200 gives 120, then 15, then 1, plus 1
                // gives 2, times 10 gives 20, so the axis tops at 160.
                maxAllDurationSpace = (allMaxDuration / 60 / 8 / 10).toInt() + 1
                maxAllDurationSpace *= 10
                mWeekChartAdapter.space = maxAllKCalSpace
                mWeekChartAdapter.durationSpace = maxAllDurationSpace

                // The week chart always shows at least three bars
                while (mStatistics.size < 3) {
                    // Padding is added after the maximum is taken, and its figures are zero, so it
                    // never changes the weekly scale.
                    mStatistics.add(Statistics(0.0, 0.0, 0, 0, 0, "", "", 0.0, true))
                }
                var maxKcal = 0.0
                var maxDuration = 0L
                // This loop also covers the "all" entry, so one per-workout scale, the largest
                // single workout in any week, is shared by every week tab.
                for (weekPlanDetails in mSchedules) {
                    weekPlanDetails?.workoutItems?.let { workoutItems ->
                        for (workoutItem in workoutItems) {
                            if (workoutItem.kcal > maxKcal) {
                                maxKcal = workoutItem.kcal
                            }
                            if (workoutItem.duration > maxDuration) {
                                maxDuration = workoutItem.duration
                            }
                        }
                    }
                }
                maxKCalSpace = (maxKcal / 1000 / 8 / 50).toInt() + 1
                maxKCalSpace *= 50
                maxDurationSpace = (maxDuration / 60 / 8 / 10).toInt() + 1
                maxDurationSpace *= 10
                mChartAdapter.setSpace(maxKCalSpace)
                mChartAdapter.setDurationSpace(maxDurationSpace)
                // Called with the default index, so every refresh returns the figures and chart to
                // the "all" view.
                changeChartStatus()
                mLoadService.showSuccess()
            }
        }
        viewModel.loadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.planDeleteError.observe(viewLifecycleOwner) {
            showPlanDeleteError()
        }
        viewModel.planDeleteSuccess.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }


    /**
     * Tab position 0 is always "all" and position n is week n, the same order changeChartStatus
     * uses to index mSchedules. Plans longer than four weeks get a scrolling tab strip driven by a
     * ViewPager of SimpleCardFragments, and shorter ones get fixed tabs. Both routes report
     * selections to this fragment's onTabSelect.
     */
    private fun initTabLayout(weekLength: Int) {
        mTabEntities.clear()
        mTabEntities.add(TabEntity(getString(CommonR.string.common_all)))
        mTabNames.clear()
        mTabNames.add(getString(CommonR.string.common_all))
        if (weekLength > 4) {
            for (i in 1..(weekLength)) {
                mTabNames.add(getString(CommonR.string.common_week) + " " + i.toString())
            }
            // The pager pages are recreated on each call so that there is one page per name in
            // mTabNames.
            mFragments.clear()
            for (tabName in mTabNames) {
                mFragments.add(SimpleCardFragment.getInstance(tabName))
            }
            val arrayTabTitles = mTabNames.toTypedArray()
            val mAdapter = PlanWeekSelectAdapter(
                childFragmentManager,
                mFragments,
                mTabNames
            )
            dataBinding.vp.adapter = mAdapter
            dataBinding.sltWeekSelect.setViewPager(dataBinding.vp, arrayTabTitles)
            dataBinding.sltWeekSelect.setOnTabSelectListener(this)
            dataBinding.sltWeekSelect.visibility = View.VISIBLE
            dataBinding.ctlWeekSelect.visibility = View.GONE
        } else {
            for (i in 1..(weekLength)) {
                mTabEntities.add(TabEntity(getString(CommonR.string.common_week) + " " + i.toString()))
                mTabNames.add(getString(CommonR.string.common_week) + " " + i.toString())
            }
            dataBinding.ctlWeekSelect.setTabData(mTabEntities)
            dataBinding.ctlWeekSelect.setOnTabSelectListener(this)
            dataBinding.sltWeekSelect.visibility = View.GONE
            dataBinding.ctlWeekSelect.visibility = View.VISIBLE
        }
        mTabChart.clear()
        mTabChart.add(
            TabEntity(
                getString(CommonR.string.common_calories)
            )
        )
        mTabChart.add(
            TabEntity(
                getString(CommonR.string.common_duration)
            )
        )
        dataBinding.ctlChartSelect.setTabData(mTabChart)
        // Records the chosen type, then redraws whichever chart the current week selection shows,
        // so switching type keeps the week tab the user chose.
        dataBinding.ctlChartSelect.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                typeSelectIndex = position
                if (weekSelectIndex == 0) {
                    dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter
                    if (position == 0) {
                        mWeekChartAdapter.isSelectKcal = true
                        setYView(maxAllKCalSpace)
                    } else {
                        mWeekChartAdapter.isSelectKcal = false
                        setYView(maxAllDurationSpace)
                    }
                    mWeekChartAdapter.notifyDataSetChanged()
                } else {
                    dataBinding.recyclerViewWeek.adapter = mChartAdapter
                    if (position == 0) {
                        mChartAdapter.isSelectKcal = true
                        setYView(maxKCalSpace)
                    } else {
                        mChartAdapter.isSelectKcal = false
                        setYView(maxDurationSpace)
                    }
                    mChartAdapter.notifyDataSetChanged()
                }
                // The unit label follows the type: position 0 uses the kcal string and any other
                // position uses the min string.
                if (position == 0) {
                    dataBinding.tvTime.text = getString(CommonR.string.kcal)
                } else {
                    dataBinding.tvTime.text = getString(CommonR.string.min)
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Does nothing unless mSchedules and mTabNames have the same size. Three weeks plus the "all"
     * entry give 4 and 4, but if data.all was null there are 3 schedules against 4 names and the
     * screen is left as it was.
     */
    private fun changeChartStatus(index: Int = 0) {
        if (mSchedules.size == mTabNames.size) {
            if (mSchedules.size == 0) return
            mSchedules[index]?.let {
                it.statistics?.let { statistics ->
                    dataBinding.tvDuration.text =
                        TimeEnhanceUtils.second2MinFormate(statistics.duration)
                    dataBinding.tvCaloriesBurntKcal.text =
                        NumberFormattingUtils.calToKcalForPlan(statistics.totalCalories)
                    dataBinding.tvTargetCaloriesKcal.text =
                        NumberFormattingUtils.calToKcalForPlan(statistics.targetCalories)
                    // This branch also covers total being 0 (with finished at 0 or more), so the
                    // division below never sees a zero total.
                    if (statistics.finished >= statistics.total) {
                        dataBinding.cPV.setProgress(100)
                        dataBinding.tvCpAiNum.text = "100%"
                    } else {
                        // Example: finished 1500 and total 4000 give 150000/4000 = 37.5, which
                        // shows as 37%.
                        val progress = (statistics.finished * 100 / statistics.total).toInt()
                        dataBinding.cPV.setProgress(progress)
                        dataBinding.tvCpAiNum.text = "$progress%"
                    }
                    dataBinding.tvCpvRange.text =
                        NumberFormattingUtils.calToKcalForPlan(statistics.finished) + "/" + NumberFormattingUtils.calToKcalForPlan(
                            statistics.total
                        )

                }
            }
            // Stored so that a later calories/duration switch knows whether the weekly or the
            // per-workout chart is showing.
            weekSelectIndex = index
            // Index 0 is the "all" tab, which charts whole weeks instead of single workouts
            if (index == 0) {
                dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter
                if (typeSelectIndex == 0) {
                    setYView(maxAllKCalSpace)
                    mWeekChartAdapter.isSelectKcal = true
                } else {
                    setYView(maxAllDurationSpace)
                    mWeekChartAdapter.isSelectKcal = false
                }
                mWeekChartAdapter.notifyDataSetChanged()
            } else {
                dataBinding.recyclerViewWeek.adapter = mChartAdapter
                if (typeSelectIndex == 0) {
                    setYView(maxKCalSpace)
                    mChartAdapter.isSelectKcal = true
                } else {
                    setYView(maxDurationSpace)
                    mChartAdapter.isSelectKcal = false
                }
                // mWeekWorkoutItems is mChartAdapter's backing list, so it is refilled in place
                // before the adapter is notified.
                val workoutItems = mSchedules[index].workoutItems
                mWeekWorkoutItems.clear()
                mWeekWorkoutItems.addAll(workoutItems)
                mChartAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onTabSelect(position: Int) {
        changeChartStatus(position)
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Writes eight evenly spaced axis labels as multiples of the step, so a step of 150 gives
     * labels from 150 up to 1200.
     */
    fun setYView(spaceHeight: Int) {
        dataBinding.tvLevel1.text = spaceHeight.toString()
        dataBinding.tvLevel2.text = (spaceHeight * 2).toString()
        dataBinding.tvLevel3.text = (spaceHeight * 3).toString()
        dataBinding.tvLevel4.text = (spaceHeight * 4).toString()
        dataBinding.tvLevel5.text = (spaceHeight * 5).toString()
        dataBinding.tvLevel6.text = (spaceHeight * 6).toString()
        dataBinding.tvLevel7.text = (spaceHeight * 7).toString()
        dataBinding.tvLevel8.text = (spaceHeight * 8).toString()
    }

    /**
     * Retrying repeats the same request initData made, with the stored planId.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getPlanDetails(planId, true)
    }

    /**
     * Received only because isOpenEventBus returns true; any newly created plan closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPlanCreateSuccessEvent(event: PlanCreateSuccessToHomeEvent) {
        requireActivity().finish()
    }
}
