/*
 * Shows live readings from a heart-rate band: each HeartRateWatchBandBean published by
 * HeartRateWatchBandServiceUtils goes to updatePageData, which refreshes the heart-rate, battery,
 * steps and warning views, updates the running maximum and average, and appends to a scrolling
 * line chart. The counters i, timeStamps, addNumber, addHeartRate and maxHeartRate persist across
 * readings, and timeStamps is what marks a reading as already seen.
 * calculateMaximumAndAverageHeartRate must run before addChartData, because addChartData stores
 * the new timestamp. On start, initData sends three band commands 200 ms apart. A disconnect shows
 * a dialog when reported through the live data, or closes the activity when reported through
 * EventBus.
 */
package com.ellarix.indoor.ui.watchband

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.watchband.HeartRateWatchBandBean
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.LiveEventObserver
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.eventbus.HeartRateDeviceDisconnectEvent
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.TextNumbersUtils
import com.ellarix.common.utils.charts.HeartRateWatchBandMarkerView
import com.ellarix.common.view.ChartValueFormatter
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateWatchBandFragment :
    BaseFragment<HeartRateWatchBandViewModel, FragmentHeartRateWatchBandBinding>() {


    /**
     * Filled from the "WarmUpBean" argument in initData and otherwise only compared against
     * TargetType.HeartRateWatchBand there.
     */
    var warmUpBean: WarmUpBean? = null

    //接收到的数据计数
    var i = 0

    //时间戳
    var timeStamps = 0L

    //添加的心率数量
    var addNumber = 0

    //累计的心率和
    var addHeartRate = 0

    //最大心率
    var maxHeartRate = 0

    /**
     * Holds the last alarm dialog so showMaximumArmHeartRatePromptDialog can avoid stacking a
     * second one while it is still showing.
     */
    var materialDialog: MaterialDialog? = null

    companion object {
        fun newInstance() = HeartRateWatchBandFragment()
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_heart_rate_watch_band
    }

    /**
     * Returning true opts this fragment into EventBus registration, which
     * heartRateDeviceDisconnectEventBus depends on.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<HeartRateWatchBandViewModel> {
        return HeartRateWatchBandViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initChartView()
    }


    private fun initChartView() {
        val chart = dataBinding.chart
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {

            }

            override fun onNothingSelected() {

            }
        })
        chart.setDrawGridBackground(false)
        val mv = HeartRateWatchBandMarkerView(requireActivity())
        mv.setChartView(chart) // For bounds control
        chart.marker = mv // Set the marker to the chart
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        //禁用左侧
        chart.axisLeft.isEnabled = false
        chart.legend.isEnabled = false
        chart.isDragEnabled = true
        // Starts with the X axis scaled by 2 around the origin; addChartData later fixes the
        // visible X window at 300 units once points arrive.
        chart.zoom(2f, 1f, 0f, 0f)
        chart.setExtraRightOffset(14f)
        chart.setExtraBottomOffset(24f)
        chart.xAxis.enableGridDashedLine(2f, 10f, 0f)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM//x轴显示的位置
        chart.xAxis.axisLineWidth = 1f//x轴画一条宽度
        chart.xAxis.axisLineColor = Color.parseColor("#2328341A")//x轴画一条线的颜色
        chart.xAxis.setTextColor(Color.parseColor("#B2B4B8"))//x轴标记名称的颜色
        chart.xAxis.valueFormatter = ChartValueFormatter()//x轴内容格式转变
        // X values are reading indices, not seconds, so a granularity of 30 puts labels at least
        // 30 readings apart.
        chart.xAxis.granularity = 30f //x轴设置步长
        chart.xAxis.setLabelCount(10, false)//x轴设置标签个数和是否均匀
        chart.xAxis.mAxisMinimum = 0f
        //设置左侧 y轴网格虚线：虚线长度，间距，起始偏移量
        chart.axisLeft.enableGridDashedLine(10f, 10f, 0f)
        // Both Y axes span 0 to 240 heart-rate units. The left axis stays disabled, but its
        // minimum still sets the floor of the fill.
        chart.axisLeft.axisMaximum = 240f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        chart.axisLeft.axisLineColor = 0
        chart.axisLeft.setYOffset(-9f)
        chart.axisLeft.gridColor = Color.parseColor("#2328341A")
        chart.axisLeft.setSpaceBottom(100f)
        //设置右侧 Y轴
        chart.axisRight.enableGridDashedLine(10f, 10f, 0f)
        chart.axisRight.axisMaximum = 240f
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        chart.axisRight.axisLineColor = 0
        chart.axisRight.setYOffset(-9f)
        chart.axisRight.gridColor = Color.parseColor("#2328341A")
        chart.xAxis.setTextColor(Color.parseColor("#B2B4B8"))
        chart.axisRight.setDrawLimitLinesBehindData(false)
        chart.xAxis.setDrawLimitLinesBehindData(false)

        // The single empty data set must exist before any reading arrives, because addChartData
        // fetches it by index 0 and casts it to LineDataSet.
        setChartData()

        chart.animateX(1500)
        val l = chart.legend
        l.form = Legend.LegendForm.LINE
    }


    /**
     * 初始化chart数据
     */
    private fun setChartData() {

        val values = ArrayList<Entry>()
        val set1: LineDataSet

        set1 = LineDataSet(values, "data one")
        set1.setDrawIcons(false)
        //折线的颜色
        set1.color = -65536
        set1.setCircleColor(Color.TRANSPARENT)
        //折线宽度
        set1.lineWidth = 1f
        //小圆点
        set1.circleRadius = 1f
        set1.setDrawCircleHole(false)
        set1.formLineWidth = 1f
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.formSize = 15f
        set1.valueTextSize = 9f
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        //是否填充
        set1.setDrawFilled(true)
        set1.isDrawHorizontalHighlightIndicatorEnabled = false
        set1.highLightColor = Color.parseColor("#F64D4D")
        // Fills the area under the line down to the left axis minimum, which is 0 here.
        set1.fillFormatter =
            IFillFormatter { _, _ -> dataBinding.chart.axisLeft.axisMinimum }
        // fill drawable only supported on api level 18 and above
        if (Utils.getSDKInt() >= 18) {
            set1.fillDrawable = ContextCompat.getDrawable(
                requireActivity(),
                com.ellarix.common.R.drawable.fade_red
            )
        } else {
            set1.fillColor = Color.BLACK
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)
        dataBinding.chart.data = data
    }


    /**
     * 动态添加数据
     */

    @SuppressLint("SetTextI18n")
    private fun addChartData(data: HeartRateWatchBandBean) {
        // The first reading seeds ChartValueFormatter.initialTime, before the duplicate check,
        // while the counter is still 0.
        if (i == 0) {
            ChartValueFormatter.initialTime = data.dataReturned.timeStamps
        }
        // A bean repeating the last processed timestamp is ignored completely: no point is added
        // and i is not advanced.
        if (timeStamps == data.dataReturned.timeStamps) {
            return
        }
        timeStamps = data.dataReturned.timeStamps
        //每隔5分钟查询一次电量
        getPowerOnceEveryFiveMinutes()
        // Only every third new reading is plotted. With i = 0, 1, 2, 3 only readings 0 and 3
        // become points, at x = 0 and x = 3, so the gaps in x stay proportional to the readings
        // received.
        if (i % 3 == 0) {

            val set = dataBinding.chart.data.getDataSetByIndex(0) as LineDataSet
            set.addEntry(Entry(i.toFloat(), data.dataReturned.heartRate.toFloat()))
            set.notifyDataSetChanged()
            dataBinding.chart.data.notifyDataChanged()
            // The set, the LineData and the chart all have to be told about the new entry,
            // otherwise the chart keeps stale bounds and does not redraw it.
            dataBinding.chart.notifyDataSetChanged()
            //允许最大的x轴显示数 (缩放)
            dataBinding.chart.setVisibleXRangeMaximum(300f)
            //允许最小的x轴显示数
            dataBinding.chart.setVisibleXRangeMinimum(300f)
            //移到最后一个数据位置
            dataBinding.chart.moveViewToX(i.toFloat())
            i++
        } else {
            i++
            return
        }
    }


    /**
     * 每隔5分钟查询一次电量
     */
    fun getPowerOnceEveryFiveMinutes() {
        // Skips the very first reading, since 0 % 300 would otherwise trigger a query immediately.
        if (i == 0) {
            return
        }
        if (i % 300 == 0) {
            //每隔5分钟查询一次电量
            HeartRateWatchBandServiceUtils.readPowerInformation()
            return
        }
    }


    override fun initViewListener() {
        dataBinding.apply {
            // Only the back button is debounced, so a fast double tap cannot call finish twice.
            // The other two buttons react to every click.
            ClickUtils.applySingleDebouncing(back, this@HeartRateWatchBandFragment)
            setup.setOnClickListener(this@HeartRateWatchBandFragment)
            historicalDataParentControl.setOnClickListener(this@HeartRateWatchBandFragment)
        }
    }

    override fun onViewClickEvent(view: View) {
        dataBinding.apply {
            when (view.id) {
                back.id -> {
                    requireActivity().finish()
                }
                setup.id -> {
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandSettingActivityActivity()
                }
                historicalDataParentControl.id -> {
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandAllDataActivity()
                }
            }
        }
    }

    override fun initData() {
        arguments?.apply {
            warmUpBean = getParcelable("WarmUpBean")
        }
        if (warmUpBean?.targetType == TargetType.HeartRateWatchBand) {

        }
        // Sends the time sync, the alarm-value query and the history request in that order,
        // waiting 200 ms after each of the first two so the band receives them one at a time.
        launch {
            HeartRateWatchBandServiceUtils.setWatchBandTime()
            withContext(Dispatchers.IO) {
                delay(200)
            }
            HeartRateWatchBandServiceUtils.getHeartRateAlarmValue()
            withContext(Dispatchers.IO) {
                delay(200)
            }
            HeartRateWatchBandServiceUtils.getHistoricalData()
        }
    }

    override fun initDataListener() {
        LiveEventObserver.bind(HeartRateWatchBandServiceUtils.heartRateWatchBandBean, viewLifecycleOwner) {
            // A disconnected status shows the dialog but does not stop processing. The same bean
            // still goes through updatePageData below.
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {
                DialogUtils.showHeartRateDeviceDisconnectDialog(requireActivity())
            }
            updatePageData(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePageData(data: HeartRateWatchBandBean) {

        // Draws the number large and the unit suffix small in the same text view.
        SpanUtils.with(dataBinding.heartRateValue)
            .append(data.dataReturned.heartRate.toString())
            .setFontSize(48, true)
            .append("BMP")
            .setFontSize(14, true)
            .create()
        dataBinding.powerParentTv.text = "${data.dataReturned.power}%"
        // Battery icons are chosen by range: 0 to 25, 26 to 50, 51 to 75, then anything above 75.
        // For example, 50 picks the 50 icon and 76 picks the 100 icon. Values below 0 fall into
        // the first branch.
        when {
            data.dataReturned.power <= 25 -> dataBinding.powerParentIv.setImageResource(com.ellarix.common.R.drawable.ic_watch_band_power_parent_25)

            data.dataReturned.power in 26..50 ->  dataBinding.powerParentIv.setImageResource(com.ellarix.common.R.drawable.ic_watch_band_power_parent_50)

            data.dataReturned.power in 51..75 ->  dataBinding.powerParentIv.setImageResource(com.ellarix.common.R.drawable.ic_watch_band_power_parent_75)

            else ->  dataBinding.powerParentIv.setImageResource(com.ellarix.common.R.drawable.ic_watch_band_power_parent_100)
        }
        dataBinding.stepsValue.text = TextNumbersUtils.stringCountInternation(data.dataReturned.steps.toDouble())


        // An alarm value of -1 disables the warning. Otherwise the warning appears only above the
        // alarm: with an alarm of 160, a rate of 160 keeps it hidden and 161 shows it.
        dataBinding.heartRateWarning.visibility =
            if (data.dataReturned.heartRateAlarmValue != -1 && data.dataReturned.heartRate > data.dataReturned.heartRateAlarmValue) View.VISIBLE else View.GONE

        //展示最大值和平均数
        if (timeStamps != data.dataReturned.timeStamps) {
            calculateMaximumAndAverageHeartRate(data)
        }
        //展示折线图
        addChartData(data)
    }


    /**
     * 计算最大值和平均数
     */
    fun calculateMaximumAndAverageHeartRate(data: HeartRateWatchBandBean) {
        // The maximum starts at 0, so the first reading always becomes the maximum.
        if (data.dataReturned.heartRate > maxHeartRate) {
            maxHeartRate = data.dataReturned.heartRate
        }
        addHeartRate += data.dataReturned.heartRate
        addNumber++
        dataBinding.avgValue.text = (addHeartRate / addNumber).toString()
        dataBinding.maxValue.text = maxHeartRate.toString()
    }

    /**
     * 展示达到最大心率提醒弹框
     */
    fun showMaximumArmHeartRatePromptDialog(data: HeartRateWatchBandBean) {
        // Uses the same alarm rule as the warning view in updatePageData: -1 means no alarm, and
        // the rate must be strictly above the alarm value.
        if (data.dataReturned.heartRateAlarmValue != -1 && data.dataReturned.heartRate > data.dataReturned.heartRateAlarmValue) {
            // A new dialog is created only when none has been shown yet or the previous one has
            // been dismissed.
            if (materialDialog == null || materialDialog?.isShowing == false) {
                materialDialog =
                    DialogUtils.showMaximumArmHeartRatePromptDialog(requireActivity())
            }
        }
    }


    /**
     * 心率手环断开关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartRateDeviceDisconnectEventBus(
        event: HeartRateDeviceDisconnectEvent
    ) {
        // Uses the nullable activity so the event is ignored when the fragment is no longer
        // attached.
        activity?.finish()
    }

}
