/*
 * Shows one health metric's readings for a chosen period as a column-range chart, with a scatter
 * series marking readings whose min and max are equal. A readout above the chart shows the
 * selected point, and the screen also holds unit and period tabs, a reference-range panel, a
 * target line and related articles. initView builds the chart model and tabs, initData asks the
 * view model for health info, and three LiveData observers fill mListDiagram and the shared
 * dataArrN/dataArrNCircle arrays before redrawing. tabPosition, numberType, unitType, decimalCount
 * and lastTime are shared state read by formateValue, changeTopDataView, setChartOptions and the
 * axis builders, so they must be set before those run. EventBus handlers move the readout, update
 * the target, or flag a reload that onResume performs.
 */
package com.ellarix.me.ui.userprofile.rangechart

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileLineChartBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAInactive
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.adapter.ControlAdapter
import com.ellarix.me.adapter.HealthArticlesAdapter
import com.ellarix.me.bean.DiagramItem
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.bean.RecommArticle
import com.ellarix.me.bean.TabEntity
import com.ellarix.me.eventbus.ChartClickEvent
import com.ellarix.me.eventbus.RefreshChartEvent
import com.ellarix.me.eventbus.WeightTargetChangeEvent
import com.ellarix.me.ui.userprofile.adddata.UserProfileAddDataActivity
import com.ellarix.me.ui.userprofile.addtarget.UserProfileAddTargetActivity
import com.ellarix.me.ui.userprofile.alldata.AllRecordedDataActivity
import com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartViewModel
import com.ellarix.me.utils.ChartXUtils
import com.ellarix.me.views.UserProfileArticlesItemDecoration

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 区间示例曲线图
 *
 */
class UserProfileRangeChartFragment :
    BaseFragment<UserProfileLineChartViewModel, MeFragmentUserProfileLineChartBinding>() {
    /**
     * Index into mListDiagram of the point shown in the top readout. The unit tab listener renders
     * this same index again after a unit switch.
     */
    var clickPosition: Int = 0
    /**
     * Metric type read from the "type" argument and passed to every view model request and
     * launched activity. 1 selects the "ft & in"/"cm" unit tabs, and 2 shows the target row.
     */
    var type: Int = 0
    var name: String = ""
    var cursor: Long = 0L
    /**
     * Formatting mode taken from health info. 1 hides the unit tabs; 2 runs values through the cm
     * and ft/in helpers; 3 runs them through the grams-to-kg and pound helpers; anything else
     * shows valueStr with unit.
     */
    var numberType: Int = 1
    /**
     * 1 or 2. Unit tab position 0 (the imperial label) maps to 2 and position 1 maps to 1, so 1
     * means cm or kg and 2 means ft/in or lbs.
     */
    var unitType: Int = 1
    var unit: String = ""
    var decimalCount: Int = 0
    /**
     * changeTargetView does nothing until health info or a WeightTargetChangeEvent has set this
     * and mTargetValue.
     */
    var isLoadedTarget: Boolean = false
    var mTargetValue: Double = 0.0
    /**
     * Set by RefreshChartEvent and cleared in onResume, which then reloads the table and reference
     * data.
     */
    var isNeedFreshChart = false// 是否需要刷新图表

    /**
     * Backing list handed once to mAdapterArticles. The healthInfo observer refills it in place
     * and notifies, so it must not be reassigned.
     */
    var mListArticles: ArrayList<RecommArticle> = ArrayList<RecommArticle>()
    var mAdapterArticles: HealthArticlesAdapter = HealthArticlesAdapter(R.layout.me_layout_health_articles_item_view)

    private val mTabDate: ArrayList<CustomTabEntity> = ArrayList()
    private val mTabUnit: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * Index of the selected period tab, 0 to 4 for D, W, M, 6M and Y. It is sent to the view model
     * as tabPosition + 1, and it picks the time format, tick interval, scroll width and x-slot
     * rules.
     */
    var tabPosition: Int = 0// table的position

    /**
     * Empty data array used only for the two initial series in initView.
     */
    var dataArr: Array<Any> = arrayOf()
    /**
     * Readings in display order. Rows are reversed after loading, so the last index holds the
     * first row returned, which is the row whose time becomes lastTime and sits at the rightmost
     * slot.
     */
    var mListDiagram: ArrayList<DiagramItem> = ArrayList()
    lateinit var aaChartModel: AAChartModel
    /**
     * Time of the first row of the latest diagramMore result, in seconds (it is multiplied by 1000
     * for millis elsewhere). It is the reference from which createDataIndexToXAxis counts days and
     * months back.
     */
    var lastTime = 0L

    /**
     * Column-range points as [x, min, max]. It also holds padding entries with Any() placeholders
     * at the axis ends so the series spans the full axis. The builders only append to it, so
     * callers clear it first.
     */
    var dataArrN: ArrayList<Any> = ArrayList()
    /**
     * Scatter points as [x, value], one per reading. The value is set only when min equals max;
     * otherwise an Any() placeholder keeps the entry without a real y.
     */
    var dataArrNCircle: ArrayList<Any> = ArrayList()
    /**
     * Holds the valid min and max copied from health info. It is passed to the add-data and
     * add-target screens.
     */
    var healthValidBean: HealthValidBean = HealthValidBean()
    
    // 控制(Control)区域视图
    private val controlAdapter: ControlAdapter by lazy {
        // Created lazily because it needs requireContext(); first use is in initView, after the
        // fragment is attached.
        ControlAdapter(requireContext())
    }
    override fun layoutResource(): Int {
        return R.layout.me_fragment_user_profile_line_chart
    }

    override fun viewModelClass(): Class<UserProfileLineChartViewModel> {
        return UserProfileLineChartViewModel::class.java
    }

    override fun initView() {
        // Must run first so that type is set before initTabLayout picks the unit labels, and the
        // title and target row are filled before the data arrives.
        initArguments()
        val aaChartView = dataBinding.aaChartView
        // Two empty series: a column range for min-max bars and a scatter for single-value dots.
        // Hover and inactive states are off so touching a point does not restyle the others. The
        // scrollable plot area starts scrolled to the right end.
        aaChartModel = AAChartModel()
            .touchEventEnabled(true)
            .chartType(AAChartType.Columnrange)
            .borderRadius(6)
            .yAxisTitle("")
            .backgroundColor("#FFFFFF")
            .markerRadius(4f)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .axesTextColor("#C5C5C7")
            .colorsTheme(arrayOf("#FD2D54"))
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .series(
                arrayOf(
                    AASeriesElement()
                        .type(AAChartType.Columnrange)
                        .enableMouseTracking(true)
                        .showInLegend(false)
                        .marker(
                            AAMarker()
                                .enabled(false)
                        )
                        .states(
                            AAStates()
                                .hover(AAHover().enabled(false))
                                .inactive(AAInactive().enabled(false))
                        )
                        .data(dataArr),
                    AASeriesElement()
                        .type(AAChartType.Scatter)
                        .states(
                            AAStates()
                                .hover(AAHover().enabled(false))
                                .inactive(AAInactive().enabled(false))
                        )
                        .data(dataArr)))
            .scrollablePlotArea(AAScrollablePlotArea().minWidth(80).scrollPositionX(1f).opacity(1f)) // 设置初始位于最右边
        // The model is drawn once, then drawn again with the options from setChartOptions. That
        // method converts this same aaChartModel and adds the axis styling, so aaChartModel must
        // be assigned before it is called.
        aaChartView.aa_drawChartWithChartModel(aaChartModel)
        var chartOptions = setChartOptions()
        aaChartView.aa_drawChartWithChartOptions(chartOptions)
        aaChartView.callBack = object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {

            }

            // The hovered point's index is posted as a ChartClickEvent. getChartClickEvent
            // receives it on the main thread and calls changeTopDataView, so the readout follows
            // the touched point. The index is used directly against mListDiagram, so the chart
            // order must match the list order.
            override fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel) {
                val index = messageModel.index!!
                val showValue = mListDiagram.get(index).valueStr
                EventBus.getDefault().post(ChartClickEvent(index))
            }

        }

        // initTabLayout reads type, which initArguments has already set.
        initRecyclerView()
        initTabLayout()
        dataBinding.controlAnalysisView.setAdapter(controlAdapter)
    }

    /**
     * The list is vertical with a fixed size and bound to mListArticles. A tap opens the tapped
     * article's url and title through jumpWebActivity.
     */
    fun initRecyclerView(){
        val recyclerView = dataBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.addItemDecoration(UserProfileArticlesItemDecoration(requireContext()))
        recyclerView.adapter = mAdapterArticles
        mAdapterArticles.setNewInstance(mListArticles)
        mAdapterArticles.setOnItemClickListener { adapter, view, position ->
            val item = mListArticles[position]
            item?.let {
                RrouterLoginModuleJump.jumpWebActivity(it.url, it.title)
            }
        }
    }

    private fun initTabLayout(){
        // Date tabs are cleared before they are added so that calling this again does not
        // duplicate labels.
        mTabDate.clear()
        mTabDate.add(TabEntity("D"))
        mTabDate.add(TabEntity("W"))
        mTabDate.add(TabEntity("M"))
        mTabDate.add(TabEntity("6M"))
        mTabDate.add(TabEntity("Y"))
        dataBinding.ctlDateSelect.setTabData(mTabDate)
        dataBinding.ctlDateSelect.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // tabPosition is stored before the request so the chart builders read the new
                // period. For example, tapping "W" at position 1 requests period 2.
                tabPosition = position
                viewModel.getHealthTable(type, tabPosition + 1)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Unit labels depend on type: "ft & in"/"cm" for type 1, otherwise "lbs"/"kg". The
        // imperial label always comes first.
        mTabUnit.clear()
        if (type == 1) {
            mTabUnit.add(TabEntity("ft & in"))
            mTabUnit.add(TabEntity("cm"))
        } else {
            mTabUnit.add(TabEntity("lbs"))
            mTabUnit.add(TabEntity("kg"))
        }
        dataBinding.ctlUnitSelect.setTabData(mTabUnit)
        dataBinding.ctlUnitSelect.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // After the unit is saved, the readout, chart, target text and reference adapter
                // are all re-rendered from data already held. refreshLineChart converts
                // mListDiagram again through formateValue under the new unitType, so no reload is
                // needed.
                unitType = if (position == 0) 2 else 1
                viewModel.saveHealthUnit(unitType)
                changeTopDataView(clickPosition)
                refreshLineChart()
                changeTargetView()
                controlAdapter.setUnitType(unitType)
                controlAdapter.setUnit(unit)
                controlAdapter.notifyData()
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun initViewListener() {
        // These three views get single debouncing with this fragment as the listener, so repeated
        // taps reach onViewClickEvent once. Back uses a plain listener.
        ClickUtils.applySingleDebouncing(dataBinding.tvAddData, this)
        ClickUtils.applySingleDebouncing(dataBinding.llShowAllData, this)
        ClickUtils.applySingleDebouncing(dataBinding.llTarget, this)
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.back -> requireActivity().finish()
            R.id.tv_addData -> {
                // Passes the current formatting state and the healthValidBean limits, so the add
                // screen uses the same units and bounds as this chart.
                UserProfileAddDataActivity.startActivity(
                    requireContext(), type,
                    numberType, unitType, name,unit, healthValidBean
                )
            }
            R.id.ll_show_all_data -> {
                AllRecordedDataActivity.startActivity(
                    requireContext(), type
                )
            }
            R.id.ll_target -> {
                UserProfileAddTargetActivity.startActivity(
                    requireContext(),
                    unitType,
                    healthValidBean
                )
            }
        }
    }

    override fun initData() {
        launch {
            // Waits 100 ms inside a coroutine before requesting health info for type. The results
            // arrive through the observers registered in initDataListener.
            delay(100)
            viewModel.getHealthInfo(type)
        }
    }

    override fun initDataListener() {
        viewModel.referenceInfo.observe(viewLifecycleOwner, {
            // A null reference result hides the whole control panel.
            if (it == null) {
                dataBinding.controlLayout.visibility = View.GONE
            } else {
                dataBinding.controlLayout.visibility = View.VISIBLE
                // tvContent is hidden first and shown again only if some range contains the value.
                // If none matches, it stays hidden.
                dataBinding.tvContent.visibility = View.GONE
                dataBinding.tvControlTitle.text = it.title

                // Colors are assigned by position for the first four entries. Entry 2's color
                // depends on the reference type being 2, and any entries past index 3 keep the
                // drawables they arrived with.
                for (index in 0 until it.referenceList.size) {
                    when (index) {
                        0 -> {
                            it.referenceList[index].backgroundResId = com.ellarix.common.R.drawable.bg_619df9_4dp
                            it.referenceList[index].pointResId = com.ellarix.common.R.drawable.bg_619df9_oval
                        }
                        1 -> {
                            it.referenceList[index].backgroundResId = com.ellarix.common.R.drawable.bg_3cd38e_4dp
                            it.referenceList[index].pointResId = com.ellarix.common.R.drawable.bg_3cd38e_oval
                        }
                        2 -> {
                            if (it.type == 2) {
                                it.referenceList[index].backgroundResId = com.ellarix.common.R.drawable.bg_ffd472_4dp
                                it.referenceList[index].pointResId = com.ellarix.common.R.drawable.bg_ffd472_oval
                            } else {
                                it.referenceList[index].backgroundResId = com.ellarix.common.R.drawable.bg_ee6555_4dp
                                it.referenceList[index].pointResId = com.ellarix.common.R.drawable.bg_ee6555_oval
                            }
                        }
                        3 -> {
                            it.referenceList[index].backgroundResId = com.ellarix.common.R.drawable.bg_ee4343_4dp
                            it.referenceList[index].pointResId = com.ellarix.common.R.drawable.bg_white_line_ee4343_oval
                        }
                    }

                    // Entry 0 matches min <= value <= max, while later entries match min < value
                    // <= max. So a value on a shared boundary selects only the lower range: with
                    // 0–18.5 and 18.5–24, a value of 18.5 selects entry 0 and not entry 1. If
                    // several entries match, the last one's intro is shown.
                    if (index == 0) {
                        if (it.value >= it.referenceList[index].minValue && it.value <= it.referenceList[index].maxValue) {
                            dataBinding.tvContent.visibility = View.VISIBLE
                            dataBinding.tvContent.text = it.referenceList[index].intro
                            it.referenceList[index].isSelect = true
                            it.referenceList[index].value = it.value
                        } else {
                            it.referenceList[index].isSelect = false
                        }
                    } else {
                        if (it.value > it.referenceList[index].minValue && it.value <= it.referenceList[index].maxValue) {
                            dataBinding.tvContent.visibility = View.VISIBLE
                            dataBinding.tvContent.text = it.referenceList[index].intro
                            it.referenceList[index].isSelect = true
                            it.referenceList[index].value = it.value
                        } else {
                            it.referenceList[index].isSelect = false
                        }
                    }
                }
                // numberType and unit come from the reference result, but unitType comes from the
                // fragment, so the panel follows the unit tab.
                controlAdapter.setNumberType(it.numberType)
                controlAdapter.setUnitType(unitType)
                controlAdapter.setUnit(it.unit)
                controlAdapter.setNewData(it.referenceList)
            }
        })

        viewModel.healthInfo.observe(viewLifecycleOwner, Observer {

            // A null or empty article list hides the header. Otherwise the adapter's list is
            // refilled in place.
            if (it.recommArticles == null || it.recommArticles.isEmpty()){
                dataBinding.tvRelatedArticles.visibility = View.GONE
            }else{
                dataBinding.tvRelatedArticles.visibility = View.VISIBLE
                mListArticles.clear()
                mListArticles.addAll(it.recommArticles)
                mAdapterArticles.notifyDataSetChanged()
            }

            // These fields are copied before any formatting below because formateValue,
            // changeTopDataView and changeTargetView read them. unit is kept unchanged when the
            // response has none.
            cursor = it.diagram.cursor
            unitType = it.unitType
            numberType = it.numberType
            it.unit?.let {
                unit = it
            }
            decimalCount = it.decimalCount

            if (it.intro == null || it.intro.length == 0) {
                dataBinding.tvAbout.visibility = View.GONE
                dataBinding.tvIntro.visibility = View.GONE
            } else {
                dataBinding.tvIntro.text = it.intro
                dataBinding.tvAbout.visibility = View.VISIBLE
                dataBinding.tvIntro.visibility = View.VISIBLE
            }

            if (numberType == 1) {
                dataBinding.ctlUnitSelect.visibility = View.GONE
            } else {
                dataBinding.ctlUnitSelect.visibility = View.VISIBLE
            }

            mTargetValue = it.target
            isLoadedTarget = true

            // Called after the target is stored and isLoadedTarget is set, so the text is written
            // on this pass.
            changeTargetView()
            it.minValue?.let {
                healthValidBean.minValue = it
            }
            it.maxValue?.let {
                healthValidBean.maxValue = it
            }

            // Mirrors the tab listener mapping: unitType 1 selects tab 1 (cm or kg), and any other
            // value selects tab 0.
            if (unitType == 1) {
                dataBinding.ctlUnitSelect.currentTab = 1
            } else {
                dataBinding.ctlUnitSelect.currentTab = 0
            }

            // Rows are reversed so the first row returned ends up last, and the readout starts on
            // that last index.
            it.diagram.rows?.let {
                mListDiagram.clear()
                mListDiagram.addAll(it)
                mListDiagram.reverse()
                if (mListDiagram.size > 0) {
                    changeTopDataView(mListDiagram.size - 1)
                } else {
                    dataBinding.tvNoData.visibility = View.VISIBLE
                }


                // This path always builds the hourly day layout, whatever tabPosition is. x is the
                // hour of day from time * 1000, firstHour comes from the first item, and lastHour
                // from the item at index rows.size - 1.
                var firstHour = 0
                var lastHour = 0
                dataArrN.clear()
                dataArrNCircle.clear()

                for ((index, value) in mListDiagram.withIndex()) {
                    val hourString = TimeUtils.millis2Date(value.time * 1000).hours
                    if (index == 0) {
                        firstHour = hourString
                    }
                    if (index == it.size - 1) {
                        lastHour = hourString
                    }
                    val minValue = formateValue(value.minValue)
                    val maxValue = formateValue(value.maxValue)
                    dataArrN.add(arrayOf<Any>(hourString, minValue, maxValue))
                    // Only readings with equal min and max get a real scatter y. Ranges get a
                    // placeholder, so the two arrays stay one entry per reading.
                    if (value.minValue == value.maxValue) {
                        dataArrNCircle.add(arrayOf<Any>(hourString, minValue))
                    } else {
                        dataArrNCircle.add(arrayOf(hourString, Any()))
                    }
                }
                val aaXValue = ArrayList<String>()
                aaXValue.addAll(ChartXUtils.initDayX())

                // Padding at x 0 and 23 stretches the range series over the full day. For example,
                // readings at hours 8 and 15 add both [0, …] and [23, …].
                if (firstHour != 0) {
                    dataArrN.add(arrayOf(0, Any(), Any()))
                }
                if (lastHour != 23) {
                    dataArrN.add(arrayOf(23, Any(), Any()))
                }

                // 图表没数据的情况,设置默认的x轴
                if (it.isEmpty()) {
                    dataArrN.add(arrayOf(0, Any(), Any()))
                    dataArrN.add(arrayOf(23, Any(), Any()))
                }

                val aaSeries = arrayOf(
                    AASeriesElement()
                        .type(AAChartType.Columnrange)
                        .enableMouseTracking(false)
                        .showInLegend(false)
                        .data(dataArrN.toArray()),
                    AASeriesElement()
                        .type(AAChartType.Scatter)
                        .data(dataArrNCircle.toArray())
                )

                // Options are rebuilt from the model, given the 0–23 day categories, and drawn.
                // Only then is the new series data pushed, so the data lands on the new axis.
                var chartOptions = setChartOptions()
                chartOptions.xAxis?.categories(aaXValue.toTypedArray())
                dataBinding.aaChartView.aa_drawChartWithChartOptions(chartOptions)
                dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(aaSeries)
            }


            // The add-data button is shown only when isOperate is 1.
            dataBinding.tvAddData.visibility =
                if (it.isOperate == 1) View.VISIBLE else View.GONE
        })

        viewModel.diagramMore.observe(viewLifecycleOwner, {
            // When rows is null, mListDiagram keeps its previous contents, and lastTime and the
            // order stay unchanged.
            it.rows?.let {
                mListDiagram.clear()
                mListDiagram.addAll(it)
            }

            // 这个值是最右边那个值的.
            it.rows?.let {
                // The loop sets lastTime only at index 0, so it equals the first row's time, or 0
                // for an empty list. The list is reversed afterwards so that row becomes the last,
                // rightmost element.
                lastTime = 0L
                for ((index, value) in it.withIndex()) {
                    if (index == 0) {
                        lastTime = value.time
                    }
                }
                mListDiagram.reverse()
            }

            // Both arrays are cleared here because createDataIndexToXAxis and createXAxisTitles
            // below only append to them.
            dataArrN.clear()
            dataArrNCircle.clear()

            if (mListDiagram.size > 0) {

                changeTopDataView(mListDiagram.size - 1)

            } else {
                // With no readings, the value and time text are blanked and the no-data label is
                // shown.
                dataBinding.tvNumber.setText("")
                dataBinding.tvTime.setText("")
                dataBinding.tvNoData.visibility = View.VISIBLE
            }


            // Minimum plot width for each period, scrolled to the right end. It is set on
            // aaChartModel, so the setChartOptions call below picks it up when it converts the
            // model.
            val dp = when (tabPosition) {
                0 -> 360
                1 -> 360
                2 -> 2100
                3 -> 360
                4 -> 720
                else -> 375
            }
            // x轴显示的范围
            aaChartModel.scrollablePlotArea(
                AAScrollablePlotArea().minWidth(dp).scrollPositionX(1f).opacity(
                    1f
                )
            )

            val chartOptions = setChartOptions()

            var firstHour = 0
            var endHour = 0

            it.rows?.let {
                for ((index, value) in mListDiagram.withIndex()) {
                    // Each reading is placed into a slot for the current tabPosition, counted back
                    // from lastTime. The hours found here are used only for the day-view padding.
                    createDataIndexToXAxis(value)

                    val hourString = TimeUtils.millis2Date(value.time * 1000).hours
                    if (index == 0) {
                        firstHour = hourString
                    }
                    if (index == it.size - 1) {
                        endHour = hourString
                    }
                }
            }
            val aaXValue = ArrayList<String>()
            // Fills the category labels and appends the padding entries for the current period
            // into dataArrN.
            createXAxisTitles(aaXValue, firstHour, endHour)

            chartOptions.xAxis?.categories(aaXValue.toTypedArray())
            val aaSeries = arrayOf(
                AASeriesElement()
                    .type(AAChartType.Columnrange)
                    .enableMouseTracking(false)
                    .showInLegend(false)
                    .data(dataArrN.toArray()),
                AASeriesElement()
                    .type(AAChartType.Scatter)
                    .data(dataArrNCircle.toArray())
            )
            dataBinding.aaChartView.aa_drawChartWithChartOptions(chartOptions)
            dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(aaSeries)
        })
    }

    companion object {


        /**
         * Creates a new instance of this fragment with the given arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): UserProfileRangeChartFragment {
            // The bundle should carry "type" and "name", which initArguments reads with defaults 0
            // and "".
            val fragment = UserProfileRangeChartFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun initArguments() {
        arguments?.let {
            // Missing arguments leave type 0 and name "". Only type 2 shows the target row.
            type = it.getInt("type", 0)
            name = it.getString("name", "")
            dataBinding.title.text = name
            if (type == 2) {
                // 体重项目需要显示目标
                dataBinding.llTarget.visibility = View.VISIBLE
            } else {
                dataBinding.llTarget.visibility = View.GONE
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChartClickEvent(event: ChartClickEvent) {
        changeTopDataView(event.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRefreshChartEvent(event: RefreshChartEvent) {
        // Only flags the refresh; the reload runs in onResume, so events received while another
        // screen is on top cause one reload on return.
        isNeedFreshChart = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weightTargetChangeEvent(event: WeightTargetChangeEvent) {
        // Replaces the target value and redraws its text under the current unit.
        mTargetValue = event.targetValue
        isLoadedTarget = true
        changeTargetView()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    fun changeTopDataView(position: Int) {
        // clickPosition is updated even when the list is empty. In that case the readout is
        // cleared and the no-data label is shown.
        clickPosition = position

        if (mListDiagram != null && mListDiagram.isNotEmpty()) {
            dataBinding.tvNoData.visibility = View.GONE
        } else {
            dataBinding.tvNumber.setText("")
            dataBinding.tvTime.setText("")
            dataBinding.tvNoData.visibility = View.VISIBLE
            return
        }

        // The D, W and M tabs show the full date, while 6M and Y use formatEnglishDateNoDay.
        val timeStr = when (tabPosition) {
            0 -> TimeEnhanceUtils.formatEnglishDate(
                mListDiagram[clickPosition].time
            )
            1 -> TimeEnhanceUtils.formatEnglishDate(
                mListDiagram[clickPosition].time
            )
            2 -> TimeEnhanceUtils.formatEnglishDate(
                mListDiagram[clickPosition].time
            )
            else -> TimeEnhanceUtils.formatEnglishDateNoDay(
                mListDiagram[clickPosition].time
            )
        }
        val valueStr = mListDiagram[clickPosition].valueStr
        val value = mListDiagram[clickPosition].value
        val minValue = mListDiagram[clickPosition].minValue
        val minValueStr = mListDiagram[clickPosition].minValueStr
        val maxValue = mListDiagram[clickPosition].maxValue
        val maxValueStr = mListDiagram[clickPosition].maxValueStr

        // Length values in cm. With unitType 1, a single value shows valueStr and a range shows
        // "minStr - maxStr", followed by " cm".
        if (numberType == 2) {
            if (unitType == 1) {
                val dataValue: String
                dataValue = if (maxValue == minValue) {
                    mListDiagram[clickPosition].valueStr
                } else {
                    "$minValueStr - $maxValueStr"
                }
                formatDateView(dataValue," cm")
            } else {
                // Imperial length: a single reading is converted with cmToFtAndIn and styled in
                // four spans. Numbers are 36dp, bold and dark; units are 16dp, grey and normal.
                var minValueData: String = ""
                var maxValueData: String = ""
                if (minValue == maxValue) {
                    // 单一展示
                    val data = UnitUtils.cmToFtAndIn(value)
                    if (data.size > 1) {
                        // For data [5, 7], the text "5 ft 7 in" gives endIndex0 1, endIndex1 4,
                        // endIndex2 6 and endIndex3 9, which covers its full length of 9.
                        val createString = "${data[0]} ft${" " + data[1]} in"
                        val builder: SpannableStringBuilder = SpannableStringBuilder(createString)
                        val endIndex0: Int = data[0].toString().length
                        val endIndex1: Int = endIndex0 + " ft".length
                        val endIndex2: Int = endIndex1 + (" " + data[1]).length
                        val endIndex3: Int = endIndex2 + " in".length
                        builder.setSpan(AbsoluteSizeSpan(AutoSizeUtils.dp2px(requireContext(), 36F)), 0, endIndex0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 设置字体大小
                        builder.setSpan(AbsoluteSizeSpan(AutoSizeUtils.dp2px(requireContext(), 16F)), endIndex0, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(AbsoluteSizeSpan(AutoSizeUtils.dp2px(requireContext(), 36F)), endIndex1, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 设置字体大小
                        builder.setSpan(AbsoluteSizeSpan(AutoSizeUtils.dp2px(requireContext(), 16F)), endIndex2, endIndex3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#2D3142")), 0, endIndex0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#8A8A8E")), endIndex0, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#2D3142")), endIndex1, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#8A8A8E")), endIndex2, endIndex3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD), 0, endIndex0,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        ) // 设置字体（BOLD,NORMAL）
                        builder.setSpan(
                            StyleSpan(Typeface.NORMAL), endIndex0, endIndex1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD), endIndex1, endIndex2,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        ) // 设置字体（BOLD,NORMAL）
                        builder.setSpan(
                            StyleSpan(Typeface.NORMAL), endIndex2, endIndex3,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        dataBinding.tvNumber.setText(builder)
                    }
                } else {
                    //范围展示
                    val data = UnitUtils.cmToFtAndIn(minValue)
                    if (data.size > 1) {
                        minValueData = "${data[0]}'${data[1]}'' - "
                    }
                    val max = UnitUtils.cmToFtAndIn(maxValue)
                    if (max.size > 1) {
                        maxValueData = "${max[0]}'${max[1]}''"
                    }
                    dataBinding.tvNumber.setText("$minValueData$maxValueData")
                }
            }
        } else if (numberType == 3) {
            // Weight held in grams is shown as kg for unitType 1, otherwise as lbs, each with
            // decimalCount places. A range joins the two ends with " - ".
            val dataValue: String
            val dataUnit: String
            if (unitType == 1) {
                dataUnit = " kg"
                dataValue = if (minValue == maxValue) {
                    UnitUtils.gramsToKilogramsStr(value, decimalCount)
                } else {
                    UnitUtils.gramsToKilogramsStr(minValue, decimalCount) + " - " + UnitUtils.gramsToKilogramsStr(
                        maxValue,
                        decimalCount
                    )
                }
            } else {
                dataUnit = " lbs"
                dataValue = if (minValue == maxValue) {
                    UnitUtils.getWeightPound(value, decimalCount)
                } else {
                    UnitUtils.getWeightPound(minValue, decimalCount) + " - "+UnitUtils.getWeightPound(maxValue, decimalCount)
                }
            }
            formatDateView(dataValue,dataUnit)
        } else {
            // Any other numberType uses the server strings as they are, with the metric's own unit
            // after a space.
            val title = if (maxValue == minValue) {
                mListDiagram[clickPosition].valueStr
            } else {
                "$minValueStr - $maxValueStr"
            }
            formatDateView(title,  " " + unit)
        }
        dataBinding.tvTime.setText(timeStr)
    }

    /**
     * 刷新曲线图
     */
    fun refreshLineChart() {
        // Rebuilds both arrays from mListDiagram for the current tabPosition and unit without a
        // new request. It is used after a unit switch, so every point is converted again by
        // formateValue.
        var firstHour = 0
        var endHour = 0

        val chartOptions = setChartOptions()

        // Cleared first because the placement and title helpers only append to these arrays.
        dataArrN.clear()
        dataArrNCircle.clear()

        for ((index, value) in mListDiagram.withIndex()) {
            createDataIndexToXAxis(value)
            val hourString = TimeUtils.millis2Date(value.time * 1000).hours
            if (index == 0) {
                firstHour = hourString
            }
            if (index == mListDiagram.size - 1) {
                endHour = hourString
            }
        }
        val aaXValue = ArrayList<String>()
        createXAxisTitles(aaXValue, firstHour, endHour)

        val aaSeries = arrayOf(
            AASeriesElement()
                .type(AAChartType.Columnrange)
                .enableMouseTracking(false)
                .showInLegend(false)
                .data(dataArrN.toArray()),
            AASeriesElement().name("Red Dot").type(AAChartType.Scatter)
                .data(dataArrNCircle.toArray())
        )

        chartOptions.xAxis?.categories(aaXValue.toTypedArray())

        // The styled options are drawn first and the series data pushed after, the same order used
        // by the observers.
        dataBinding.aaChartView.aa_drawChartWithChartOptions(chartOptions)
        dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(aaSeries)
    }

    /**
     * 根据单位处理返回前台的值
     */
    fun formateValue(diagramValue: Double): Double {
        // Converts a raw reading to the chart's y value. For numberType 2, unitType 1 keeps cm and
        // unitType 2 uses cmToFtAndInToOne. For numberType 3, grams become a kg or pound string
        // parsed back to Double. numberType 1 is left unchanged, and any other combination becomes
        // 0.0.
        var value: Double = diagramValue
        when (numberType) {
            2 -> {
                if (unitType == 1) {

                } else if (unitType == 2) {
                    value = UnitUtils.cmToFtAndInToOne(value)
                } else {
                    value = 0.0
                }
            }
            1 -> {
            }
            3 -> {
                value = if (unitType == 1) {
                    UnitUtils.gramsToKilogramsStr(value, decimalCount).toDouble()
                } else if (unitType == 2) {
                    UnitUtils.getWeightPound(value, decimalCount).toDouble()
                } else {
                    0.0
                }
            }
            else -> {
                value = 0.0
            }

        }
        // Every branch ends by rounding through formateDoubleBy with decimalCount, so the plotted
        // y values match the precision of the readout.
        return UnitUtils.formateDoubleBy(value, decimalCount)
    }

    fun formatDateView(dataValue:String,dataUnit:String) {
        // The value part gets 36dp, bold and #2D3142, and the unit part gets 16dp, normal and
        // #8A8A8E. For "72.5" and " kg", the value spans 0–4 and the unit 4–7.
        val builder: SpannableStringBuilder = SpannableStringBuilder(dataValue + dataUnit)
        builder.setSpan(
            AbsoluteSizeSpan(
                AutoSizeUtils.dp2px(
                    requireContext(),
                    36F
                )
            ),
            0,
            dataValue.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            AbsoluteSizeSpan(
                AutoSizeUtils.dp2px(
                    requireContext(),
                    16F
                )
            ),
            dataValue.length,
            dataValue.length + dataUnit.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2D3142")),
            0,
            dataValue.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#8A8A8E")),
            dataValue.length,
            dataValue.length + dataUnit.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            dataValue.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        ) // 设置字体（BOLD,NORMAL）
        builder.setSpan(
            StyleSpan(Typeface.NORMAL),
            dataValue.length,
            dataValue.length + dataUnit.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        dataBinding.tvNumber.setText(builder)
    }

    /**
     * 配置AAChart
     */
    private fun setChartOptions(): AAOptions {
        // Starts from a fresh conversion of aaChartModel on every call, so changes made to the
        // model, such as the scroll width, flow into each redraw.
        val aaOptions = aaChartModel.aa_toAAOptions()

        val aaCrosshair = AACrosshair()
            .color("#8A8A8E")
            .width(1)
            .dashStyle(AAChartLineDashStyleType.Solid)
        // A solid grey crosshair marks the touched x position, since the tooltip is switched off
        // below.
        aaOptions.xAxis?.crosshair(aaCrosshair)

        // X轴网格线宽度
        aaOptions.xAxis?.gridLineWidth(0.5)
        // x轴网格线样式:虚线
        aaOptions.xAxis?.gridLineDashStyle = AAChartLineDashStyleType.LongDash.toString()
        // X轴网格线颜色
        aaOptions.xAxis?.gridLineColor("#DDDCE0")
        // X轴线颜色
        aaOptions.xAxis?.lineColor("#DDDCE0")
        // x轴线宽, 为0的时候可以去掉 - 每个日期的下面黑线
        aaOptions.xAxis?.lineWidth(0.5)


        // This default is overwritten by the tabPosition switch at the end of the method.
        aaOptions.xAxis?.tickInterval(6)

        aaOptions.xAxis?.tickColor("#DDDCE0")

        // label左对齐
        val labels = AALabels()
        // Left-aligned x labels sit at the start of each category.
        labels.align = "left"
        aaOptions.xAxis?.labels = labels


        // y轴 网格线的宽度
        aaOptions.yAxis?.gridLineWidth(0.5)
        // Y轴网格线颜色
        aaOptions.yAxis?.gridLineColor("#DDDCE0")
        // y轴线颜色
        aaOptions.yAxis?.lineColor("#DDDCE0")
        // y轴线宽, 为0的时候可以去掉 - 每个日期的下面黑线
        aaOptions.yAxis?.lineWidth(0.5)
        // y轴值显示在右侧
        aaOptions.yAxis?.opposite = true

        // 身高需要特殊处理
        if (numberType == 2 && unitType == 2) {
            var yValueOptions = AALabels().formatter("""
            function () {
                    let yValue = this.value;
                    let feet = parseInt(yValue / 12, 0);
                    let inch = yValue % 12;
                    let result = feet + " " + inch + " ";
                    return feet+"\´"+inch+"\˝";
                }
            """)
            aaOptions.yAxis?.labels = yValueOptions
        }


        // A formatter that returns false suppresses the Highcharts tooltip; the selected value
        // appears in the top readout instead.
        aaOptions.tooltip?.formatter("""
            function () {
                return false;
                    }
            """)

        // The day view puts a tick every 6 hours across 0–23. The other periods tick on every
        // category, with zero pointPadding and a 0.45 groupPadding on the column range to narrow
        // the bars.
        when (tabPosition) {
            0 -> {
                aaOptions.xAxis?.tickInterval(6)
            }
            else -> {
                aaOptions.xAxis?.tickInterval(1)
                val columnrange = KAAColumnrange()
                columnrange.pointPadding(0f)
                columnrange.groupPadding(0.45f)
                aaOptions.plotOptions?.columnrange = columnrange
            }
        }
        return aaOptions
    }

    private fun changeTargetView() {

        // Skips until a target has been loaded, so the row is not filled with the default 0.0.
        if (!isLoadedTarget) {
            return
        }

        // Only numberType 3 writes the target, as grams converted to kg or lbs with decimalCount
        // places.
        when (numberType) {
            3 -> {
                if (unitType == 1) {
                    val weightKg = UnitUtils.gramsToKilogramsStr(mTargetValue, decimalCount)
                    dataBinding.tvTarget.text = "$weightKg kg"
                } else {
                    val weightPound = UnitUtils.getWeightPound(mTargetValue, decimalCount)
                    dataBinding.tvTarget.text = "$weightPound lbs"
                }
            }
        }
    }

    /**
     * 创建X轴的数据
     */
    fun createXAxisTitles(listCategories: ArrayList<String>, firstHour: Int, lastHour: Int) {
        // Adds the category labels for the period and pads dataArrN at its first and last slot so
        // the range series spans the full axis.
        when (tabPosition) {
            0 -> {// 按小时
                listCategories.addAll(ChartXUtils.initDayX())
                // Day view pads hours 0 and 23 only where the data does not reach them. An empty
                // list adds both ends again, as in the healthInfo observer.
                if (firstHour != 0) {
                    dataArrN.add(arrayOf(0, Any(), Any()))
                }
                if (lastHour != 23) {
                    dataArrN.add(arrayOf(23, Any(), Any()))
                }
                if (mListDiagram == null || mListDiagram.isEmpty()) {
                    dataArrN.add(arrayOf(0, Any(), Any()))
                    dataArrN.add(arrayOf(23, Any(), Any()))
                }
            }
            1 -> {
                // W, M, 6M and Y take their labels from ChartXUtils anchored at lastTime. They are
                // always padded at slot 0 and at their last slot: 6, 29, 5 and 11, for 7 days, 30
                // days, 6 months and 12 months. Any other tabPosition adds nothing.
                listCategories.addAll(ChartXUtils.initWeekX(lastTime))
                dataArrN.add(arrayOf(0, Any(), Any()))
                dataArrN.add(arrayOf(6, Any(), Any()))
            }
            2 -> {
                listCategories.addAll(ChartXUtils.initMonthX(lastTime))
                dataArrN.add(arrayOf(0, Any(), Any()))
                dataArrN.add(arrayOf(29, Any(), Any()))
            }
            3 -> {
                listCategories.addAll(ChartXUtils.init6MonthX(lastTime))
                dataArrN.add(arrayOf(0, Any(), Any()))
                dataArrN.add(arrayOf(5, Any(), Any()))
            }
            4 -> {
                listCategories.addAll(ChartXUtils.initYearX(lastTime))
                dataArrN.add(arrayOf(0, Any(), Any()))
                dataArrN.add(arrayOf(11, Any(), Any()))
            }

        }
    }

    /**
     * 计算需要显示在那个index上
     */
    fun createDataIndexToXAxis(diagramItem: DiagramItem) {
        // Day and month differences are measured from lastTime to the item's time. Both are
        // computed whatever the period, and each branch uses the one it needs.
        val dayDiff = TimeEnhanceUtils.countDayDif(lastTime, diagramItem.time)
        val hourString = TimeUtils.millis2Date(diagramItem.time * 1000).hours
        val month = TimeEnhanceUtils.countMonthDif(lastTime, diagramItem.time)

        // Min and max are converted for plotting, while the equality test below uses the raw
        // values.
        val minDiagramValue = formateValue(diagramItem.minValue)
        val maxDiagramValue = formateValue(diagramItem.maxValue)
        when (tabPosition) {
            // Day view places the reading at its hour of day.
            0 -> {
                dataArrN.add(arrayOf<Any>(hourString, minDiagramValue, maxDiagramValue))
                if (diagramItem.minValue == diagramItem.maxValue) {
                    dataArrNCircle.add(arrayOf<Any>(hourString, minDiagramValue))
                } else {
                    dataArrNCircle.add(arrayOf(hourString, Any()))
                }
            }
            1 -> {
                // Week view places the reading at slot 6 - dayDiff. A reading 2 days before
                // lastTime lands at slot 4, a reading at lastTime lands at slot 6, and readings 7
                // or more days back are dropped.
                if (dayDiff < 7) {
                    val week = 6 - dayDiff
                    dataArrN.add(arrayOf<Any>(week, minDiagramValue, maxDiagramValue))
                    if (diagramItem.minValue == diagramItem.maxValue) {
                        dataArrNCircle.add(arrayOf<Any>(week, minDiagramValue))
                    } else {
                        dataArrNCircle.add(arrayOf(week, Any()))
                    }

                }
            }
            2 -> {
                // Month view uses 30 daily slots. A reading 10 days back lands at 29 - 10 = 19.
                if (dayDiff < 30) {
                    val index = 29 - dayDiff
                    dataArrN.add(arrayOf<Any>(index, minDiagramValue, maxDiagramValue))
                    if (diagramItem.minValue == diagramItem.maxValue) {
                        dataArrNCircle.add(arrayOf<Any>(index, minDiagramValue))
                    } else {
                        dataArrNCircle.add(arrayOf(index, Any()))
                    }

                }
            }
            3 -> {
                // 6M view counts month differences. A reading 2 months back lands at slot 3, and
                // readings 6 or more months back are dropped.
                if (month < 6) {
                    val index = 5 - month
                    dataArrN.add(arrayOf<Any>(index, minDiagramValue, maxDiagramValue))
                    if (diagramItem.minValue == diagramItem.maxValue) {
                        dataArrNCircle.add(arrayOf<Any>(index, minDiagramValue))
                    } else {
                        dataArrNCircle.add(arrayOf(index, Any()))
                    }
                }
            }
            4 -> {
                // Year view uses 12 monthly slots counted back from lastTime's month, so the
                // current month lands at slot 11.
                if (month < 12) {
                    val index = 11 - month
                    dataArrN.add(arrayOf<Any>(index, minDiagramValue, maxDiagramValue))
                    if (diagramItem.minValue == diagramItem.maxValue) {
                        dataArrNCircle.add(arrayOf<Any>(index, minDiagramValue))
                    } else {
                        dataArrNCircle.add(arrayOf(index, Any()))
                    }
                }
            }
            else -> {
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedFreshChart) {
            // The flag is cleared before the requests so that one event causes one reload. The
            // period table for the current tab and the reference info are both fetched again.
            isNeedFreshChart = false
            // 收到刷新事件后重新加载数据
            viewModel.getHealthTable(type, tabPosition + 1)
            viewModel.getReferenceInfo(type)
        }
    }
}
