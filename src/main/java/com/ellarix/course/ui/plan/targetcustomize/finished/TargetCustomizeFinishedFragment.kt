/*
 * Shows the finished state of a customized training plan. initData reads the plan id and name from
 * the arguments and asks the view model for the plan details. The planDetails observer then
 * rebuilds the shared lists: mSchedules holds the "all" summary followed by each week, and
 * mStatistics holds the per-week totals. From these it fills the header, the progress ring, the
 * bar charts with their eight-step y-axis, the favorite-mode label and the equipment pie chart
 * with its rows. The week tabs and the calories/duration tabs both end in changeChartStatus or
 * setYView, and they share weekSelectIndex and typeSelectIndex, so each tab keeps the other's
 * choice.
 */
package com.ellarix.course.ui.plan.targetcustomize.finished

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.network.bean.plan.ActivityOverviewEquipment
import com.ellarix.common.network.bean.plan.Statistics
import com.ellarix.common.network.bean.plan.WeekPlanDetails
import com.ellarix.common.network.bean.plan.WorkoutItem
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.view.PlanEquipmentProgressLayoutView
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.PlanBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekBarChartItemAdapter
import com.ellarix.course.adapter.plan.PlanWeekSelectAdapter
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeFinishedBinding
import com.ellarix.course.ui.plan.SimpleCardFragment
import com.ellarix.course.ui.plan.TabEntity
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The fragment is itself the listener for the week tabs, and its onTabSelect forwards the tapped
 * position to changeChartStatus.
 */
class TargetCustomizeFinishedFragment : BaseFragment<TargetCustomizeFinishedViewModel, PlanFragmentTargetCustomizeFinishedBinding>(), OnTabSelectListener{
    /**
     * Defaults to 0 until initData reads "planId" from the arguments. It is used both for the
     * details request and for the training-history jump.
     */
    var planId = 0L

    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle): TargetCustomizeFinishedFragment {
            val fragment = TargetCustomizeFinishedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled from the loaded plan. It stays null until the details arrive, so tapping history
     * before that passes a null end date.
     */
    private var endDate : Int? = null

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_target_customize_finished
    }

    override fun viewModelClass(): Class<TargetCustomizeFinishedViewModel> {
        return TargetCustomizeFinishedViewModel::class.java
    }

    override fun initView() {
        // Registers the scroll view as the loading-state area that mLoadService.showSuccess later
        // reveals in the planDetails observer.
        setLoadSir(dataBinding.nSV)
       dataBinding.recyclerViewWeek.apply {
           layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
           // The adapters get the very list instances that the observer and changeChartStatus
           // later clear and refill in place, so notifyDataSetChanged is enough to refresh them.
           mWeekChartAdapter.setNewInstance(mStatistics)
           mChartAdapter.setNewInstance(mWeekWorkoutItems)
           // Starts on the all-weeks adapter, which matches the initial weekSelectIndex of 0.
           adapter = mWeekChartAdapter
       }



        // initEquipmentView must run before any data arrives, because changeEquipmentView indexes
        // the four row lists it fills.
        initPieChart()
        initEquipmentView()

    }






    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)

        // Debouncing keeps several quick taps from opening the history screen more than once.
        ClickUtils.applySingleDebouncing(dataBinding.llGoTrainingHistory) {
            RrouterMeModuleJump.jumpTrainingHistoryActivity(planId, endDate?.toLong())
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> requireActivity().finish()
            dataBinding.llGoTrainingHistory.id -> RrouterMeModuleJump.jumpTrainingHistoryActivity(planId, endDate?.toLong())
        }
    }

    override fun initData() {
        arguments?.let {
            // A missing argument gives 0, and the request below is still made with that id.
            planId = it.getLong("planId",0)
            dataBinding.tvTitle.text = it.getString("planName", "")
        }
        viewModel.getPlanDetails(planId, true)
    }

    override fun initDataListener() {
        // Each emission rebuilds every list and every view from scratch, so a retry or reload
        // replaces the earlier data instead of adding to it.
        viewModel.planDetails.observe(viewLifecycleOwner) {
            it.plan?.let { plan->
                endDate = plan.endDate
                dataBinding.planModel = plan
                // The number of repeated weeks decides how many week tabs exist. changeChartStatus
                // needs that count to match mSchedules.
                plan.repeatOfWeeks?.let { count->
                    initTabLayout(count)
                }
            }

            // Both lists are cleared before refilling so that a second emission does not append
            // duplicates.
            mSchedules.clear()
            mStatistics.clear()

            it.schedule?.let { list->
                it.all?.let { all->
                    mSchedules.add(all)
                }

                var maxKcal = .0
                var maxDuration = 0L
                for (item in list){
                    mSchedules.add(item)
                    mStatistics.add(item.statistics)
                }
                for (item in mStatistics){
                    if(item.totalCalories > maxKcal){
                        maxKcal = item.totalCalories
                    }

                    if(item.duration > maxDuration){
                        maxDuration = item.duration
                    }
                }
                // Computes the step of the all-weeks calorie axis. For example, 650000 /1000 =
                // 650, /8 = 81.25, /50 = 1.625, which truncates to 1; then +1 = 2 and ×50 = 100,
                // so the eight steps reach 800, above 650. A maximum of zero gives a step of 50.
                maxAllKCalSpace = (((maxKcal/1000/8/50).toInt()+1) * 50)
                // Long division truncates at every step. For example, 5400 /60 = 90, /8 = 11, /10
                // = 1, then +1 = 2 and ×10 = 20, so the eight steps reach 160, above 90. Zero
                // gives a step of 10.
                maxAllDurationSpace = (((maxDuration/60/8/10).toInt()+1) * 10)
                mWeekChartAdapter.space = maxAllKCalSpace
                mWeekChartAdapter.durationSpace = maxAllDurationSpace

                // Pads the all-weeks chart to at least three bars with placeholder statistics
                // whose numeric values are zero. For example, a one-week plan gains two
                // placeholder bars.
                if(mStatistics.size < 3){
                    for (i in mStatistics.size until 3){
                        mStatistics.add(Statistics(.0, .0,0, 0, 0,"", "", .0, true))
                    }
                }

                // The second pass takes the largest workout item across every schedule, including
                // the "all" entry. Because of this, all single-week charts share one scale and the
                // axis does not jump when the user switches weeks.
                maxKcal = 0.0
                maxDuration = 0L
                for (item in mSchedules){
                    item?.workoutItems?.let { records->
                        for (record in records){
                            if(record.kcal > maxKcal){
                                maxKcal = record.kcal
                            }

                            if(record.duration > maxDuration){
                                maxDuration = record.duration
                            }
                        }
                    }
                }

                maxKCalSpace = (((maxKcal/1000/8/50).toInt()+1) * 50)
                maxDurationSpace = (((maxDuration/60/8/10).toInt()+1) * 10)
                mChartAdapter.setSpace(maxKCalSpace)
                mChartAdapter.setDurationSpace(maxDurationSpace)
                // Resets the view to index 0 ("All"). It relies on initTabLayout having run above
                // in the same emission so that the sizes match.
                changeChartStatus()
            }

            it.activityOverview.run {
                // The "N/A" text gets a 24dp top margin, in place of whatever layout the real mode
                // text would use.
                if(this.favoriteMode.isNullOrEmpty()){
                    dataBinding.tvFreeGoal.text = "N/A"
                    val layoutParams = dataBinding.tvFreeGoal.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0,AutoSizeUtils.dp2px(context, 24f),0,0)
                    dataBinding.tvFreeGoal.layoutParams = layoutParams
                }else{
                    dataBinding.tvFreeGoal.text = this.favoriteMode
                }

                // The first equipment in the list is treated as the favorite, both in the header
                // and as the highlighted share of the pie.
                if(this.equipments.size != 0){
                    this.equipments.let { equipments->
                        setPieChartData(equipments)
                        if(equipments.size > 0){
                            dataBinding.llEquipmentAll.visibility = View.VISIBLE
                            equipments[0].icon?.let { url->
                                dataBinding.ivFavoriteEquipment.loadBgGlide(url)
                            }
                            equipments[0].name?.let { name->
                                dataBinding.tvFavoriteEquipment.text = name
                            }
                        }else{
                            dataBinding.llEquipmentAll.visibility = View.GONE
                        }

                        // Despite its name, this holds the first equipment's raw count, not a
                        // percent. The percent is worked out at the end of the block.
                        var maxDurationPercent = 0
                        var totalCount = 0
                        equipments.forEachIndexed { index, equipment ->
                            if(index == 0){
                                maxDurationPercent = equipment.count
                                dataBinding.tvPieChartEquipment.text = equipment.name
                            }
                            totalCount += equipment.count
                        }

                        // With more than five items, indices 1–3 get their own rows and row index
                        // 4 is kept for the "other" bucket. With five or fewer, indices 1–4 each
                        // get a row. Index 0 is skipped inside changeEquipmentView.
                        equipments.forEachIndexed { index, equipment ->
                            if(equipments.size > 5){
                                if(index <= 3)
                                    changeEquipmentView(index, equipment.name, equipment.count, totalCount)
                            }else{
                                changeEquipmentView(index, equipment.name, equipment.count, totalCount)
                            }
                        }

                        if(equipments.size > 5){
                            // The "other" row takes colors[4], the color chosen for the fifth
                            // item, which also colors the "other" slice.
                            changeEquipmentView(4, "other", otherCount, totalCount)
                        }

                        if(totalCount == 0){
                            dataBinding.tvPieChartProgress.text = "100%"
                        }else{
                            // Integer division truncates. For example, a first count of 7 out of
                            // 24 gives 700/24 = 29%.
                            dataBinding.tvPieChartProgress.text = (100 * maxDurationPercent/totalCount).toString() + "%"
                        }
                    }
                }
            }

            // Runs after the block above and overrides it for a null or empty list: the pie and
            // the favorite views are hidden and the no-data placeholders are shown.
            it.activityOverview.equipments.let { equipments ->
                if(equipments.isNullOrEmpty()){
                    dataBinding.llEquipmentAll.visibility = View.GONE
                    dataBinding.tvPieChartProgress.text = "0%"
                    dataBinding.pieChart.visibility = View.INVISIBLE
                    dataBinding.tvFavoriteEquipment.visibility=View.GONE
                    dataBinding.ivFavoriteEquipment.visibility = View.GONE
                    dataBinding.tvFavoriteEquipmentNa.visibility = View.VISIBLE
                    dataBinding.tvPieChartEquipment.visibility = View.GONE
                    dataBinding.tvPieChartProgress.visibility = View.GONE
                    dataBinding.tvPieChartNoProgress.visibility = View.VISIBLE
                    dataBinding.viewPieChartNoProgress.visibility = View.VISIBLE
                }
            }



            mLoadService.showSuccess()
        }

        // A failed details request shows the network-error state.
        viewModel.loadFail.observe(viewLifecycleOwner){
            showNetWorkError()
        }

        viewModel.planDeleteError.observe(viewLifecycleOwner){
            showPlanDeleteError()
        }
    }

    /**
     * Tab entities for the compact week tab bar. Index 0 is always "All".
     */
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private var mTabNames = ArrayList<String>()
    /**
     * One placeholder page per tab name, needed only because the scrollable week tabs are driven
     * by a ViewPager.
     */
    private val mFragments = ArrayList<Fragment>()

    private var mTabChart = ArrayList<CustomTabEntity>()
    /**
     * With more than four weeks, a scrollable tab strip is bound to dataBinding.vp. Otherwise the
     * fixed tab bar is used. Either way, position 0 means "All" and week i sits at position i.
     */
    private fun initTabLayout(size:Int){
        mTabEntities.clear()
        mTabEntities.add(TabEntity(getString(com.ellarix.common.R.string.common_all)))
        mTabNames.clear()
        mTabNames.add(getString(com.ellarix.common.R.string.common_all))
        if (size > 4) {
            for(i in 1..size){
                mTabNames.add(getString(com.ellarix.common.R.string.common_week) + " " + i)
            }
            mFragments.clear()
            mTabNames.forEach {
                mFragments.add(SimpleCardFragment.getInstance(it))
            }
            dataBinding.vp.adapter = PlanWeekSelectAdapter(childFragmentManager, mFragments, mTabNames)
            dataBinding.sltWeekSelect.setViewPager(dataBinding.vp, mTabNames.toTypedArray())
            dataBinding.sltWeekSelect.setOnTabSelectListener(this@TargetCustomizeFinishedFragment)
            dataBinding.sltWeekSelect.visibility = View.VISIBLE
            dataBinding.ctlWeekSelect.visibility = View.GONE
        } else {
            for(i in 1..size){
                mTabEntities.add(TabEntity(getString(com.ellarix.common.R.string.common_week) + " " + i))
                mTabNames.add(getString(com.ellarix.common.R.string.common_week) + " " + i)
            }
            dataBinding.ctlWeekSelect.setTabData(mTabEntities)
            dataBinding.ctlWeekSelect.setOnTabSelectListener(this@TargetCustomizeFinishedFragment)
            dataBinding.sltWeekSelect.visibility = View.GONE
            dataBinding.ctlWeekSelect.visibility = View.VISIBLE
        }

        mTabChart.clear()
        mTabChart.add(TabEntity(getString(com.ellarix.common.R.string.common_calories)))
        mTabChart.add(TabEntity(getString(com.ellarix.common.R.string.common_duration)))
        // Metric tabs: position 0 shows calories and position 1 shows duration.
        dataBinding.ctlChartSelect.setTabData(mTabChart)
        dataBinding.ctlChartSelect.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The choice is stored so that a later week switch in changeChartStatus keeps the
                // same metric and axis.
                typeSelectIndex = position
                // The y-axis step depends on both selections: the all-weeks spaces for "All" and
                // the per-item spaces for a single week.
                if(weekSelectIndex == 0){
                    dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter
                    if (position == 0){
                        mWeekChartAdapter.isSelectKcal = true
                        setYView(maxAllKCalSpace)
                    }else{
                        mWeekChartAdapter.isSelectKcal = false
                        setYView(maxAllDurationSpace)
                    }
                    mWeekChartAdapter.notifyDataSetChanged()
                }else{
                    dataBinding.recyclerViewWeek.adapter = mChartAdapter
                    if (position == 0){
                        mChartAdapter.isSelectKcal = true
                        setYView(maxKCalSpace)
                    }else{
                        mChartAdapter.isSelectKcal = false
                        setYView(maxDurationSpace)
                    }
                    mChartAdapter.notifyDataSetChanged()
                }

                // The unit label next to the axis follows the metric, not the week.
                if (position == 0){
                    dataBinding.tvTime.text = StringUtils.getString(com.ellarix.common.R.string.kcal)
                }else{
                    dataBinding.tvTime.text = StringUtils.getString(com.ellarix.common.R.string.min)
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Index 0 is the "All" summary, and any other index is that week. It returns early, leaving
     * weekSelectIndex unchanged, when the schedules and tab names differ in count or when there is
     * no data at all.
     */
    private fun changeChartStatus(index: Int = 0){
        if (mSchedules.size != mTabNames.size)
            return
        if(mSchedules.size == 0){
            return
        }
        mSchedules[index]?.let {
            it.statistics?.run {
                dataBinding.tvDuration.text = TimeEnhanceUtils.second2MinFormate(duration)
                dataBinding.tvTargetCaloriesKcal.text = NumberFormattingUtils.calToKcalForPlan(targetCalories)
                // When finished reaches total, the ring is capped at 100. This case also covers a
                // total of 0 whenever finished is not negative, so that path never divides by it.
                // For example, 300 of 1200 gives 25%.
                if(finished >= total){
                    dataBinding.cPV.progress = 100
                    dataBinding.tvCpAiNum.text = "100%"
                }else{
                    val progress = (100 * finished/total).toInt()
                    dataBinding.cPV.progress = progress
                    dataBinding.tvCpAiNum.text = "$progress%"
                }

                dataBinding.tvCpvRange.text = "${NumberFormattingUtils.calToKcalForPlan(finished)}/${NumberFormattingUtils.calToKcalForPlan(total)}"
            }
        }
        // Recorded so that the metric tab listener knows which adapter and axis step to use.
        weekSelectIndex = index
        if (index == 0){
            //全部
            dataBinding.recyclerViewWeek.adapter = mWeekChartAdapter
            if (typeSelectIndex == 0){
                setYView(maxAllKCalSpace)
                mWeekChartAdapter.isSelectKcal = true
            }else{
                setYView(maxAllDurationSpace)
                mWeekChartAdapter.isSelectKcal = false
            }
            mWeekChartAdapter.notifyDataSetChanged()
        }else{
            //周
            dataBinding.recyclerViewWeek.adapter = mChartAdapter
            if (typeSelectIndex == 0){
                setYView(maxKCalSpace)
                mChartAdapter.isSelectKcal = true
            }else{
                setYView(maxDurationSpace)
                mChartAdapter.isSelectKcal = false
            }
            // A single week must have non-null workoutItems, because the !! below throws
            // otherwise.
            val weekItems : ArrayList<WorkoutItem>? = mSchedules[index].workoutItems
            // Copies the week's items into the list that mChartAdapter already holds, so the
            // adapter itself is never replaced.
            mWeekWorkoutItems.clear()
            mWeekWorkoutItems.addAll(weekItems!!)
            mChartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The position comes from whichever week tab widget is visible, with 0 meaning "All".
     */
    override fun onTabSelect(position: Int) {
        changeChartStatus(position)
    }

    override fun onTabReselect(position: Int) {
    }

    var mChartAdapter = PlanBarChartItemAdapter(R.layout.plan_layout_bar_chart_item)
    private var mWeekWorkoutItems = ArrayList<WorkoutItem>()
    private var mSchedules = ArrayList<WeekPlanDetails>()
    var typeSelectIndex = 0
    var weekSelectIndex = 0
    private val mStatistics = ArrayList<Statistics>()
    var mWeekChartAdapter = PlanWeekBarChartItemAdapter(R.layout.plan_layout_week_bar_chart_item)

    var maxAllKCalSpace = 0
    var maxAllDurationSpace = 0
    var maxKCalSpace = 0
    var maxDurationSpace = 0

    /**
     * Labels the eight horizontal levels as multiples of the step. For example, a step of 50 gives
     * 50, 100, … up to 400.
     */
    fun setYView(spaceHeight : Int){
            dataBinding.tvLevel1.text = "${spaceHeight}"
            dataBinding.tvLevel2.text = "${spaceHeight * 2}"
            dataBinding.tvLevel3.text = "${spaceHeight * 3}"
            dataBinding.tvLevel4.text = "${spaceHeight * 4}"
            dataBinding.tvLevel5.text = "${spaceHeight * 5}"
            dataBinding.tvLevel6.text = "${spaceHeight * 6}"
            dataBinding.tvLevel7.text = "${spaceHeight * 7}"
            dataBinding.tvLevel8.text = "${spaceHeight * 8}"
    }


    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retrying makes the same request as initData, with the id already read from the
        // arguments.
        viewModel.getPlanDetails(planId, true)
    }

    private fun initPieChart(){
        dataBinding.pieChart.apply {
            clearAnimation()
            // The slices receive raw counts, and the fragment works out the percentages itself in
            // its text views.
            setUsePercentValues(false)
            description.isEnabled = false
            legend.isEnabled = false
            // 设置拖拽的摩擦系数(值越大，摩擦力越大)，该方法要在setTouchEnabled(true)时调用方可生效
            setDragDecelerationFrictionCoef(0.95f)
            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            //设置点击事件是否可用，默认为true，设置为false则无法进行点击操作
            setTouchEnabled(false)
            setDrawEntryLabels(false)
            setDrawCenterText(false)
            setCenterTextSize(.0f)
            // 中间圆的颜色
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // 中间孔的半径
            setHoleRadius(5f)
            setTransparentCircleRadius(5f)
            // 初始旋转角度
            setRotationAngle(0F)
            // 设置触摸旋转
            setRotationEnabled(true)
            setHighlightPerTapEnabled(true)
            // 设置饼状图首次加载动画
            animateY(1400, Easing.EaseInOutQuad)
        }
    }



    var equipmentViews = ArrayList<LinearLayout>()
    var equipmentNames = ArrayList<TextView>()
    var equipmentPros = ArrayList<TextView>()
    var equipmentPlv = ArrayList<PlanEquipmentProgressLayoutView>()
    /**
     * The order matters: list position i holds the row for equipment index i + 1, because index 0
     * is shown in the main favorite view.
     */
    private fun initEquipmentView(){
        equipmentViews.add(dataBinding.llEquipment2)
        equipmentViews.add(dataBinding.llEquipment3)
        equipmentViews.add(dataBinding.llEquipment4)
        equipmentViews.add(dataBinding.llEquipment5)
        equipmentNames.add(dataBinding.tvEquipment2Name)
        equipmentNames.add(dataBinding.tvEquipment3Name)
        equipmentNames.add(dataBinding.tvEquipment4Name)
        equipmentNames.add(dataBinding.tvEquipment5Name)
        equipmentPros.add(dataBinding.tvEquipment2Pro)
        equipmentPros.add(dataBinding.tvEquipment3Pro)
        equipmentPros.add(dataBinding.tvEquipment4Pro)
        equipmentPros.add(dataBinding.tvEquipment5Pro)
        equipmentPlv.add(dataBinding.pvEquipment2)
        equipmentPlv.add(dataBinding.pvEquipment3)
        equipmentPlv.add(dataBinding.pvEquipment4)
        equipmentPlv.add(dataBinding.pvEquipment5)
    }


    /**
     * Index 0 belongs to the main favorite view, so indices 1–4 map to rows llEquipment2–5 through
     * index - 1. The percent is an integer, and a zero allCount shows 0%. For example, 3 of 12
     * gives 25%.
     */
    private fun changeEquipmentView(index : Int, name: String?, count : Int, allCount : Int){
        //从1大于1开始让出第一个条目给main view
        if(index == 0) return
        val percent = if (allCount == 0) 0 else 100 * count/allCount
        equipmentNames[index - 1].text = name
        equipmentPros[index - 1].text = "${percent}%"
        equipmentViews[index - 1].visibility = View.VISIBLE
        // colors must hold at least index + 1 entries, which setPieChartData provides for indices
        // up to 4.
        equipmentPlv[index - 1].setViewStatus(colors[index], percent)
    }

    /**
     * Filled by setPieChartData with at most five colors, one for each of the first five
     * equipments, in list order.
     */
    var colors = ArrayList<Int>()
    /**
     * The sum of the counts of every equipment beyond the fourth, valid only when there are more
     * than five.
     */
    var otherCount = 0
    /**
     * Fallback palette indexed by equipment position. It has five entries, which matches the cap
     * of five colors, so indexing it by position always stays in range.
     */
    private val commentColors = arrayOf(
        Color.parseColor("#6B5DD3"),
        Color.parseColor("#72CB50"),
        Color.parseColor("#FECF24"),
        Color.parseColor("#50A4FF"),
        Color.parseColor("#FF736A"))

    private fun setPieChartData(
        equipments : ArrayList<ActivityOverviewEquipment>
    ){
        val entries: ArrayList<PieEntry> = ArrayList()
        colors.clear()
        otherCount = 0

        // With more than five items, the first four become slices and the rest are summed. For
        // example, counts 10, 8, 6, 4, 3, 2, 1 give slices 10, 8, 6, 4 plus an "other" slice of 6.
        equipments.forEachIndexed { index, equipment ->
            if(equipments.size > 5){
                if(index > 3){
                    otherCount += equipment.count
                }else {
                    entries.add(PieEntry(equipment.count.toFloat()))
                }
            }else{
                entries.add(PieEntry(equipment.count.toFloat()))
            }

            // Only the first five items pick a color. Each uses its own background color if set,
            // or otherwise the palette entry at its index.
            if(colors.size < 5){
                if (equipment.trnIconBgColor.isNullOrEmpty()){
                    colors.add(commentColors[index])
                }else{
                    colors.add(Color.parseColor(equipment.trnIconBgColor))
                }
            }
        }

        // Appended last, so the "other" slice is the fifth slice and takes the fifth color.
        if(equipments.size > 5){
            entries.add(PieEntry(otherCount.toFloat()))
        }



        // The label is never shown, because the legend is disabled in initPieChart.
        val dataSet = PieDataSet(entries , "Election Results")
        dataSet.setDrawIcons(false)
        // 设置饼块之间的间隔
        dataSet.sliceSpace = 2f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        // The tiny, transparent value text hides the slice numbers, since the percentages are
        // shown in text views instead.
        data.setValueTextSize(1f)
        data.setValueTextColor(Color.TRANSPARENT)
        dataBinding.pieChart.data = data
        // Clears any leftover highlight before the chart is redrawn with the new data.
        dataBinding.pieChart.highlightValues(null)
        dataBinding.pieChart.invalidate()

    }
}
