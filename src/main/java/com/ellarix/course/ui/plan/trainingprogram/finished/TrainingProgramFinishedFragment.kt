/*
 * Shows the summary of a finished training plan. It reads a plan id from its arguments, asks the
 * view model for the plan details, and rebuilds every tab, list and chart from each response that
 * arrives. The week selector drives which statistics and which bar chart are shown: its first tab
 * stands for the whole plan and the rest for single weeks. The chart selector switches the bars
 * between calories and duration. Separately, the week indicator pages through ViewPager2 and
 * drives the day-by-day list. The adapters are bound once in initView to lists held by this
 * fragment, which later code clears, refills and notifies; the axis steps computed in the observer
 * must exist before changeChartStatus writes them into the eight axis labels.
 */
package com.ellarix.course.ui.plan.trainingprogram.finished

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.DaySchedule
import com.ellarix.common.network.bean.plan.PlanDetailsBean
import com.ellarix.common.network.bean.plan.Statistics
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.network.bean.plan.WorkoutItem
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.view.CourseKisScaleTransitionPagerTitleView
import com.ellarix.course.R
import com.ellarix.common.R as CommonR
import com.ellarix.course.adapter.home.WorkoutTypeFragmentPagerAdapter
import com.ellarix.course.adapter.plan.PlanBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekSelectAdapter
import com.ellarix.course.adapter.plan.PlanWeekStatusAdapter
import com.ellarix.course.databinding.PlanFragmentTrainingProgramFinishedBinding
import com.ellarix.course.ui.plan.PlanWeekFragment
import com.ellarix.course.ui.plan.SimpleCardFragment
import com.ellarix.course.ui.plan.TabEntity
import com.ellarix.course.view.TrainingProgramIndicator
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Desc: 计划完成详情
 */
class TrainingProgramFinishedFragment : BaseFragment<TrainingProgramFinishedViewModel, PlanFragmentTrainingProgramFinishedBinding>(), OnTabSelectListener {
    /**
     * Id of the plan to load. It stays 0 when the arguments lack "planId", and onRetryBtnClick
     * sends it again.
     */
    var planId = 0L


    /**
     * Axis steps for the bar charts, each a multiple of 50 (calories) or 10 (duration) so that
     * eight steps exceed the largest bar. The two "All" values come from the per-week statistics
     * and scale the whole-plan chart. The other two come from individual workout items and scale
     * the chart of a single week.
     */
    var maxAllKCalSpace = 0
    var maxAllDurationSpace = 0
    var maxKCalSpace = 0
    var maxDurationSpace = 0

    /**
     * typeSelectIndex holds the chart tab (0 calories, 1 duration) and weekSelectIndex the week
     * tab (0 the whole plan). Each tab listener reads the other's value, so a change to either one
     * redraws the matching chart.
     */
    var typeSelectIndex = 0
    var weekSelectIndex = 0

    override fun layoutResource() = R.layout.plan_fragment_training_program_finished

    override fun viewModelClass() = TrainingProgramFinishedViewModel::class.java
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mTabNames = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private val mTabChart = ArrayList<CustomTabEntity>()
    private val mWeekWorkoutItems = ArrayList<WorkoutItem>()
    /**
     * mSchedule holds only the weeks, in response order, and is indexed by ViewPager2 page
     * position. mSchedules puts the plan-wide entry first when present, then the weeks, so its
     * index matches the week selector tab position used by changeChartStatus.
     */
    val mSchedule = ArrayList<WeekPlanDetails>()
    val mSchedules = ArrayList<WeekPlanDetails>()
    /**
     * One statistics entry per week, padded to at least three, feeding the whole-plan bar chart
     * adapter.
     */
    val mStatistics = ArrayList<Statistics>()
    /**
     * Days of the week page currently shown, feeding the day status adapter.
     */
    val mDayScedules = ArrayList<DaySchedule>()
    var mWeekAdapter = PlanWeekStatusAdapter(R.layout.plan_layout_week_status_item_view)
    var mChartAdapter = PlanBarChartItemAdapter(R.layout.plan_layout_bar_chart_item)
    var mWeekChartAdapter = PlanWeekBarChartItemAdapter(R.layout.plan_layout_week_bar_chart_item)
    var fragments = ArrayList<Fragment>()
    var tabNames = ArrayList<String?>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun initView() {
        // The scroll view is put under the load state service, whose showSuccess is called once
        // details have been applied.
        setLoadSir(dataBinding.nSV)
        val mLinearLayoutManager = LinearLayoutManager(dataBinding.rvWeek.context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rvWeek.layoutManager = mLinearLayoutManager
        dataBinding.rvWeek.adapter = mWeekAdapter
        mWeekAdapter.isShowDay = true
        // changeWeekAdapterDate later refills this same list in place and calls
        // notifyDataSetChanged without handing the adapter new data.
        mWeekAdapter.setNewInstance(mDayScedules)

        val mLinearLayoutManager2 = LinearLayoutManager(dataBinding.recyclerViewWeek.context)
        mLinearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.recyclerViewWeek.layoutManager = mLinearLayoutManager2

        // Both chart adapters follow the same pattern: mStatistics and mWeekWorkoutItems are
        // refilled in place by the observer and by changeChartStatus. The week chart is attached
        // first because the default selection is the whole plan.
        mWeekChartAdapter.setNewInstance(mStatistics)
        mChartAdapter.setNewInstance(mWeekWorkoutItems)

        dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter


    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> requireActivity().finish()
        }
    }

    override fun initData() {
        // A missing key falls back to 0 or an empty title; with no arguments at all the request
        // still runs with the current planId.
        arguments?.apply {
            planId = getLong("planId", 0L)
            dataBinding.tvTitle.text = getString("planName", "")
        }
        viewModel.getPlanDetails(planId, true)

    }

    override fun initDataListener() {
        // This runs on every delivery of plan details, including after a retry. It clears the
        // lists it fills and rebuilds the tabs, indicator and charts from scratch.
        viewModel.planDetails.observe(viewLifecycleOwner
        ) { bean: PlanDetailsBean ->
            var startDate: Long = 0
            // mDayScedules and mWeekWorkoutItems are not cleared here; changeWeekAdapterDate and
            // changeChartStatus replace their contents.
            mSchedules.clear()
            mSchedule.clear()
            mStatistics.clear()
            bean.plan?.apply {
                dataBinding.planModel = bean.plan
                // startDate stays 0 when the plan or its start date is missing, and it is only
                // handed to the day list adapter below.
                startDate = this.startDate?.toLong() ?: 0
                bean.plan?.apply {
                    repeatOfWeeks?.apply {
                        // repeatOfWeeks sets how many week tabs exist. changeChartStatus later
                        // requires that this count plus the plan-wide tab equals the size of
                        // mSchedules.
                        initTabLayout(this)
                    }
                }
            }
            bean.schedule.apply {
                mSchedule.addAll(this)
                tabNames.clear()
                fragments.clear()
                for (d in this) {
                    // Indicator titles use each week's weekSeq, while the selector tabs from
                    // initTabLayout are numbered 1..n, so the two labels can differ.
                    tabNames.add(getString(CommonR.string.plan_create_length_unit) + " " + d.weekSeq)
                    fragments.add(PlanWeekFragment())
                }
                // Called on every delivery. initIndicator replaces the page adapter and drops its
                // previous page callback.
                initIndicator()

            }
            // The day list starts on the first week, matching ViewPager2's initial page 0.
            if (mSchedule.isNotEmpty()) {
                mWeekAdapter.startDateTime = startDate
                mWeekAdapter.weekSeq = mSchedule[0].weekSeq
                changeWeekAdapterDate(0)
            }
            bean.schedule?.apply {
                // The plan-wide entry takes index 0, so week n (counting from 1) sits at index n,
                // the same as its selector tab position.
                bean.all?.apply { mSchedules.add(this) }
                for (d in this) {
                    mSchedules.add(d)
                    mStatistics.add(d.statistics)
                }
                var maxKcal = 0.0
                var maxDuration: Long = 0
                for (s in mStatistics) {
                    if (s.totalCalories > maxKcal) {
                        maxKcal = s.totalCalories
                    }
                    if (s.duration > maxDuration) {
                        maxDuration = s.duration
                    }
                }
                // Worked example: a largest weekly total of 500000 gives 500000/1000/8/50 = 1.25,
                // truncated to 1; plus one, times 50, gives 100. The eight labels then run
                // 100..800 and cover 500. A zero maximum still yields a step of 50, never 0.
                maxAllKCalSpace =
                    ((maxKcal / 1000 / 8 / 50).toInt() + 1) * 50
                // maxDuration is a Long, so each division truncates. For 7200: /60 = 120, /8 = 15,
                // /10 = 1, plus one, times 10, gives 20, and the labels reach 160.
                maxAllDurationSpace =
                    (((maxDuration / 60 / 8 / 10).toInt() + 1) * 10)
                mWeekChartAdapter.space = maxAllKCalSpace
                mWeekChartAdapter.durationSpace = maxAllDurationSpace
                // Padding happens after the maxima are taken, so the zero placeholders never
                // change the scale. The filler entries are built with true as their last argument.
                if (mStatistics.size < 3) {
                    for (i in mStatistics.size until 3) {
                        mStatistics.add(
                            Statistics(
                                0.0,
                                0.0,
                                0,
                                0,
                                0,
                                "",
                                "",
                                0.0,
                                true
                            )
                        )
                    }
                }

                // Second scale, for single-week charts: the largest calories and duration of any
                // one workout item across every entry in mSchedules, the plan-wide one included.
                var maxAllKcal = 0.0
                var maxAllDuration: Long = 0
                for (s in mSchedules) {
                    if (s!= null) {
                        val workoutItems = s?.workoutItems
                        if (workoutItems != null) {
                            for (w in workoutItems) {
                                if (w.kcal > maxAllKcal) {
                                    maxAllKcal = w.kcal
                                }
                                if (w.duration > maxAllDuration) {
                                    maxAllDuration = w.duration
                                }
                            }
                        }
                    }
                }
                // Same rounding as above, e.g. a largest item of 120000 gives 120000/1000/8/50 =
                // 0.3, truncated to 0, so the step is 50.
                maxKCalSpace =
                    ((maxAllKcal / 1000 / 8 / 50).toInt() + 1) * 50
                maxDurationSpace =
                    (((maxAllDuration / 60 / 8 / 10).toInt() + 1) * 10)
                mChartAdapter.setSpace(maxKCalSpace)
                mChartAdapter.setDurationSpace(maxDurationSpace)
                // Opens on the whole-plan view. Nothing happens if the tab count and mSchedules
                // disagree.
                changeChartStatus()
            }
            mLoadService.showSuccess()
        }
        viewModel.loadFail.observe(viewLifecycleOwner,
            Observer { showNetWorkError() })
        viewModel.planDeleteError.observe(viewLifecycleOwner,
        Observer { showPlanDeleteError() })
    }

    /**
     * Builds the week indicator over ViewPager2, with one PlanWeekFragment page per entry in
     * tabNames. Page changes are wired both to the indicator and to the day list.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseKisScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ColorUtils.string2Int("#929495")
                simplePagerTitleView.selectedColor =
                    ColorUtils.getColor(CommonR.color.color_ee4343)
                simplePagerTitleView.text = tabNames[index]
                simplePagerTitleView.typeface = Typeface.SANS_SERIF
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Tapping a title is the way pages change, since swiping is turned off below.
                simplePagerTitleView.setOnClickListener { dataBinding.viewPager2.currentItem = index }
                // Only the first title gets 16dp of leading padding. The others are spaced by
                // their 36dp trailing padding alone.
                if (index == 0) {
                    simplePagerTitleView.setPadding(
                        AutoSizeUtils.dp2px(context, 16f),
                        0,
                        AutoSizeUtils.dp2px(context, 36f),
                        AutoSizeUtils.dp2px(context, 8f)
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 36f),
                        AutoSizeUtils.dp2px(context, 8f)
                    )
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = TrainingProgramIndicator(context)
                indicator.lineWidth = SizeUtils.dp2px(30f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.setColors(ColorUtils.getColor(CommonR.color.main_redColor))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        dataBinding.viewPager2.adapter =
            WorkoutTypeFragmentPagerAdapter(this, fragments)
        dataBinding.viewPager2.isUserInputEnabled = false
        // Without this, every reload would stack another callback that also rewrites the day list.
        pageChangeCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
                // The page position indexes mSchedule directly, which has no plan-wide entry,
                // unlike the selector tabs, which are offset by one.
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
     * Copies the day schedules of the week at position into mDayScedules and redraws the list.
     * position must be a valid index into mSchedule.
     */
    private fun changeWeekAdapterDate(position: Int) {
        val pos = mSchedule[position]
        mDayScedules.clear()
        mDayScedules.addAll(pos.schedules)
        mWeekAdapter.notifyDataSetChanged()
    }


    var dayMillis: Long = 24 * 60 * 60 * 1000

    /**
     * Builds the week selector (plan-wide tab first, then one tab per week) and the
     * calories/duration chart selector. More than four weeks use a scrolling tab strip backed by a
     * ViewPager of SimpleCardFragment pages; otherwise a fixed tab layout is used. Either way, the
     * fragment's onTabSelect receives the position as an index into mSchedules.
     */
    private fun initTabLayout(weekLength: Int) {
        mTabEntities.clear()
        mTabEntities.add(TabEntity(getString(CommonR.string.common_all)))

        mTabNames.clear()
        mTabNames.add(getString(CommonR.string.common_all))
        mFragments.clear()




        // In this branch mTabEntities keeps only the plan-wide tab; the weeks live in mTabNames
        // and the pager titles.
        if (weekLength > 4) {
            for (i in 1..weekLength) {
                mTabNames.add(getString(CommonR.string.plan_create_length_unit) + " " + i)
            }
            for (tab in mTabNames) {
                mFragments.add(SimpleCardFragment.getInstance(tab))
            }
            val mTitles = mTabNames.toTypedArray<String>()
            dataBinding.vp.adapter =
                PlanWeekSelectAdapter(childFragmentManager, mFragments, mTabNames)
            dataBinding.sltWeekSelect.setViewPager(
                dataBinding.vp,
                mTitles
            )
            dataBinding.sltWeekSelect.setOnTabSelectListener(this)
            dataBinding.sltWeekSelect.visibility = View.VISIBLE
            dataBinding.ctlWeekSelect.visibility = View.GONE

        } else {
            for (i in 1..weekLength) {
                mTabEntities.add(TabEntity(getString(CommonR.string.plan_create_length_unit) + " " + i))
                mTabNames.add(getString(CommonR.string.plan_create_length_unit) + " " + i)
            }
            dataBinding.ctlWeekSelect.setTabData(mTabEntities)
            dataBinding.ctlWeekSelect.setOnTabSelectListener(this)

            dataBinding.sltWeekSelect.visibility = View.GONE
            dataBinding.ctlWeekSelect.visibility = View.VISIBLE
        }


        mTabChart.clear()
        mTabChart.add(TabEntity(getString(CommonR.string.common_calories)))
        mTabChart.add(TabEntity(getString(CommonR.string.common_duration)))
        dataBinding.ctlChartSelect.setTabData(mTabChart)
        // Changing the chart type swaps adapter and axis scale according to the current
        // weekSelectIndex. This mirrors the second half of changeChartStatus, so the two must stay
        // consistent.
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
                // The unit label follows the chart type, whichever week is selected.
                if (position == 0) {
                    dataBinding.tvTime.text = StringUtils.getString(CommonR.string.kcal)
                } else {
                    dataBinding.tvTime.text = StringUtils.getString(CommonR.string.min)
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    /**
     * Writes the eight axis labels as multiples of the step, so a step of 20 gives 20, 40, ...,
     * 160.
     */
    fun setYView(spaceHeight: Int) {
        dataBinding.tvLevel1.text = "" + spaceHeight

        dataBinding.tvLevel2.text = "" + (spaceHeight * 2)
        dataBinding.tvLevel3.text = "" + (spaceHeight * 3)
        dataBinding.tvLevel4.text = "" + (spaceHeight * 4)
        dataBinding.tvLevel5.text = "" + (spaceHeight * 5)
        dataBinding.tvLevel6.text = "" + (spaceHeight * 6)
        dataBinding.tvLevel7.text = "" + (spaceHeight * 7)
        dataBinding.tvLevel8.text = "" + (spaceHeight * 8)
    }

    /**
     * Shows the summary and the bar chart for week selector position index, where 0 is the
     * plan-wide entry. It returns without changing anything, weekSelectIndex included, when
     * mSchedules is empty or its size differs from the tab count. That happens, for example, when
     * the response has no plan-wide entry or repeatOfWeeks differs from the number of weeks.
     */
    private fun changeChartStatus(index: Int = 0) {
        if (mSchedules.size != mTabNames.size) {
            return
        }
        if (mSchedules.size == 0) {
            return
        }
        var statistics: Statistics? = null
        mSchedules[index]?.apply {
            statistics = mSchedules[index].statistics
            statistics?.apply {

                dataBinding.tvDuration.text =
                    TimeEnhanceUtils.second2MinFormate(statistics?.duration!!)

                dataBinding.tvCaloriesBurntKcal.text =
                    NumberFormattingUtils.calToKcalForPlan(statistics?.totalCalories!!)
                statistics?.workoutType.let {
                    if (it.isNullOrEmpty()) {
                        dataBinding.tvMainWorkoutType.text = "N/A"
                    } else {
                        dataBinding.tvMainWorkoutType.text = statistics?.workoutType
                    }
                }
                statistics?.equipment.let {
                    if (it.isNullOrEmpty()) {
                        dataBinding.tvEquipment.text = "N/A"
                    } else {
                        dataBinding.tvEquipment.text = statistics?.equipment
                    }
                }
                // A total of 0 with nothing finished takes this branch, so the division below only
                // runs when finished is less than total. Example: 3 finished of 8 gives 300/8 =
                // 37, shown as 37%.
                if (statistics!!.finished >= statistics!!.total) {
                    dataBinding.cPV.progress = 100
                    dataBinding.tvCpAiNum.text = "100%"
                } else {
                    val percent = (statistics!!.finished * 100 / statistics!!.total).toInt()
                    dataBinding.cPV.progress = percent
                    dataBinding.tvCpAiNum.text = "$percent%"
                }
                dataBinding.tvCpvRange.text =
                    NumberFormattingUtils.countForPlan(statistics?.finished!!) + "/" + NumberFormattingUtils.countForPlan(
                        statistics?.total!!
                    )
            }
        }
        // Recorded for every index, including 0, so the chart-type listener knows which adapter to
        // redraw.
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
            // A single week charts its own workout items, copied into the list the per-item
            // adapter was given and scaled by the item maxima.
            dataBinding.recyclerViewWeek.adapter = mChartAdapter
            if (typeSelectIndex == 0) {
                setYView(maxKCalSpace)
                mChartAdapter.isSelectKcal = true
            } else {
                setYView(maxDurationSpace)
                mChartAdapter.isSelectKcal = false
            }
            val workoutItems = mSchedules[index].workoutItems
            mWeekWorkoutItems.clear()
            mWeekWorkoutItems.addAll(workoutItems)
            mChartAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Repeats the request from initData; the observer then rebuilds the whole screen.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getPlanDetails(planId, true)
    }
    override fun onTabReselect(position: Int) {

    }

    /**
     * Week selector position, where 0 means the whole plan.
     */
    override fun onTabSelect(position: Int) {
        changeChartStatus(position)
    }

    companion object {
        /**
         * The bundle is expected to carry "planId" as a Long and "planName" as a String, which
         * initData reads.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): TrainingProgramFinishedFragment {
            return TrainingProgramFinishedFragment().apply {
                arguments = bundle
            }
        }
    }
}
