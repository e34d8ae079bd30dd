/*
 * Shows the history of one health measure as a line chart with scatter points, plus a header for
 * the selected reading, reference bands, a weight target and related articles. initData requests
 * getHealthInfo, and its observer fills the shared state and draws an hour-of-day chart. Date tabs
 * call getHealthTable, whose diagramMore observer rebuilds the chart for the chosen period. A
 * tapped point comes back through an EventBus ChartClickEvent into changeTopDataView. All drawing
 * paths share mListDiagram, dataArrN, mPointDiagramIndex, tabPosition, unitType, numberType and
 * decimalCount, and aaChartModel must be built in initView before setChartOptions can be called.
 */
package com.ellarix.me.ui.userprofile.linechart

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileLineChartBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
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
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabel
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.me.adapter.ControlAdapter
import com.ellarix.me.adapter.HealthArticlesAdapter
import com.ellarix.me.bean.DiagramItem
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.HealthValidBean
import com.ellarix.me.bean.RecommArticle
import com.ellarix.me.bean.ReferenceBean
import com.ellarix.me.bean.TabEntity
import com.ellarix.me.eventbus.ChartClickEvent
import com.ellarix.me.eventbus.RefreshChartEvent
import com.ellarix.me.eventbus.WeightTargetChangeEvent
import com.ellarix.me.ui.userprofile.adddata.UserProfileAddDataActivity
import com.ellarix.me.ui.userprofile.addtarget.UserProfileAddTargetActivity
import com.ellarix.me.ui.userprofile.alldata.AllRecordedDataActivity
import com.ellarix.me.ui.userprofile.rangechart.KAAColumnrange
import com.ellarix.me.utils.ChartXUtils
import com.ellarix.me.views.UserProfileArticlesItemDecoration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileLineChartFragment : BaseFragment<UserProfileLineChartViewModel, MeFragmentUserProfileLineChartBinding>() {
    /**
     * Labels for the date tab bar, built in initTabLayout in the order D, W, M, 6M, Y. A label's
     * index is the tabPosition it selects.
     */
    private val mTabDate = ArrayList<CustomTabEntity>()
    private val mTabUnit = ArrayList<CustomTabEntity>()
    /**
     * Base chart model created in initView. setChartOptions converts it to options on every
     * redraw, so changes made to it, such as the scroll width in the diagramMore observer, carry
     * into later redraws.
     */
    lateinit var aaChartModel: AAChartModel
    /**
     * Index into mListDiagram of the reading shown in the header. The unit tab listener redraws
     * that same reading after a unit change.
     */
    var clickPosition = 0
    /**
     * Digit count passed to every UnitUtils conversion and to formateValue, taken from the health
     * info response.
     */
    var decimalCount = 0
    /**
     * Stays empty. It only seeds both series of the initial model, so the first draw in initView
     * shows no points.
     */
    var dataArr: Array<Any> = arrayOf()
    /**
     * Points fed to both chart series as [x, y] pairs. Edge entries are appended after the
     * readings and carry Any() instead of a number as their y value.
     */
    var dataArrN: ArrayList<Any> = ArrayList()
    /**
     * Maps each chart point index to the index of its reading in mListDiagram. It is rebuilt in
     * step with dataArrN on every redraw.
     */
    private val mPointDiagramIndex: ArrayList<Int> = ArrayList()
    /**
     * Paging cursor copied from the diagram of the health info response. This class does not read
     * it again.
     */
    var cursor: Long = 0
    var type = 0
    var unit: String = ""
    var name: String = ""
    /**
     * 1 selects metric display (cm, kg) and 2 selects imperial (ft & in, lbs), as the unit tab
     * listener and the header code show.
     */
    var unitType = 1
    /**
     * Kind of value: 2 is a length and 3 a weight stored in grams. Any other value is shown raw
     * with the server unit.
     */
    var numberType = 1
    var mListDiagram: ArrayList<DiagramItem> = ArrayList()
    var mListArticles: ArrayList<RecommArticle> = ArrayList()
    var mAdapterArticles: HealthArticlesAdapter = HealthArticlesAdapter(R.layout.me_layout_health_articles_item_view)
    /**
     * Time in seconds of the first row in the latest diagramMore response, which after reversal is
     * the last entry of mListDiagram. Week, month, 6M and year positions are all offsets from it.
     */
    var lastTime: Long = 0

    /**
     * Valid input range and state passed to the add-data and add-target screens. min and max are
     * copied only when the response has them.
     */
    var healthValidBean: HealthValidBean = HealthValidBean()

    /**
     * 0 d  1 w 2 m 3 6m 4 y
     */
    var tabPosition = 0
    /**
     * Target weight in raw units (grams for weight), converted for display by changeTargetView and
     * by tableDrawTargetDash.
     */
    var mTargetValue = 0.0
    /**
     * Stays false until a target arrives, so changeTargetView cannot write tvTarget before any
     * target is known.
     */
    var isLoadedTarget = false


    /**
     * 点击图标到某个坐标的时候
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getChartClickEvent(event: ChartClickEvent) {
        // Posted by the chart callback in initView, so a tap on a point reaches the header through
        // the bus on the main thread.
        changeTopDataView(event.position)
    }


    /**
     * Set by RefreshChartEvent and consumed in onResume. Data saved on another screen then reloads
     * once, when this fragment is back in front.
     */
    var isNeedFreshChart = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getRefreshChartEvent(event: RefreshChartEvent) {
        // Only flags the reload. Fetching is deferred to onResume.
        isNeedFreshChart = true
    }

    /**
     * 点击预设目标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun weightTargetChangeEvent(event: WeightTargetChangeEvent) {
        // The target is stored in raw units. Marking it loaded lets changeTargetView write the
        // text.
        mTargetValue = event.targetValue
        isLoadedTarget = true
        // Target text comes first, then the chart is redrawn so the dashed target line and the y
        // range take the new value.
        changeTargetView()
        refreshLineChart()
    }



    /**
     * 跟新顶部展示数据
     */
    fun changeTopDataView(position: Int) {
        // Stored even for an empty list so later unit changes redraw the same index. position must
        // be a valid index of mListDiagram when the list is not empty.
        clickPosition = position
        // With no readings the header keeps no value text and shows the no-data label.
        if (mListDiagram.isEmpty()) {
            dataBinding.tvNumber.textSize = 24f
            dataBinding.tvTime.text = ""
            dataBinding.tvNoData.visibility = View.VISIBLE
            return
        }
        dataBinding.tvNoData.visibility = View.GONE
        var time = ""
        // Tabs D, W and M show the full date. 6M and Y use the format without a day.
        time = if (tabPosition == 0 || tabPosition == 1 || tabPosition == 2) {
            TimeEnhanceUtils.formatEnglishDate(mListDiagram[clickPosition]!!.time)
        } else {
            TimeEnhanceUtils.formatEnglishDateNoDay(mListDiagram[clickPosition]!!.time)
        }
        val valueStr = mListDiagram[clickPosition]!!.valueStr
        val value = mListDiagram[clickPosition]!!.value
        // Length readings are shown either in metric or split into feet and inches. Weights are
        // converted from grams to kg or lbs. Any other measure shows valueStr with the server
        // unit.
        if (numberType == 2) {
            if (unitType == 1) {
                //公制
                setFormatDataView(valueStr, " cm")
            } else {
                // Length in cm is split into a feet part and an inch part. With fewer than two
                // parts nothing is written, and tvNumber keeps its previous text.
                val ftAndInList = UnitUtils.cmToFtAndIn(value)
                if (ftAndInList.size > 1) {
                    val ftStr = ftAndInList[0].toString()
                    // The leading space belongs to inStr, so the inch number span also covers that
                    // space.
                    val inStr = " " + ftAndInList[1]
                    val builder = SpannableStringBuilder(
                        ftStr + " ft" + inStr + " in"
                    )
                    // Span bounds for "5 ft 10 in": ftEnd 1, inStart 4 (after " ft"), inEnd 7
                    // (after " 10"), inUnitEnd 10, which is the full length. Numbers get 36dp dark
                    // bold text, and the units get 16dp grey normal text.
                    val ftEnd = ftStr.length
                    val inStart = ftEnd + 3
                    val inEnd = inStart + inStr.length
                    val inUnitEnd = inEnd + 3
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            AutoSizeUtils.dp2px(
                                requireContext(),
                                36f
                            )
                        ), 0, ftEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            AutoSizeUtils.dp2px(
                                requireContext(),
                                16f
                            )
                        ), ftEnd, inStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            AutoSizeUtils.dp2px(
                                requireContext(),
                                36f
                            )
                        ), inStart, inEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan(
                            AutoSizeUtils.dp2px(
                                requireContext(),
                                16f
                            )
                        ), inEnd, inUnitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2D3142")),
                        0,
                        ftEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#8A8A8E")),
                        ftEnd,
                        inStart,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2D3142")),
                        inStart,
                        inEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#8A8A8E")),
                        inEnd,
                        inUnitEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The style spans are EXCLUSIVE_INCLUSIVE, while the size and colour spans are
                    // EXCLUSIVE_EXCLUSIVE. Only the style spans would stretch over text inserted
                    // at their end.
                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, ftEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.setSpan(StyleSpan(Typeface.NORMAL), ftEnd, inStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        inStart,
                        inEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    builder.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        inEnd,
                        inUnitEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // Written only in the imperial length branch. The other branches go through
                    // setFormatDataView.
                    dataBinding.tvNumber.text = builder
                }
            }
        } else if (numberType == 3) {
            //体重
            if (unitType == 1) {
                //公制
                val formatFloat = UnitUtils.gramsToKilogramsStr(value, decimalCount)
                setFormatDataView(formatFloat, " kg")
            } else {
                val formatFloat = UnitUtils.getWeightPound(value, decimalCount)
                setFormatDataView(formatFloat, " lbs")
            }
        } else {
            // Plain measures keep valueStr as given by the server and add a space before the unit.
            setFormatDataView(valueStr, " $unit")
        }
        // The time text is set after the value text and is skipped on the empty-list return.
        dataBinding.tvTime.text = time

    }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_user_profile_line_chart
    }

    override fun viewModelClass(): Class<UserProfileLineChartViewModel> {
        return UserProfileLineChartViewModel::class.java
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Must run first: it sets type, and initTabLayout picks the unit labels from type while
        // tableDrawTargetDash draws the target line only for type 2.
        initArguments()
        // Two series share the same data. The line has no mouse tracking and no marker, while the
        // scatter series takes the touches. With tooltips disabled, touch events reach the
        // callback below.
        aaChartModel = AAChartModel()
            .touchEventEnabled(true)
            .chartType(AAChartType.Line)
            .yAxisTitle("")
            .backgroundColor("#FFFFFF")
            .markerSymbol(AAChartSymbolType.Circle)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerRadius(4f)
            .axesTextColor("#C5C5C7")
            .colorsTheme(arrayOf<Any>("#D754B0"))
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .series(arrayOf(
                AASeriesElement().type(AAChartType.Line).enableMouseTracking(false).showInLegend(false)
                    .marker(AAMarker().enabled(false))
                    .states(AAStates().inactive(AAInactive().enabled(false)))
                    .data(dataArr),
                AASeriesElement().name("Red Dot").type(AAChartType.Scatter)
                    .states(
                        AAStates().hover(AAHover().enabled(false))
                            .inactive(AAInactive().enabled(false))
                    )
                    .data(dataArr)
            ))
            .scrollablePlotArea(AAScrollablePlotArea().minWidth(80).scrollPositionX(1f).opacity(1f))
            .tooltipEnabled(false)


        // The model is drawn first, then replaced by options built from it, which add the axis
        // styling and target line from setChartOptions.
        dataBinding.aaChartView.aa_drawChartWithChartModel(aaChartModel)
        // setChartOptions reads aaChartModel, so it can only run after the assignment above.
        val options = setChartOptions()
        dataBinding.aaChartView.aa_drawChartWithChartOptions(options)
        // Touch handling turns the moved-over point index into a reading index and hands it to the
        // header through the bus.
        dataBinding.aaChartView.callBack = object : AAChartView.AAChartViewCallBack {
            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel
            ) {
                // The point index is mapped back to its reading in mListDiagram, because readings
                // outside the window have no point. Edge points have no reading.
                val intValue: Int = mPointDiagramIndex.getOrNull(messageModel.index!!) ?: return
                mListDiagram[intValue]!!.valueStr
                //点击 图标的时候
                EventBus.getDefault().post(ChartClickEvent(intValue))
            }

            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {}
        }
        // Reading controlAdapter here creates it through its lazy delegate, after the fragment has
        // a context.
        dataBinding.controlAnalysisView.setAdapter(controlAdapter)
        initRecyclerView()
        initTabLayout()
    }

    /**
     * Lazy because requireContext throws while the fragment is not attached. Creating it on first
     * use in initView avoids that.
     */
    private val controlAdapter: ControlAdapter by lazy {
        ControlAdapter(requireContext())
    }


    fun initRecyclerView() {
        val recyclerView: RecyclerView = dataBinding.recyclerView
        // The list is given a fixed size. Refills in the healthInfo observer then notify the
        // adapter.
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(UserProfileArticlesItemDecoration(requireContext()))
        recyclerView.adapter = mAdapterArticles
        // The adapter starts from mListArticles. The healthInfo observer later clears and refills
        // that list and calls notifyDataSetChanged.
        mAdapterArticles.setNewInstance(mListArticles)
        // The click index i is used to look up mListArticles. The article's url and title are
        // passed to RrouterLoginModuleJump.jumpWebActivity.
        mAdapterArticles.setOnItemClickListener(OnItemClickListener { adapter, view, i ->
            val articlesBean = mListArticles[i]
            if (articlesBean != null) {
                RrouterLoginModuleJump.jumpWebActivity(articlesBean.url, articlesBean.title)
            }
        })

    }

    private fun initTabLayout() {
        mTabDate.clear()
        // The add order fixes tabPosition: D=0, W=1, M=2, 6M=3, Y=4, which createDataIndexToXAxis,
        // createXAxisTitles and setChartOptions all branch on.
        mTabDate.add(TabEntity("D"))
        mTabDate.add(TabEntity("W"))
        mTabDate.add(TabEntity("M"))
        mTabDate.add(TabEntity("6M"))
        mTabDate.add(TabEntity("Y"))
        // The date tabs are built on every initView call, because mTabDate is cleared first.
        dataBinding.ctlDateSelect.setTabData(mTabDate)
        dataBinding.ctlDateSelect.setOnTabSelectListener(object : OnTabSelectListener {
            // Only the tab is stored here. The chart is redrawn later, when diagramMore delivers
            // rows for the new period.
            override fun onTabSelect(position: Int) {
                tabPosition = position
                // The period code is the tab index plus one, so W (1) sends 2 and Y (4) sends 5.
                viewModel.getHealthTable(type, tabPosition + 1)
            }

            override fun onTabReselect(position: Int) {}
        })

        // For type 1 the labels are ft & in and cm, otherwise lbs and kg. In both cases position 0
        // is the imperial choice.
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
                // Position 0 maps to unitType 2 (imperial) and position 1 to unitType 1 (metric).
                // The healthInfo observer sets currentTab with the same mapping. The choice is
                // also saved through the view model.
                if (position == 0) {
                    unitType = 2
                    viewModel.saveHealthUnit(2)
                } else {
                    unitType = 1
                    viewModel.saveHealthUnit(1)
                }
                // After a unit change the header, chart and target text are redrawn from data
                // already held, without a new request.
                changeTopDataView(clickPosition)
                refreshLineChart()
                changeTargetView()
                // The reference band list is told the new unit type and unit before it is asked to
                // refresh.
                controlAdapter.setUnitType(unitType)
                controlAdapter.setUnit(unit)
                controlAdapter.notifyData()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initViewListener() {
        // Back closes the hosting activity without debounce. The other three clicks go through
        // single debouncing, so rapid taps don't open their screens twice.
        dataBinding.back.setOnClickListener(this)
        // Each listener is this fragment, and the clicks arrive in onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.tvAddData, this)
        ClickUtils.applySingleDebouncing(dataBinding.llShowAllData, this)
        ClickUtils.applySingleDebouncing(dataBinding.llTarget, this)
    }

    override fun onViewClickEvent(view: View) {
        val viewId = view.id
        // The views are told apart by id. Each branch opens a screen with the current type and
        // unit state.
        if (viewId == R.id.back) {
            requireActivity().finish()
        }  else if (viewId == R.id.tv_addData) {
            // Current type, numberType, unitType, name, unit and valid range are passed on, so the
            // entry screen uses the same units as this chart.
            UserProfileAddDataActivity.startActivity(requireContext(), type, numberType, unitType, name, unit, healthValidBean)
        } else if (viewId == R.id.ll_show_all_data) {
            AllRecordedDataActivity.startActivity(requireContext(), type)

        } else if (viewId == R.id.ll_target) {
            UserProfileAddTargetActivity.startActivity(requireContext(), unitType, healthValidBean)

        }
    }

    override fun initData() {
        // The request runs in a coroutine and starts 100 ms after launch. It is the only request
        // in initData, and the reference and table loads come later.
        launch {
            delay(100)
            viewModel.getHealthInfo(type)
        }
    }

    override fun initDataListener() {
        // Colours each reference band by position and marks the band that contains the current
        // value. tvContent shows that band's intro, and when no band matches it stays hidden.
        viewModel.referenceInfo.observe(viewLifecycleOwner, Observer { referenceBean: ReferenceBean? ->
            if (referenceBean == null) {
                // A null reference hides the whole reference section.
                dataBinding.controlLayout.visibility = View.GONE
            } else {
                dataBinding.controlLayout.visibility = View.VISIBLE
                // Hidden first, so it only becomes visible again if some band below contains the
                // value.
                dataBinding.tvContent.visibility = View.GONE
                dataBinding.tvControlTitle.text = referenceBean.title
                // The indices 0 to 3 get fixed background and dot resources. Index 2 picks one of
                // two colour sets by referenceBean.type, and indices past 3 are left unchanged.
                for (i in referenceBean.referenceList.indices) {
                    when (i) {
                        0 -> {
                            referenceBean.referenceList[i].backgroundResId = com.ellarix.common.R.drawable.bg_619df9_4dp
                            referenceBean.referenceList[i].pointResId = com.ellarix.common.R.drawable.bg_619df9_oval
                        }
                        1 -> {
                            referenceBean.referenceList[i].backgroundResId = com.ellarix.common.R.drawable.bg_3cd38e_4dp
                            referenceBean.referenceList[i].pointResId = com.ellarix.common.R.drawable.bg_3cd38e_oval
                        }
                        2 -> if (referenceBean.type == 2) {
                            referenceBean.referenceList[i].backgroundResId = com.ellarix.common.R.drawable.bg_ffd472_4dp
                            referenceBean.referenceList[i].pointResId = com.ellarix.common.R.drawable.bg_ffd472_oval
                        } else {
                            referenceBean.referenceList[i].backgroundResId = com.ellarix.common.R.drawable.bg_ee6555_4dp
                            referenceBean.referenceList[i].pointResId = com.ellarix.common.R.drawable.bg_ee6555_oval
                        }
                        3 -> {
                            referenceBean.referenceList[i].backgroundResId = com.ellarix.common.R.drawable.bg_ee4343_4dp
                            referenceBean.referenceList[i].pointResId = com.ellarix.common.R.drawable.bg_white_line_ee4343_oval
                        }
                        else -> {
                        }
                    }
                    // Only the first band includes its lower bound. With bands [0,18.5] and
                    // [18.5,24], a value of 18.5 selects only the first band. If several bands
                    // match, the later one's intro is the one left in tvContent.
                    if (i == 0) {
                        if (referenceBean.value >= referenceBean.referenceList[i].minValue && referenceBean.value <= referenceBean.referenceList[i].maxValue) {
                            dataBinding.tvContent.visibility = View.VISIBLE
                            dataBinding.tvContent.text = referenceBean.referenceList[i].intro
                            referenceBean.referenceList[i].isSelect = true
                            referenceBean.referenceList[i].value = referenceBean.value
                        } else {
                            referenceBean.referenceList[i].isSelect = false
                        }
                    } else {
                        if (referenceBean.value > referenceBean.referenceList[i].minValue && referenceBean.value <= referenceBean.referenceList[i].maxValue) {
                            dataBinding.tvContent.visibility = View.VISIBLE
                            dataBinding.tvContent.text = referenceBean.referenceList[i].intro
                            referenceBean.referenceList[i].isSelect = true
                            referenceBean.referenceList[i].value = referenceBean.value
                        } else {
                            referenceBean.referenceList[i].isSelect = false
                        }
                    }
                }

                // The adapter gets the number type, unit type and unit before the new list, so the
                // rows are bound with the current formatting.
                controlAdapter.setNumberType(referenceBean.numberType)
                controlAdapter.setUnitType(unitType)
                controlAdapter.setUnit(referenceBean.unit)
                controlAdapter.setNewData(referenceBean.referenceList)

            }

        })
        // Handles the first page of data: articles, intro, units, target, valid range and day-view
        // points. Unit and decimal fields are copied before any value is formatted or drawn.
        viewModel.healthInfo.observe(viewLifecycleOwner) { healthInfoPageBean: HealthInfoPageBean ->
            if (healthInfoPageBean.recommArticles != null && healthInfoPageBean.recommArticles.isNotEmpty()) {
                dataBinding.tvRelatedArticles.visibility = View.VISIBLE
                mListArticles.clear()
                mListArticles.addAll(healthInfoPageBean.recommArticles)
                mAdapterArticles.notifyDataSetChanged()
            } else {
                dataBinding.tvRelatedArticles.visibility = View.GONE
            }
            // The cursor is kept only when a diagram is present.
            if (healthInfoPageBean.diagram != null) {
                cursor = healthInfoPageBean.diagram.cursor
            }
            // These three fields drive formateValue and changeTopDataView, so they must be set
            // before the points below are built.
            unitType = healthInfoPageBean.unitType
            numberType = healthInfoPageBean.numberType
            if (healthInfoPageBean.unit != null) {
                unit = healthInfoPageBean.unit
            }
            decimalCount = healthInfoPageBean.decimalCount
            if (TextUtils.isEmpty(healthInfoPageBean.intro)) {
                dataBinding.tvAbout.visibility = View.GONE
                dataBinding.tvIntro.visibility = View.GONE
            } else {
                dataBinding.tvIntro.text = healthInfoPageBean.intro
                dataBinding.tvAbout.visibility = View.VISIBLE
                dataBinding.tvIntro.visibility = View.VISIBLE
            }
            // The server target is loaded here. This marks it loaded so that changeTargetView
            // writes the text.
            mTargetValue = healthInfoPageBean.target
            isLoadedTarget = true
            // Target text is written now, before the chart below is drawn.
            changeTargetView()
            if (healthInfoPageBean.minValue != null) {
                healthValidBean.minValue = healthInfoPageBean.minValue
            }
            if (healthInfoPageBean.maxValue != null) {
                healthValidBean.maxValue = healthInfoPageBean.maxValue
            }

            // The unit tab bar is hidden on every response, yet its tab is still set so that the
            // listener mapping stays consistent.
            dataBinding.ctlUnitSelect.visibility = View.GONE
            if (type == 2) dataBinding.targetWeight.visibility = View.VISIBLE
            // unitType 1 (metric) is tab 1, anything else is tab 0.
            if (unitType == 1) {
                dataBinding.ctlUnitSelect.currentTab = 1
            } else {
                dataBinding.ctlUnitSelect.currentTab = 0
            }


            // Without rows, the list, header and chart keep their earlier state.
            val rows = healthInfoPageBean.diagram?.rows
            if (rows != null) {
                mListDiagram.clear()
                dataArrN.clear()
                mPointDiagramIndex.clear()
                // The list is stored in reverse of the response order, so the row the server sends
                // first ends up last and is shown in the header.
                mListDiagram.addAll(rows)
                mListDiagram.reverse()
                // The header starts on the last entry after reversal. An empty list only shows the
                // no-data label.
                if (mListDiagram.size > 0) {
                    changeTopDataView(mListDiagram.size - 1)
                } else {
                    dataBinding.tvNoData.visibility = View.VISIBLE
                }
                // Hour of the first and last reading, used below to decide whether axis edge
                // points are needed.
                var firstHour = 0
                var endHour = 0
                for ((index1: Int, item1: DiagramItem?) in mListDiagram.withIndex()) {
                    val milliseconds = item1!!.time * 1000
                    // x is the local hour (0 to 23) of each reading's time, with seconds converted
                    // to milliseconds. Readings from different days therefore share hour slots on
                    // this view.
                    val hour = TimeUtils.millis2Date(milliseconds).hours
                    if (index1 == 0) {
                        firstHour = hour
                    }
                    // rows and mListDiagram have the same size, so this matches the last entry
                    // after reversal.
                    if (index1 == rows.size - 1) {
                        endHour = hour
                    }
                    val vDouble = formateValue(item1.value)
                    // Each reading becomes [hour, converted value], as in createDataIndexToXAxis
                    // for tab 0.
                    dataArrN.add(arrayOf<Any>(hour, vDouble))
                    // Every reading gets a point here, so the mapping is one-to-one before the
                    // edge entries are added.
                    mPointDiagramIndex.add(index1)
                }


//                    标记点
                val listCategories= ArrayList<String>()
                // Day view labels are always used on this path, whatever tab is selected.
                listCategories.addAll(ChartXUtils.initDayX())
                // Edge entries at hour 0 and 23 keep the x range at a full day when the readings
                // don't reach those ends. For an empty list, the 23 entry comes from this check
                // and more entries from the empty case.
                if (firstHour != 0) {
                    dataArrN.add(arrayOf(0, Any()))
                }
                if (endHour != 23) {
                    dataArrN.add(arrayOf(23, Any()))
                }
                // With no rows, both ends are added so the axis still covers 0 to 23.
                if (rows.isEmpty()) {
                    dataArrN.add(arrayOf(0, Any()))
                    dataArrN.add(arrayOf(23, Any()))
                }
                // The line series and the scatter series get the same point array.
                val elements = arrayOf(
                    AASeriesElement().type(AAChartType.Line).enableMouseTracking(false)
                        .showInLegend(false).data(dataArrN.toArray()),
                    AASeriesElement().type(AAChartType.Scatter).data(dataArrN.toArray())
                )

                // Options are rebuilt so that the y range and the target line use the new target
                // and readings before the series are set.
                val options = setChartOptions()
                options.xAxis?.categories(listCategories.toTypedArray())
                dataBinding.aaChartView.aa_drawChartWithChartOptions(options)
                // The options are drawn first, then only the series data is replaced with the new
                // points.
                dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(elements)
            }
            // Adding data is allowed only when isOperate is 1.
            dataBinding.tvAddData.visibility = if (healthInfoPageBean.isOperate == 1) View.VISIBLE else View.GONE
        }
        // Rebuilds the chart for the selected period from a getHealthTable response. Each reading
        // is placed at an offset from lastTime, and readings outside the period window get no
        // point.
        viewModel.diagramMore.observe(viewLifecycleOwner) {
            val rows = it.rows

            mListDiagram.clear()
            mListDiagram.addAll(rows)
            // lastTime takes the time of the first row before reversal. The loop sets it only at
            // index 0, so it stays 0 for an empty response.
            lastTime = 0
            for ((index, item) in mListDiagram.withIndex()) {
                if (index == 0) {
                    lastTime = item.time
                }
            }
            // Reversal comes after lastTime is read, so lastTime is the time of the final list
            // entry.
            mListDiagram.reverse()
            dataArrN.clear()
            mPointDiagramIndex.clear()
            if (mListDiagram.size > 0) {
                changeTopDataView(mListDiagram.size - 1)
            } else {
                dataBinding.tvNumber.text = ""
                dataBinding.tvTime.text = ""
                dataBinding.tvNoData.visibility = View.VISIBLE
            }
            // The scrollable plot width depends on the tab: D, W and 6M 360, M 2100, Y 720.
            var minWidth = 360
            minWidth = when (tabPosition) {
                0, 1, 3 -> {
                    360
                }
                2 -> {
                    2100
                }
                4 -> {
                    720
                }
                else -> {
                    375
                }
            }
            // Set on the model before setChartOptions, because the options are converted from the
            // model.
            aaChartModel.scrollablePlotArea(AAScrollablePlotArea().minWidth(minWidth).scrollPositionX(1f).opacity(1f))
            var firstHour = 0
            var endHour = 0
            for ((index: Int, item: DiagramItem) in mListDiagram.withIndex()) {
                // Day and month offsets from lastTime choose the x slot in createDataIndexToXAxis.
                val intervalDay: Long = TimeEnhanceUtils.countDayDif(lastTime, item.time)
                val monthDif = TimeEnhanceUtils.countMonthDif(lastTime, item.time)

                val hour = TimeUtils.millis2Date(item.time * 1000).hours
                val vDouble = formateValue(item.value)
                // The size before the call shows whether a point was added. Only then is the
                // reading index recorded, so point indices and mPointDiagramIndex stay aligned.
                val pointCount = dataArrN.size
                createDataIndexToXAxis(intervalDay, monthDif, vDouble, hour)
                if (dataArrN.size > pointCount) mPointDiagramIndex.add(index)
                if (index == 0) {
                    firstHour = hour
                }
                // firstHour and endHour only matter for tab 0 in createXAxisTitles.
                if (index == rows.size - 1) {
                    endHour = hour
                }
            }
//            标记点
            val listCategories = ArrayList<String>()
            // Adds the tab's labels and appends the edge entries after all reading points.
            createXAxisTitles(listCategories, firstHour, endHour)
            val options = setChartOptions()
            options.xAxis?.categories(listCategories.toTypedArray())
            val elements = arrayOf(
                AASeriesElement().type(AAChartType.Line).enableMouseTracking(false).showInLegend(false)
                    .data(dataArrN.toArray()), AASeriesElement().type(AAChartType.Scatter).data(dataArrN.toArray())
            )
            // The axis and target options are drawn first, then the series data is swapped in.
            dataBinding.aaChartView.aa_drawChartWithChartOptions(options)
            dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(elements)
        }
    }

    /**
     * Reads the bundle from newInstance. Without arguments, type stays 0 and the title is not set.
     */
    private fun initArguments() {
        val arg = arguments
        if (arg != null) {
            // type 2 is the only type that shows the target row and draws the target line in
            // tableDrawTargetDash.
            type = arg.getInt("type", 0)
            name = arg.getString("name", "")
            dataBinding.title.text = name
            // The target row is shown only for type 2 and hidden for other types.
            if (type == 2) {
                dataBinding.llTarget.visibility = View.VISIBLE
            } else {
                dataBinding.llTarget.visibility = View.GONE
            }
        }
    }


    /**
     * 根据单位类型换算数值
     */
    private fun formateValue(value: Double): Double {
        // Converts a raw value to the number plotted on the y axis for the current units.
        // Combinations not listed below leave 0.0.
        var vDouble = 0.0
        // Plain measures are plotted as they are. Lengths are plotted in cm, or as the single
        // number from cmToFtAndInToOne. Weights go from grams to kg or lbs strings, which are
        // parsed back to Double.
        if (numberType == 1) {
            vDouble = value
        } else if (numberType == 2) {
            if (unitType == 1) {
                vDouble = value
            } else if (unitType == 2) {
                vDouble = UnitUtils.cmToFtAndInToOne(value)
            }
        } else if (numberType == 3) {
            if (unitType == 1) {
                vDouble = UnitUtils.gramsToKilogramsStr(value, decimalCount).toDouble()
            } else if (unitType == 2) {
                vDouble = UnitUtils.getWeightPound(value, decimalCount).toDouble()
            }
        }
        // Every branch, including the 0.0 default, is rounded to decimalCount digits at the end.
        vDouble = UnitUtils.formateDoubleBy(vDouble, decimalCount)
        return vDouble
    }

    /**
     * 更新目标文案
     */
    fun changeTargetView() {
        // Before any target is loaded, the text is left alone.
        if (!isLoadedTarget) {
            return
        }
        // Only weights have target text. The unit follows unitType: kg for 1, lbs otherwise.
        if (numberType == 3) {
            if (unitType == 1) {
                //公制
                dataBinding.tvTarget.text =
                    UnitUtils.gramsToKilogramsStr(mTargetValue, decimalCount) + " kg"
            } else {
                val weightPound = UnitUtils.getWeightPound(
                    mTargetValue,
                    decimalCount
                )
                dataBinding.tvTarget.text = "$weightPound lbs"
            }
        }
    }

    /**
     * 刷线关系数据
     */
    fun refreshLineChart() {
        // Rebuilds the chart from mListDiagram for the current tab, units and target without a
        // request. It uses the lastTime from the last diagramMore response. Called after target
        // and unit changes.
        val options = setChartOptions()
        // Both arrays are cleared together so point indices keep matching mPointDiagramIndex.
        dataArrN.clear()
        mPointDiagramIndex.clear()

        // The same point building as the diagramMore observer, except that the end index is
        // checked against mListDiagram itself.
        var firstHour = 0
        var endHour = 0
        for ((index, item) in mListDiagram.withIndex()) {
            val intervalDay: Long = TimeEnhanceUtils.countDayDif(lastTime, item.time)
            // As in the diagramMore observer, the month offset here is counted from lastTime.
            val monthDif = TimeEnhanceUtils.countMonthDif(lastTime, item.time)
            val hour = TimeUtils.millis2Date(item.time * 1000).hours
            val vDouble = formateValue(item.value)
            val pointCount = dataArrN.size
            createDataIndexToXAxis(intervalDay, monthDif, vDouble, hour)
            if (dataArrN.size > pointCount) mPointDiagramIndex.add(index)
            if (index == 0) {
                firstHour = hour
            }
            if (index == mListDiagram.size - 1) {
                endHour = hour
            }
        }
        //标记点
        val listCategories = ArrayList<String>()
        // Edge entries are appended after all reading points, so they have no entry in
        // mPointDiagramIndex.
        createXAxisTitles(listCategories, firstHour, endHour)
        val elements = arrayOf(
            AASeriesElement().type(AAChartType.Line).enableMouseTracking(false).showInLegend(false)
                .data(dataArrN.toArray()),
            AASeriesElement().name("Red Dot")
                .type(AAChartType.Scatter)
                .data(dataArrN.toArray())
        )
        // Categories are set on the options before drawing, then the series are replaced.
        options.xAxis?.categories(listCategories.toTypedArray())
        dataBinding.aaChartView.aa_drawChartWithChartOptions(options)
        dataBinding.aaChartView.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(elements)
    }


    /**
     * 表格绘制，目标位置设置固定虚线条
     */
    private fun tableDrawTargetDash(toAAOptions: AAOptions) {
        // Parse and stream errors are caught and printed. The options then keep whatever y
        // settings were applied before the failure.
        try {
            // Only type 2 gets a target line and a y range fitted to the target.
            if (type == 2) {
                //目标
                var maxValue = 0.0
                var minValue = 0.0
                var targetValue = 0.0
                // The data min and max come from the raw values, converted to the display unit.
                // With no readings they stay 0.
                if (unitType == 1) {
                    //公制
                    if (mListDiagram.isNotEmpty()) {
                        // The max and min are taken over raw gram values, then converted to kg
                        // with decimalCount digits and parsed back to Double.
                        val valueStr = UnitUtils.gramsToKilogramsStr(mListDiagram.stream()
                            .max(Comparator.comparing(DiagramItem::value)).get().value, decimalCount)
                        maxValue = valueStr.toDouble()
                        minValue = UnitUtils.gramsToKilogramsStr(mListDiagram.stream().min(
                            Comparator.comparing(DiagramItem::value)).get().value, decimalCount).toDouble()
                    }
                    // The target is converted with the same digits, so the line and the data share
                    // one scale.
                    targetValue = UnitUtils.gramsToKilogramsStr(mTargetValue, decimalCount).toDouble()
                } else {
                    //非公制
                    if (mListDiagram.isNotEmpty()) {
                        maxValue = UnitUtils.getWeightPound(mListDiagram.stream()
                            .max(Comparator.comparing(DiagramItem::value)).get().value, decimalCount).toDouble()
                        minValue = UnitUtils.getWeightPound(mListDiagram.stream().min(
                            Comparator.comparing(DiagramItem::value)).get().value, decimalCount).toDouble()
                    }
                    targetValue = UnitUtils.getWeightPound(mTargetValue, decimalCount).toDouble()
                }
                LogUtils.v(
                    String.format(
                        "dddd  -->   最大: %s    最小: %s    目标: %s",
                        maxValue,
                        minValue,
                        targetValue
                    )
                )
                // The range covers both data and target. Example: max 80, min 70, target 65 gives
                // max 80 and min 65, so the y axis becomes 55 to 90.
                val max = if (maxValue > targetValue) {
                    maxValue
                } else {
                    targetValue
                }
                // A zero target is ignored for the lower bound, so the data min is used.
                val min = if (minValue < targetValue || targetValue == 0.0) {
                    minValue
                } else {
                    targetValue
                }
                // 10 display units of padding are added on each side.
                var finalMax = max + 10
                var finalMin = min - 10
                // The floor is tested on min, not finalMin. So min 15 gives finalMin 5, while min
                // 8 gives finalMin 10. With no readings, minValue stays 0, so the bottom becomes 10.
                if (min < 10) {
                    finalMin = 10.0
                }
                LogUtils.v(
                    String.format(
                        "dddd  -->   当前: %s    目标: %s   \n 最大:  %s      最小: %s ",
                        maxValue, targetValue, finalMax, finalMin
                    )
                )
                // Fixed y bounds replace the automatic range on every redraw of type 2.
                toAAOptions.yAxis?.max = finalMax
                toAAOptions.yAxis?.min = finalMin
                // The dashed line sits at targetValue, and its label shows the same number, moved
                // 15 px left of the right edge.
                val plotLinesElements = arrayOf(
                    AAPlotLinesElement().color("#31426D").dashStyle(AAChartLineDashStyleType.LongDash)
                        .width(1).value(targetValue).zIndex(1).label(
                            AALabel()
                                .align("right")
                                .textAlign(AAChartAlignType.Center) //文字居中
                                .text(targetValue.toString()) //标签文字
                                .x(-15) //x 偏移,向左偏移
                        )
                )
                // A zero or negative target sets the y range but draws no line.
                if (targetValue > 0) {
                    //只有大于0才会绘制
                    toAAOptions.yAxis?.plotLines(plotLinesElements)
                }
            }
        } catch (e: Exception) {
            // The stack trace is printed and the options are returned without the target changes
            // that did not complete.
            e.printStackTrace()
        }
    }


    /**
     * 生成图表配置
     */
    private fun setChartOptions(): AAOptions {
        // Options are always rebuilt from aaChartModel, so scroll width and series defaults follow
        // the model's current state.
        val toAAOptions = aaChartModel.aa_toAAOptions()
        // Shared x-axis look: a solid crosshair, dashed grid lines and left-aligned labels.
        // tickInterval is set again below per tab.
        toAAOptions.xAxis?.crosshair(
            AACrosshair().color("#8A8A8E").width(1).dashStyle(
                AAChartLineDashStyleType.Solid
            )
        )
        toAAOptions.xAxis?.gridLineWidth(0.5)
        // The grid dash style is set through the property, as a string of the enum.
        toAAOptions.xAxis?.gridLineDashStyle = AAChartLineDashStyleType.LongDash.toString()
        toAAOptions.xAxis?.gridLineColor(("#DDDCE0"))
        toAAOptions.xAxis?.lineColor(("#DDDCE0"))
        toAAOptions.xAxis?.lineWidth(0.5)
        toAAOptions.xAxis?.tickInterval(6)
        toAAOptions.xAxis?.tickColor(("#DDDCE0"))
        val labels = AALabels()
        labels.align = "left"
        toAAOptions.xAxis?.labels = labels


        toAAOptions.yAxis?.gridLineWidth(0.5)
        toAAOptions.yAxis?.gridLineColor(("#DDDCE0"))
        toAAOptions.yAxis?.lineColor(("#DDDCE0"))
        toAAOptions.yAxis?.lineWidth(0.5)
        // The y axis is drawn on the opposite side of the plot.
        toAAOptions.yAxis?.opposite = true

        // Only imperial lengths get this formatter. It reads the y value as inches and splits it
        // into feet and the remainder. For example, 70 becomes 5 and 10, each followed by a mark.
        if (numberType == 2 && unitType == 2) {
            val aaLabels = AALabels()
                .formatter(
                    """
            function () {
                    let yValue = this.value;
                    let feet = parseInt(yValue / 12, 0);
                    let inch = yValue % 12;
                    let result = feet + " " + inch + " ";
                    return feet+"\´"+inch+"\˝";
                }
            """
                )
            toAAOptions.yAxis?.labels = aaLabels
        }
        // The tooltip formatter returns false on every point, so nothing pops up when a point is
        // touched.
        toAAOptions.tooltip?.formatter(
            """
            function () {
                return false;
                    }
            """
        )


        // Day view labels every 6th hour slot. The other tabs label every slot and set column
        // range padding.
        if (tabPosition == 0) {
            toAAOptions.xAxis?.tickInterval(6)
        } else {
            toAAOptions.xAxis?.tickInterval(1)

            // Built from pointPadding 0 and groupPadding 0.45 and stored as the column range plot
            // options.
            val aaColumnrange = KAAColumnrange()
            aaColumnrange.pointPadding(0f)
            aaColumnrange.groupPadding(0.45f)
            toAAOptions.plotOptions?.columnrange = aaColumnrange
        }


        //表格绘制，目标位置设置固定虚线条
        tableDrawTargetDash(toAAOptions)
        return toAAOptions
    }

    /**
     * 刷新折线的时候，坐标轴的标头变化
     */
    fun createXAxisTitles(listCategories: ArrayList<String>, firstHour: Int, lastHour: Int) {
        // Adds the x labels for the current tab and appends edge entries at both ends of its slot
        // range. The ranges are 0–6 for week, 0–29 for month, 0–5 for 6M and 0–11 for year.
        when (tabPosition) {
            0 -> {
                listCategories.addAll(ChartXUtils.initDayX())
                // Day view adds edges only where the readings don't reach hour 0 or 23, plus both
                // when the list is empty.
                if (firstHour != 0) {
                    dataArrN.add(arrayOf(0, Any()))
                }
                if (lastHour != 23) {
                    dataArrN.add(arrayOf(23, Any()))
                }
                // Both ends are added for an empty list, on top of the entries the checks above
                // may have added.
                if (mListDiagram.isEmpty()) {
                    dataArrN.add(arrayOf(0, Any()))
                    dataArrN.add(arrayOf(23, Any()))
                }
            }
            // Week, month, 6M and year labels are built from lastTime. Edges are always added at
            // the first and last slot.
            1 -> {
                listCategories.addAll(ChartXUtils.initWeekX(lastTime))
                dataArrN.add(arrayOf(0, Any()))
                dataArrN.add(arrayOf(6, Any()))
            }
            // Month view has 30 slots (0 to 29), matching the cutoff in createDataIndexToXAxis.
            2 -> {
                listCategories.addAll(ChartXUtils.initMonthX(lastTime))
                dataArrN.add(arrayOf(0, Any()))
                dataArrN.add(arrayOf(29, Any()))
            }
            3 -> {
                listCategories.addAll(ChartXUtils.init6MonthX(lastTime))
                dataArrN.add(arrayOf(0, Any()))
                dataArrN.add(arrayOf(5, Any()))
            }
            4 -> {
                listCategories.addAll(ChartXUtils.initYearX(lastTime))
                dataArrN.add(arrayOf(0, Any()))
                dataArrN.add(arrayOf(11, Any()))
            }
            else -> {
            }
        }
    }

    /**
     * 按照汇总的时间，跟坐标轴的某项对应上。
     */
    fun createDataIndexToXAxis(intervalDay: Long, monthDif: Long, vDouble: Double, hour: Int) {
        // Places one reading on the x axis for the current tab and appends [x, value] to dataArrN,
        // or nothing when the reading falls outside the window. Day view uses the hour. Week and
        // month count back from lastTime in days, and 6M and year count back in months.
        when (tabPosition) {
            0 -> {
                dataArrN.add(arrayOf<Any>(hour, vDouble))
            }
            1 -> {
                // Week example: intervalDay 0 goes to slot 6, intervalDay 2 to slot 4, and
                // intervalDay 7 or more is dropped.
                if (intervalDay < 7) {
                    dataArrN.add(arrayOf<Any>(6 - intervalDay, vDouble))
                }
            }
            2 -> {
                // Month example: intervalDay 0 goes to slot 29 and intervalDay 29 to slot 0.
                // Anything older is dropped.
                if (intervalDay < 30) {
                    dataArrN.add(arrayOf<Any>(29 - intervalDay, vDouble))
                }
            }
            3 -> {
                // 6M example: monthDif 0 goes to slot 5 and monthDif 5 to slot 0. monthDif 6 or
                // more is dropped.
                if (monthDif < 6) {
                    dataArrN.add(arrayOf<Any>(5 - monthDif, vDouble))
                }
            }
            4 -> {
                // Year example: monthDif 0 goes to slot 11 and monthDif 11 to slot 0.
                if (monthDif < 12) {
                    dataArrN.add(arrayOf<Any>(11 - monthDif, vDouble))
                }
            }
            else -> {
            }
        }
    }

    private fun setFormatDataView(dataValue: String, dataUnit: String) {
        // Value and unit share one string. The value part gets 36dp dark bold text and the unit
        // part 16dp grey normal text. For "72.5" + " kg", the split is at index 4.
        val builder = SpannableStringBuilder(dataValue + dataUnit)
        builder.setSpan(
            AbsoluteSizeSpan(
                AutoSizeUtils.dp2px(
                    requireContext(),
                    36f
                )
            ), 0, dataValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            AbsoluteSizeSpan(
                AutoSizeUtils.dp2px(
                    requireContext(),
                    16f
                )
            ), dataValue.length, dataValue.length + dataUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2D3142")),
            0,
            dataValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#8A8A8E")),
            dataValue.length, dataValue.length + dataUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The style spans are EXCLUSIVE_INCLUSIVE, so only they would grow over text inserted at
        // their end.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, dataValue.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(
            StyleSpan(Typeface.NORMAL),
            dataValue.length, dataValue.length + dataUnit.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Overwrites tvNumber completely. The caller sets tvTime separately.
        dataBinding.tvNumber.text = builder
    }

    /**
     * Reloads on return only if a RefreshChartEvent arrived while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before the requests, so the reload happens once per event.
        if (isNeedFreshChart){
            isNeedFreshChart=false
            // The chart reloads for the current tab (period code tabPosition + 1), and the
            // reference bands reload with it.
            viewModel.getHealthTable(type,tabPosition + 1)
            viewModel.getReferenceInfo(type)
        }
    }





    /**
     * The bundle is attached as the fragment arguments. initArguments reads "type" and "name" from
     * it.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): UserProfileLineChartFragment {
            val fragment = UserProfileLineChartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
