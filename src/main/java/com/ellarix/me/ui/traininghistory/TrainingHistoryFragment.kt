/*
 * Shows a training history for one period type (day, week, month or year): a header holds a
 * horizontal, snapping chart of AnalysisBean periods padded with placeholders at both ends, plus
 * the totals of the selected period, and a paged list of ExerciseResultBean records sits below it.
 * initView reads the arguments and builds both lists, initData reads the type and asks the
 * ViewModel for chart data, and initDataListener observes the LiveData pair for that type. Chart
 * data goes through setAdapterData, which picks a selected item; the snap-scroll listener or a tap
 * then leads to displayCurrentChartData, which fills the header and requests the list that
 * listDataProcessing pages in. The isScroll flag, seatsNumber and requestType are shared by all
 * these paths, and initDataListener only sees the right type if initData has already set
 * requestType.
 */
package com.ellarix.me.ui.traininghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentTrainingHistoryBinding
import com.example.module_me.databinding.FragmentTrainingHistoryHeadBinding
import com.ellarix.common.BR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.MonthType
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.RecyclerViewNoBugLinearLayoutManager
import com.ellarix.me.enum_.TrainingHistoryEnum
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 训练历史  Fragment
 */
class TrainingHistoryFragment :
    BaseFragment<TrainingHistoryViewModel, FragmentTrainingHistoryBinding>() {

    /**
     * Only attaches the bundle; the keys read later are "plan_id" and "end_date" (Long) and
     * "TrainingHistoryType" (Int), each read as 0 when absent.
     */
    companion object {
        fun newInstance(bundle: Bundle): TrainingHistoryFragment {
            val fragment = TrainingHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Held in seconds, since every use multiplies it by 1000; 0 leaves the ViewModel request times
     * as they are.
     */
    private var endDate = 0L//结束日期

    /**
     * Assigned in getHeaderView, which initRecyclerView calls, so initChartRecyclerView and the
     * lazy layoutManager may only run after initRecyclerView.
     */
    lateinit var headerDatabinding: FragmentTrainingHistoryHeadBinding//header binding

    //请求类型
    private var requestType: Int = TrainingHistoryEnum.DAY.value

    //图表两端的占位个数
    private var seatsNumber = 2

    //训练历史适配器
    val trainingHistoryAdapter: TrainingHistoryAdapter by lazy {
        TrainingHistoryAdapter()
    }

    //X轴适配器
    val chartRecyclerViewAdapter: ChartRecyclerViewAdapter by lazy {
        ChartRecyclerViewAdapter()
    }

    //图表是否滚动
    private var isScroll = true

    /**
     * 平滑滚动
     */
    val mScroller: TopSmoothScroller by lazy {
        // One scroller instance is created on first use and reused; setAdapterSmoothScroll sets
        // its targetPosition before each start.
        TopSmoothScroller(activity)
    }

    /**
     * 图表的布局管理器
     */
    val layoutManager: LinearLayoutManager by lazy {
        // Read lazily from the chart RecyclerView, so it must first be touched after
        // initChartRecyclerView has set the manager; the cast needs that manager to be a
        // LinearLayoutManager.
        headerDatabinding.chartRecyclerView.layoutManager as LinearLayoutManager
    }


    override fun layoutResource() = R.layout.fragment_training_history

    override fun viewModelClass() = TrainingHistoryViewModel::class.java

    /**
     * 初始化 传递参数
     */
    override fun initView() {
        // requireArguments throws if the fragment was created without a bundle.
        viewModel.planId = requireArguments().getLong("plan_id")
        endDate = requireArguments().getLong("end_date")
        // A non-zero end date seeds all four request times, so whichever period type loads starts
        // from that date.
        if (endDate != 0L) {
            viewModel.dayRequestTime = endDate
            viewModel.weekRequestTime = endDate
            viewModel.monthRequestTime = endDate
            viewModel.yearRequestTime = endDate
        }
        // Order matters: initRecyclerView creates headerDatabinding, and initChartRecyclerView
        // uses it.
        initRecyclerView()
        initChartRecyclerView()
    }

    private fun getHeaderView(): View {
        // Inflated with no parent because the adapter adds it as a header view, not the fragment
        // layout.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_training_history_head, null, false
        )
        // Without a lifecycle owner, LiveData expressions bound through BR.viewModel in the header
        // layout would not update.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        headerDatabinding.setVariable(BR.viewModel, viewModel)
        // If the stored user JSON yields no bean, the distance title keeps its layout text.
        val bean: UserBean? = GsonUtils.fromJson(
            SpUtils.getUserInfo(),
            UserBean::class.java
        )
        bean?.let {
            headerDatabinding.tvMilesTitle.text =
                if (it.unit == UnitType.Metric.id)
                    StringUtils.getString(com.ellarix.common.R.string.common_kilometer)
                else StringUtils.getString(com.ellarix.common.R.string.common_miles)
        }
        return headerDatabinding.root
    }

    //初始化 RV
    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = trainingHistoryAdapter
        }
        trainingHistoryAdapter.apply {
            //添加头布局
            addHeaderView(getHeaderView())
            // Paging fires automatically at the list end, but not while the first page does not
            // fill the screen.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener { //加载更多监听
                // Passes no period bean and false, unlike displayCurrentChartData, which passes
                // the selected bean and true when a period is chosen.
                viewModel.getListData(requestType, null, false)
            }
            setOnItemClickListener { _, _, position -> //点击事件跳转详情页面
                JumpUtils.jumpSportsResultsPage(
                    data[position], true, 2
                )
            }
        }
    }

    //X轴初始化
    fun initChartRecyclerView() {
        headerDatabinding.chartRecyclerView.apply {
            // LinearSnapHelper settles the nearest item into the snap point, and the idle handler
            // reads that item as the selection.
            layoutManager = RecyclerViewNoBugLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = chartRecyclerViewAdapter
            //贴靠布局
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // Last snapped adapter position, kept by the listener across events; it starts at 0, a
            // placeholder index, so the first snap to a real item always triggers a load.
            var scrollPosition = 0
            /**
             * 添加滚动中监听
             */
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    LogUtils.v(
                        "在哪里", "状态值:$newState",
                        "是否空闲: ${newState == RecyclerView.SCROLL_STATE_IDLE}",
                        "item个数: ${recyclerView.childCount}"
                    )
                    // Reacts only to an idle that follows a drag or setAdapterSmoothScroll (both
                    // set isScroll); clearing the flag first makes later idle events fall to the
                    // else branch until scrolling is armed again.
                    if (isScroll && newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                        LogUtils.v("ssss --> 滚动中")
                        try {
                            isScroll = false
                            val itemView: View? = snapHelper.findSnapView(recyclerView.layoutManager)
                            // A null snap view makes this cast throw; the catch below logs it and
                            // leaves the selection unchanged.
                            val params = itemView?.layoutParams as RecyclerView.LayoutParams
                            val currentPosition = params.absoluteAdapterPosition
                            LogUtils.v(
                                "在哪里  -->   获取具体位置 --> 类型$requestType 当前位置-->  $currentPosition   上次的位置: $scrollPosition"
                            )
                            // Only a change of snapped item moves the highlight and reloads the
                            // header and list.
                            if (scrollPosition != currentPosition) {
                                chartRecyclerViewAdapter.setCurrentPosition(currentPosition)
                                scrollPosition = currentPosition
                                displayCurrentChartData()// 开始加载当前图标数据
                            }
                            //当前第一个位置
                            val layManager: LinearLayoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            // Aligns the item seatsNumber places before the selection to the left
                            // edge, e.g. selection 5 puts item 3 first, so the selection sits in a
                            // fixed slot that the placeholders let the first and last real items
                            // reach.
                            layManager.scrollToPositionWithOffset(
                                chartRecyclerViewAdapter.getCurrentPosition() - seatsNumber, 0
                            )
                        } catch (e: Exception) {
                            LogUtils.v("在哪里  -->   获取具体位置 抛异常啦-->  ${e.message}")
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // A new drag re-arms selection for the idle that ends it.
                        isScroll = true
                        LogUtils.v("ssss --> 外部控制中")
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // Settling keeps the flag, so the fling's final idle is still handled.
                        LogUtils.v("ssss --> 动画中")
                    } else {
                        // Reached on an idle that was not armed; re-arming here lets the next idle
                        // select.
                        isScroll = true
                        LogUtils.v("ssss --> 其他")
                        LogUtils.v("在哪里  -->   获取具体位置 不符合条件  ${newState == RecyclerView.SCROLL_STATE_IDLE}")
                    }
                }
            })
            //图标item 点击
            chartRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
                LogUtils.v(
                    "点击事件  --> 数据长度:${chartRecyclerViewAdapter.data.size}    点击的位置: $position    保存的位置${chartRecyclerViewAdapter.getCurrentPosition()}"
                )
                // Placeholder padding cells have no period to show.
                if (chartRecyclerViewAdapter.data[position].placeholder) return@setOnItemClickListener //点击的时占位的直接return,不处理
                // Targets the item seatsNumber places to the left, the same offset the idle
                // handler uses, so the tapped item ends in the selection slot.
                setAdapterSmoothScroll(position - seatsNumber)
            }
            chartRecyclerViewAdapter.upFetchModule.apply {
                // Kept off until setAdapterSmoothScroll's first data has arrived; setAdapterData
                // enables it for all types but year.
                isUpFetchEnable = false
                setStartUpFetchPosition(0)
                // Fires when the chart reaches position 0; isUpFetching stays true until
                // setAdapterData's prepend branch clears it, and the 200 ms delay runs off the
                // main thread before the ViewModel request.
                setOnUpFetchListener {
                    isUpFetching = true
                    launch {
                        withContext(Dispatchers.IO) {
                            delay(200)
                        }
                        viewModel.getData(requestType)
                    }
                }
            }
        }
    }

    //当前图表显示数据
    fun displayCurrentChartData() {
        // getCurrentPosition must point at a real item; a placeholder would give empty totals.
        val currentData: AnalysisBean = chartRecyclerViewAdapter.data[
            chartRecyclerViewAdapter.getCurrentPosition()
        ]
        updateExerciseDays(currentData)//更新运动天数
        updateTimeDescription(currentData)//更新时间描述
        headerDatabinding.time.text = (currentData.duration / 60).toString()//训练时间
        // Distance goes to Double, is converted by distanceConversion, then rounded to two
        // decimals for display.
        headerDatabinding.miles.text= currentData.distance
            .toDouble().let {//距离
                NumberFormattingUtils.distanceConversion(it)
            }.toDouble().let {
                UnitUtils.formateDoubleBy(it,2)
            }.toString()
        // Calories are converted by calToKcal and shown with one decimal.
        headerDatabinding.kcal.text = NumberFormattingUtils.calToKcal(currentData.kcal).let {
            UnitUtils.formateDoubleBy(it,1)
        }.toString()//卡路里
        headerDatabinding.workout.text = currentData.workout.toString()//锻炼次数
        //新的数据 先清除原来的数据,然后添加成功后在加到列表
        trainingHistoryAdapter.setNewInstance(null)
        viewModel.getListData(requestType, currentData, true)
    }

    //更新时间描述
    fun updateTimeDescription(data: AnalysisBean) {
        val calendar = Calendar.getInstance() //日历对象,用于获取具体时间
        // data.time is in seconds; e.g. 1700000000 becomes 1700000000000 ms.
        calendar.timeInMillis = data.time * 1000//统一转为毫秒制
        val day: Int = calendar.get(Calendar.DATE)
        // Calendar months count from 0, so January (0) becomes 1 before the MonthType lookup.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val year: Int = calendar.get(Calendar.YEAR)
        headerDatabinding.timeDescription.text = when (requestType) {
            TrainingHistoryEnum.DAY.value -> {
                MonthType.getType(month).month + day + ", " + StringUtils.getString(com.ellarix.common.R.string.total_time)
            }
            // Weeks show a range built from startDate and endDate, not from time; unknown types
            // use the same range.
            TrainingHistoryEnum.WEEK.value -> {
                MonthType.getType(TimeEnhanceUtils.getCurrentMonth(data.startDate)).month +
                        TimeEnhanceUtils.getCurrentDay(data.startDate) + " - " +
                        MonthType.getType(TimeEnhanceUtils.getCurrentMonth(data.endDate)).month +
                        TimeEnhanceUtils.getCurrentDay(data.endDate) +
                        ", " + StringUtils.getString(com.ellarix.common.R.string.total_time)
            }
            TrainingHistoryEnum.MONTH.value -> {
                MonthType.getType(month).month + " " + StringUtils.getString(com.ellarix.common.R.string.total_time)
            }
            TrainingHistoryEnum.YEAR.value -> {
                year.toString() + " " + StringUtils.getString(com.ellarix.common.R.string.total_time)
            }
            else -> {
                MonthType.getType(TimeEnhanceUtils.getCurrentMonth(data.startDate)).month +
                        TimeEnhanceUtils.getCurrentDay(data.startDate) + " - " +
                        MonthType.getType(TimeEnhanceUtils.getCurrentMonth(data.endDate)).month +
                        TimeEnhanceUtils.getCurrentDay(data.endDate) +
                        ", " + StringUtils.getString(com.ellarix.common.R.string.total_time)
            }
        }
    }

    //更新锻炼天数
    fun updateExerciseDays(data: AnalysisBean) {
        // A single day always counts as one, so the day view shows a dash in place of the day
        // count.
        if (requestType == TrainingHistoryEnum.DAY.value) {//如果是日类型直接显示 --
            headerDatabinding.days.text = "--"
        } else {
            headerDatabinding.days.text = data.days.toString()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        arguments?.run {
            // A missing key reads as 0, whatever TrainingHistoryEnum value that matches.
            requestType = this.getInt("TrainingHistoryType")
        }
        if (requestType == TrainingHistoryEnum.DAY.value) {//天类型
            // Grouping is switched on for every type except day.
            trainingHistoryAdapter.setIsGroup(false)
        } else {
            trainingHistoryAdapter.setIsGroup(true)
        }
        //适配器设置类型
        chartRecyclerViewAdapter.setRequestType(requestType)
        // The result arrives through the observers that initDataListener registers for this same
        // requestType.
        viewModel.getData(requestType)
    }

    /**
     * 设置监听
     */
    override fun initDataListener() {
        // A requestType matching none of the four values registers no observers, so no data ever
        // shows.
        when (requestType) {
            TrainingHistoryEnum.DAY.value -> {
                dayNewStatisticsObserve()
            }
            TrainingHistoryEnum.WEEK.value -> {
                weekNewStatisticsObserve()
            }
            TrainingHistoryEnum.MONTH.value -> {
                monthNewStatisticsObserve()
            }
            TrainingHistoryEnum.YEAR.value -> {
                yearNewStatisticsObserve()
            }
        }
    }

    /**
     * 天类型 数据 监听
     */
    fun dayNewStatisticsObserve() {
        viewModel.dayNewStatistics.observe(viewLifecycleOwner) {
            setAdapterData(it)
        }
        viewModel.dayListData.observe(viewLifecycleOwner) {
            listDataProcessing(it)
        }
    }

    /**
     * 周类型 数据 监听
     */
    fun weekNewStatisticsObserve() {
        viewModel.weekNewStatistics.observe(viewLifecycleOwner) {
            // An empty week result is requested again and keeps repeating while it stays empty;
            // the other types pass empty lists to setAdapterData.
            if (it.isNullOrEmpty()) {//数据为空 重新请求
                viewModel.getData(requestType)
            } else {
                setAdapterData(it)
            }
        }
        viewModel.weekListData.observe(viewLifecycleOwner) {
            listDataProcessing(it)
        }
    }

    /**
     * 月类型 数据 监听
     */
    fun monthNewStatisticsObserve() {
        viewModel.monthNewStatistics.observe(viewLifecycleOwner) {
            setAdapterData(it)
        }
        viewModel.monthListData.observe(viewLifecycleOwner) {
            listDataProcessing(it)
        }
    }

    /**
     * 年类型 数据 监听
     */
    fun yearNewStatisticsObserve() {
        viewModel.yearNewStatistics.observe(viewLifecycleOwner) {
            setAdapterData(it)
        }
        viewModel.yearListData.observe(viewLifecycleOwner) {
            listDataProcessing(it)
        }
    }

    /**
     * 统一处理列表数据
     */
    fun listDataProcessing(items: List<ExerciseResultBean>) {
        LogUtils.v(
            "在哪里  -->  列表数据处理 ",
            "旧的数据长度: ${trainingHistoryAdapter.data.size} ",
            "新的数据长度: ${items.size} "
        )
        // The first page replaces the rows and later pages append; this relies on
        // displayCurrentChartData clearing the adapter before a new period.
        if (trainingHistoryAdapter.data.size == 0) {
            trainingHistoryAdapter.setNewInstance(items.toMutableList())
        } else {
            trainingHistoryAdapter.addData(items.toMutableList())
        }
        // Checks the whole adapter, not this page, so the title stays visible when a later page is
        // empty.
        if (trainingHistoryAdapter.data.isNullOrEmpty()) {//数据为空  隐藏标题
            headerDatabinding.tvActivityTitle.visibility = View.GONE
        } else {//显示活动历史
            headerDatabinding.tvActivityTitle.visibility = View.VISIBLE
        }
        // An empty page ends paging; any other page lets the next load-more run.
        if (items.isEmpty()) {//没有更多
            trainingHistoryAdapter.loadMoreModule.loadMoreEnd()
        } else {
            trainingHistoryAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 设置适配器数据
     */
    fun setAdapterData(
        items: List<AnalysisBean>
    ) {
        // First load builds the full padded chart; later calls prepend older periods from
        // up-fetch.
        val allList: MutableList<AnalysisBean> = mutableListOf()
        if (chartRecyclerViewAdapter.data.size == 0) {//第一次请求数据
            // With seatsNumber 2 and five items the list is [P,P,a,b,c,d,e,P,P]; the default
            // selection 9-1-2 = 6 is e, the last real item.
            for (i in 1..seatsNumber) {//前面加占位
                allList.add(AnalysisBean.newInstance())
            }
            allList.addAll(items)
            for (i in 1..seatsNumber) {//后面加占位
                allList.add(AnalysisBean.newInstance())
            }
            //默认选中最后一个数据
            var selectedPosition = allList.size - 1 - seatsNumber
            allList.forEachIndexed { index, it ->
                LogUtils.i("ssss", it.time.toString() + "    " + endDate)
                // Matches endDate by formatted calendar value per type: a full date for day and
                // week, year-month for month, year for year; a later match overwrites an earlier
                // one.
                if (requestType == TrainingHistoryEnum.DAY.value) {
                    if (DateUtils.getDateTimeFromMillisecond(it.time * 1000, "yyyy-MM-dd") ==
                        DateUtils.getDateTimeFromMillisecond(endDate * 1000, "yyyy-MM-dd")
                    ) {
                        selectedPosition = index
                    }
                } else if (requestType == TrainingHistoryEnum.WEEK.value) {
                    if (DateUtils.getDateTimeFromMillisecond(it.time * 1000, "yyyy-MM-dd") ==
                        DateUtils.getDateTimeFromMillisecond(endDate * 1000, "yyyy-MM-dd")
                    ) {
                        selectedPosition = index
                    }
                } else if (requestType == TrainingHistoryEnum.MONTH.value) {
                    if (DateUtils.getDateTimeFromMillisecond(it.time * 1000, "yyyy-MM") ==
                        DateUtils.getDateTimeFromMillisecond(endDate * 1000, "yyyy-MM")
                    ) {
                        selectedPosition = index
                    }
                } else if (requestType == TrainingHistoryEnum.YEAR.value) {
                    if (DateUtils.getDateTimeFromMillisecond(it.time * 1000, "yyyy") ==
                        DateUtils.getDateTimeFromMillisecond(endDate * 1000, "yyyy")
                    ) {
                        selectedPosition = index
                    }
                }
            }
            chartRecyclerViewAdapter.setNewInstance(allList)
            // The 200 ms pause lets the new chart lay out before it scrolls or selects.
            launch {
                withContext(Dispatchers.IO) {
                    delay(200)
                }
                // Index 2 is the first real item when seatsNumber is 2; it is selected directly
                // instead of scrolled to.
                if (selectedPosition == 2) {//第一个位置
                    chartRecyclerViewAdapter.setCurrentPosition(2)
                    displayCurrentChartData()
                } else {
                    setAdapterSmoothScroll(selectedPosition - seatsNumber)
                }
                // Year charts never up-fetch, and any pending fetch flag is cleared.
                if (requestType == TrainingHistoryEnum.YEAR.value) {//年类型 不支持向上加载
                    chartRecyclerViewAdapter.upFetchModule.isUpFetchEnable = false
                    chartRecyclerViewAdapter.upFetchModule.isUpFetching = false
                } else {
                    chartRecyclerViewAdapter.upFetchModule.isUpFetchEnable = true
                }
            }
        } else {
            // Cleared before the layout check, so a batch that arrives mid-layout is dropped
            // without blocking further up-fetches.
            chartRecyclerViewAdapter.upFetchModule.isUpFetching = false
            if (!headerDatabinding.chartRecyclerView.isComputingLayout) {
                // Old leading placeholders come off and a fresh pair is added ahead of the new
                // items, e.g. [P,P,a,b,P,P] plus [x,y] becomes [P,P,x,y,a,b,P,P].
                for (i in 1..seatsNumber) {//移除前面的占位
                    chartRecyclerViewAdapter.removeAt(0)
                }
                for (i in 1..seatsNumber) {//前面加占位
                    allList.add(AnalysisBean.newInstance())
                }
                allList.addAll(items)
                // The selection is then shifted by allList.size - seatsNumber, the count of real
                // items added (2 in the example), so the highlight stays on the same period.
                chartRecyclerViewAdapter.addData(0, allList)//加到适配器
                //减去占位个数,矫正选中位置
                chartRecyclerViewAdapter.addDataResetSelectionPosition(allList.size - seatsNumber)
            }
        }
    }

    /**
     * 控制滚动到指定位置
     */
    fun setAdapterSmoothScroll(position: Int) {
        try {
            // Only the upper bound is checked; a target past the last index is logged and skipped.
            if (position <= chartRecyclerViewAdapter.data.size - 1) { //滚动不能超过数据的范围
                // Arms the idle handler so the period this scroll lands on becomes the selection.
                isScroll = true
                mScroller.targetPosition = position
                layoutManager.startSmoothScroll(mScroller)
            } else {
                LogUtils.v(
                    "在哪里  -->   设置适配器平滑滚动 异常 --> 超出范围 :${position}      ${chartRecyclerViewAdapter.data.size - 1}"
                )
            }
        } catch (e: Exception) {
            LogUtils.v("在哪里  -->   设置适配器平滑滚动 抛异常啦-->  ${e.message}")
        }
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    /**
     * No extra view listeners are needed; all interaction is wired in initRecyclerView and
     * initChartRecyclerView.
     */
    override fun initViewListener() {
    }

    override fun onViewClickEvent(view: View) {
    }

}
