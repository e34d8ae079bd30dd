/*
 * Shows a finished AI-recommended training plan: one plan-details request fills shared lists, and
 * adapters, tabs and the pager then display those lists. Adapters are bound to list instances once
 * in initView, and the planDetails observer later clears and refills the same lists in place, so
 * nothing is rebound. Two tab strips drive a bar chart: week tabs choose "All" or one week, and
 * chart tabs choose calories or duration. The choices are kept in weekSelectIndex and
 * typeSelectIndex, so either tab can redraw the chart with the other's current choice. A
 * ViewPager2 whose pages can only be changed from the indicator titles chooses which week's day
 * list is shown.
 */
package com.ellarix.course.ui.plan.airecommended.finished

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.DaySchedule
import com.ellarix.common.network.bean.plan.Statistics
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.network.bean.plan.WorkoutItem
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.view.CourseKisScaleTransitionPagerTitleView
import com.ellarix.course.R
import com.ellarix.course.adapter.home.WorkoutTypeFragmentPagerAdapter
import com.ellarix.course.adapter.plan.PlanBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekSelectAdapter
import com.ellarix.course.adapter.plan.PlanWeekStatusAdapter
import com.ellarix.course.databinding.PlanFragmentAiRecommendedFinishedBinding
import com.ellarix.course.ui.plan.PlanWeekFragment
import com.ellarix.course.ui.plan.SimpleCardFragment
import com.ellarix.course.ui.plan.TabEntity
import com.ellarix.course.view.TrainingProgramIndicator

import kotlin.jvm.JvmStatic

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Acts as the OnTabSelectListener for the week-select tab strips, which forward to
 * changeChartStatus; the chart-type strip gets its own anonymous listener.
 */
class AiRecommendedFinishedFragment :
    BaseFragment<AiRecommendedFinishedViewModel, PlanFragmentAiRecommendedFinishedBinding>(),
    OnTabSelectListener {
    override fun layoutResource(): Int {
        return R.layout.plan_fragment_ai_recommended_finished
    }

    override fun viewModelClass(): Class<AiRecommendedFinishedViewModel> {
        return AiRecommendedFinishedViewModel::class.java
    }

    /**
     * Stays 0 when arguments are missing or lack "planId", and that 0 is then sent to the request.
     */
    var planId = 0L

    /**
     * Binds both RecyclerViews to adapters backed by lists that are still empty; the planDetails
     * observer fills those lists later.
     */
    override fun initView() {
        setLoadSir(dataBinding.nSV)
        val rvWeek = dataBinding.rvWeek
        val layoutManager = LinearLayoutManager(rvWeek.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvWeek.layoutManager = layoutManager
        rvWeek.adapter = mWeekAdapter
        mWeekAdapter.isShowDay = true
        // mWeekAdapter keeps this list, and changeWeekAdapterDate refills it with the days of the
        // selected week.
        mWeekAdapter.setNewInstance(mDayScedules)
        val recyclerViewWeek = dataBinding.recyclerViewWeek
        val layoutManager1 = LinearLayoutManager(recyclerViewWeek.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL

        }
        recyclerViewWeek.layoutManager = layoutManager1
        // mChartAdapter is given mWeekWorkoutItems here but is only attached when a single week is
        // chosen; the chart starts with the all-weeks adapter.
        mWeekChartAdapter.setNewInstance(mStatistics)
        mChartAdapter.setNewInstance(mWeekWorkoutItems)
        recyclerViewWeek.adapter = mWeekChartAdapter
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.ivBack.id) {
            requireActivity().finish()
        }
    }

    /**
     * Reads the plan id and title from the fragment arguments, then starts the request whose
     * result reaches the planDetails observer.
     */
    override fun initData() {
        arguments?.let {
            planId = it.getLong("planId", 0)
            dataBinding.tvTitle.text = it.getString("planName", "")
        }
        viewModel.getPlanDetails(planId, true)
    }

    /**
     * Rebuilds the whole screen state on each plan-details result, so a retry or a repeated
     * emission replaces the old data and does not add to it.
     */
    override fun initDataListener() {
        viewModel.planDetails.observe(viewLifecycleOwner) {
            // These lists are cleared in place because adapters hold them. tabNames and fragments
            // are cleared and rebuilt here.
            mSchedules.clear()
            tabNames.clear()
            fragments.clear()
            mSchedule.clear()
            mStatistics.clear()
            // Falls back to 0 when the plan or its startDate is null; the week adapter then uses
            // this as the base time for day dates.
            val startDateTime = it.plan?.run {
                dataBinding.planModel = this
                startDate?.toLong()
            } ?: 0L
            it.plan?.run {
                workoutGoalType?.let { dataBinding.tvGoal.text = it }
                // Week tabs are built only when repeatOfWeeks is present, with one tab per repeat
                // plus "All".
                repeatOfWeeks?.let { initTabLayout(it) }
            }
            // Adds one title and one page per week, so tabNames, fragments and mSchedule keep
            // equal sizes, and onPageSelected can index mSchedule by pager position.
            mSchedule.addAll(it.schedule)
            it.schedule.forEach { details ->
                tabNames.add(getString(com.ellarix.common.R.string.plan_create_length_unit) + " " + details.weekSeq)
                fragments.add(PlanWeekFragment())
            }
            initIndicator( )

            // Shows the first week's days when at least one week exists; an empty schedule leaves
            // the day list as it was cleared.
            if (!mSchedule.isNullOrEmpty()) {
                mWeekAdapter.startDateTime = startDateTime
                mWeekAdapter.weekSeq = mSchedule[0].weekSeq
                changeWeekAdapterDate(0)
            }

            it.schedule?.run {
                // Here `it` is still the observer's plan-details value, because run rebinds only
                // `this`. Putting the "all" entry first makes index 0 the aggregate and index i
                // week i, matching the week tabs "All", 1, 2, and so on.
                it.all?.run {
                    mSchedules.add(this)
                }
                forEach {
                    it?.let {
                        mSchedules.add(it)
                        // Only per-week statistics go to mStatistics, so the all-weeks bar chart
                        // has one bar per week.
                        mStatistics.add(it.statistics)
                    }
                }
                var maxKcal = 0.0
                var maxDuration = 0L
                mStatistics.forEach {
                    if (it.totalCalories > maxKcal) {
                        maxKcal = it.totalCalories
                    }
                    if (it.duration > maxDuration) {
                        maxDuration = it.duration
                    }
                }
                // Turns the largest weekly total into a y-axis step: divide by 1000 for kcal,
                // split into the 8 axis levels, then round up to a multiple of 50. For example,
                // 1,250,000 becomes 1250, then 156.25, then 3.125, then 3; adding 1 gives 4, times
                // 50 gives 200, and the top level is 1600. A maximum of 0 still gives a step of
                // 50.
                maxAllKCalSpace = ((maxKcal / 1000 / 8 / 50).toInt() + 1) * 50

                // Same scheme for duration: seconds to minutes, 8 levels, multiples of 10. For
                // example, 18000 s becomes 300 min, then 37 (37.5 in integer division), then 3;
                // adding 1 gives 4, times 10 gives 40, and the top level is 320.
                maxAllDurationSpace = ((maxDuration / 60 / 8 / 10).toInt() + 1) * 10
                mWeekChartAdapter.space = maxAllKCalSpace
                mWeekChartAdapter.durationSpace = maxAllDurationSpace

                // pad the weekly chart to at least three bars
                if (mStatistics.size < 3) {
                    // Placeholder bars are added after the maxima are taken, and their zero values
                    // could not raise the step anyway.
                    for (i in mStatistics.size until 3) {
                        mStatistics.add(
                            Statistics(0.0, 0.0, 0L, 0L, 0L, "", "", 0.0, true)
                        )
                    }
                }

                var maxWorkoutItemKcal = 0.0
                var maxWorkoutItemDuration = 0L
                // Scans the items of every entry, including "all", so that one step fits whichever
                // single entry is later shown in the per-item chart.
                mSchedules.forEach {
                    it?.workoutItems?.forEach {
                        if (it.kcal > maxWorkoutItemKcal) {
                            maxWorkoutItemKcal = it.kcal
                        }
                        if (it.duration > maxWorkoutItemDuration) {
                            maxWorkoutItemDuration = it.duration
                        }
                    }
                }
                maxKCalSpace = ((maxWorkoutItemKcal / 1000 / 8 / 50).toInt() + 1) * 50

                maxDurationSpace = ((maxWorkoutItemDuration / 60 / 8 / 10).toInt() + 1) * 10
                mChartAdapter.setSpace(maxKCalSpace)
                mChartAdapter.setDurationSpace(maxDurationSpace)
                // With no index this shows the "All" entry and the all-weeks chart, using the
                // current chart-type choice.
                changeChartStatus()
            }
            // Leaves the loading or error state only after all lists and scales are set.
            mLoadService.showSuccess()
        }
        viewModel.loadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.planDeleteError.observe(viewLifecycleOwner) {
            showPlanDeleteError()
        }
    }

    /**
     * Also held by the pager adapter and the navigator adapter built in initIndicator, so they
     * must be changed in place and not reassigned.
     */
    var tabNames = ArrayList<String>()
    var fragments = ArrayList<Fragment>()
    /**
     * Kept so that the callback from an earlier data load can be unregistered; otherwise each
     * reload would add one more callback to the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Called on every data load, so it builds a new navigator and a new pager adapter each time,
     * and the indicator follows the pager only through the callback registered here.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseKisScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(ColorUtils.string2Int("#929495"))
                simplePagerTitleView.selectedColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                simplePagerTitleView.text =
                    tabNames[index]

                simplePagerTitleView.typeface = Typeface.SANS_SERIF
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);

                // User swipes are turned off below, so title clicks are the only way to change
                // pages.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.currentItem = index
                }
                // Only the first title gets a 16 dp left inset; every title has 36 dp on the right
                // and 8 dp at the bottom.
                if (index == 0) {
                    simplePagerTitleView.setPadding(
                        AutoSizeUtils.dp2px(context, 16F),
                        0,
                        AutoSizeUtils.dp2px(context, 36F),
                        AutoSizeUtils.dp2px(context, 8F)
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 36F),
                        AutoSizeUtils.dp2px(context, 8F),
                    )
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = TrainingProgramIndicator(context)
                indicator.lineWidth = SizeUtils.dp2px(30F).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3F).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.main_redColor))
                return indicator
            }

        }
        dataBinding.magicIndicator.navigator = commonNavigator

        dataBinding.viewPager2.adapter = WorkoutTypeFragmentPagerAdapter(
            this, fragments
        )
        // Paging by touch is off, so the indicator titles alone control the current week.
        dataBinding.viewPager2.isUserInputEnabled = false
        //切换时，发生改变
        pageChangeCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                // Keeps the day list in step with the page: it takes the week number and day
                // schedules of mSchedule at the same position.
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

    val mSchedules = ArrayList<WeekPlanDetails>()
    val mStatistics = ArrayList<Statistics>()
    /**
     * Copies the days of the chosen week into the list owned by mWeekAdapter and then redraws it
     * fully, so the list needs to hold only one week at a time.
     */
    private fun changeWeekAdapterDate(position: Int) {
        val weekPlanDetails = mSchedule[position]
        mDayScedules.clear()
        mDayScedules.addAll(weekPlanDetails.schedules)
        mWeekAdapter.notifyDataSetChanged()
    }

    /**
     * Picks one of two tab widgets: more than 4 weeks uses sltWeekSelect, which is tied to the vp
     * pager with one SimpleCardFragment per title, while 4 or fewer uses ctlWeekSelect with
     * TabEntity data. Both put "All" first, so mTabNames ends with weekLength + 1 entries; for
     * example, 6 weeks gives 7 tabs.
     */
    private fun initTabLayout(weekLength: Int) {
        mTabEntities.clear()
        mTabEntities.add(TabEntity(getString(com.ellarix.common.R.string.common_all)))
        mTabNames.clear()
        mTabNames.add(getString(com.ellarix.common.R.string.common_all))
        if (weekLength > 4) {
            for (i in 1..weekLength) {
                mTabNames.add(getString(com.ellarix.common.R.string.plan_create_length_unit) + " " + i)
            }
            mFragments.clear()
            mTabNames.forEach {
                mFragments.add(SimpleCardFragment.getInstance(it))
            }
            // setViewPager takes a String array, so the titles are copied out of the list.
            val mTitles = arrayOfNulls<String>(mTabNames.size)
            mTabNames.toArray(mTitles)
            val adapter = PlanWeekSelectAdapter(
                childFragmentManager,
                mFragments, mTabNames
            )
            dataBinding.vp.adapter = adapter
            dataBinding.sltWeekSelect.setViewPager(
                dataBinding.vp,
                mTitles
            )
            dataBinding.sltWeekSelect.setOnTabSelectListener(this)
            dataBinding.sltWeekSelect.visibility = View.VISIBLE
            dataBinding.ctlWeekSelect.visibility = View.GONE
        } else {
            for (i in 1..weekLength) {
                mTabEntities.add(
                    TabEntity(
                        getString(com.ellarix.common.R.string.plan_create_length_unit) + " " + i
                    )
                )
                mTabNames.add(getString(com.ellarix.common.R.string.plan_create_length_unit) + " " + i)
            }
            dataBinding.ctlWeekSelect.setTabData(mTabEntities)
            dataBinding.ctlWeekSelect.setOnTabSelectListener(this)
            dataBinding.sltWeekSelect.visibility = View.GONE
            dataBinding.ctlWeekSelect.visibility = View.VISIBLE
        }
        // The chart-type strip always has two tabs: index 0 for calories and index 1 for duration.
        mTabChart.clear()
        mTabChart.add(TabEntity(getString(com.ellarix.common.R.string.common_calories)))
        mTabChart.add(TabEntity(getString(com.ellarix.common.R.string.common_duration)))
        dataBinding.ctlChartSelect.setTabData(mTabChart)
        dataBinding.ctlChartSelect.setOnTabSelectListener(object : OnTabSelectListener {
            // Stores the type and redraws with the matching pair: weekSelectIndex 0 uses the
            // all-weeks adapter and the maxAll* steps, and any other week uses the per-item
            // adapter and the per-item steps.
            override fun onTabSelect(position: Int) {
                typeSelectIndex = position
                if (weekSelectIndex == 0) {//全部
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
                if (position == 0) {
                    dataBinding.tvTime.text = StringUtils.getString(
                        com.ellarix.common.R.string.kcal
                    )
                } else {
                    dataBinding.tvTime.text = StringUtils.getString(com.ellarix.common.R.string.min)
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }


    /**
     * Writes the eight y-axis labels as multiples of one step; for example, 50 gives 50, 100, and
     * so on up to 400.
     */
    fun setYView(spaceHeight: Int) {
        dataBinding.tvLevel1.text = "${spaceHeight}"
        dataBinding.tvLevel2.text = "${spaceHeight * 2}"
        dataBinding.tvLevel3.text = "${spaceHeight * 3}"
        dataBinding.tvLevel4.text = "${spaceHeight * 4}"
        dataBinding.tvLevel5.text = "${spaceHeight * 5}"
        dataBinding.tvLevel6.text = "${spaceHeight * 6}"
        dataBinding.tvLevel7.text = "${spaceHeight * 7}"
        dataBinding.tvLevel8.text = "${spaceHeight * 8}"
    }

    /**
     * Index of the chosen week tab, set only by changeChartStatus and read by the chart-type
     * listener.
     */
    var weekSelectIndex = 0
    /**
     * Index of the chosen chart type, where 0 means calories; set by the chart-type listener and
     * read by changeChartStatus.
     */
    var typeSelectIndex = 0
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mTabNames = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private val mTabChart = ArrayList<CustomTabEntity>()

    var mChartAdapter = PlanBarChartItemAdapter(R.layout.plan_layout_bar_chart_item)
    var mWeekChartAdapter = PlanWeekBarChartItemAdapter(
        R.layout.plan_layout_week_bar_chart_item
    )

    /**
     * Y-axis steps from the observer: the "All" pair scales per-week totals and the other pair
     * scales single workout items.
     */
    var maxAllDurationSpace = 0
    var maxAllKCalSpace = 0
    var maxDurationSpace = 0
    var maxKCalSpace = 0
    /**
     * Shows the summary and chart for entry index of mSchedules, where 0 is "All" and i is week i;
     * the week tabs call it with their position.
     */
    private fun changeChartStatus(index: Int = 0) {
        // Tab positions map to mSchedules only when the counts match, meaning one "all" entry plus
        // one entry per repeatOfWeeks. If they differ, nothing changes, including weekSelectIndex.
        if (mSchedules.size != mTabNames.size) return
        if (mSchedules.size == 0) return
        mSchedules[index]?.statistics?.let {
            dataBinding.tvDuration.text = TimeEnhanceUtils.second2MinFormate(it.duration)
            dataBinding.tvCaloriesBurntKcal.text =
                NumberFormattingUtils.calToKcalForPlan(it.totalCalories)
            if (it.workoutType.isNullOrEmpty())
                dataBinding.tvMainWorkoutType.text = "N/A"
            else
                dataBinding.tvMainWorkoutType.text = it.workoutType
            if (it.equipment.isNullOrEmpty())
                dataBinding.tvEquipment.text = "N/A"
            else
                dataBinding.tvEquipment.text = it.equipment

            // Caps the rate at 100% and keeps total from being a divisor here; for example,
            // finished 0 and total 0 shows 100%.
            if (it.finished >= it.total) {
                dataBinding.cPV.progress = 100
                dataBinding.tvCpAiNum.text = "100%"
            } else {
                // For example, finished 3 and total 8 gives 300 / 8 and shows 37%.
                val finish=(it.finished*100/it.total).toInt()
                dataBinding.cPV.progress = finish
                dataBinding.tvCpAiNum.text = "$finish%"
            }
            dataBinding.tvCpvRange.text =
                "${NumberFormattingUtils.countForPlan(it.finished)}/${
                    NumberFormattingUtils.countForPlan(it.total)
                }"
        }
        weekSelectIndex = index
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

            // Copies this entry's workout items into the list owned by mChartAdapter before it
            // redraws.
            val workoutItems = mSchedules[index].workoutItems
            mWeekWorkoutItems.clear()
            mWeekWorkoutItems.addAll(workoutItems)
            mChartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the fragment with a bundle whose "planId" and "planName" are read in initData.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AiRecommendedFinishedFragment {
            val planWeekFragment = AiRecommendedFinishedFragment()
            planWeekFragment.arguments = bundle
            return planWeekFragment
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Repeats the first request with the same planId, and its result replaces all the lists in
        // the observer.
        viewModel.getPlanDetails(planId, true)
    }

    /**
     * Filled only by changeChartStatus for a single-week selection.
     */
    private val mWeekWorkoutItems = ArrayList<WorkoutItem>()
    /**
     * Called by whichever week-select strip is visible; the position counts "All" as 0.
     */
    override fun onTabSelect(position: Int) {
        changeChartStatus(position)
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Holds only the week entries, for the pager and day list, while mSchedules also has "all" at
     * index 0, so the same index points to different weeks in the two lists.
     */
    val mSchedule = ArrayList<WeekPlanDetails>()
    val mDayScedules = ArrayList<DaySchedule>()
    var mWeekAdapter = PlanWeekStatusAdapter(R.layout.plan_layout_week_status_item_view)

    /**
     * Milliseconds in one day: 86,400,000.
     */
    var dayMillis: Long = (1000 * 60 * 60 * 24).toLong()

}
