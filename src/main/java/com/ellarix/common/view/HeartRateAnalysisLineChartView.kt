/*
 * A line chart from the MPAndroidChart library for heart rate over workout time. Construction sets
 * up the chart: white background, a marker view, both Y axes fixed to the range 0 to 250, the left
 * axis and the legend hidden, and one empty, filled red data set added by setChartData.
 * setData(heartRates, heartRateTimes, workoutDuration) later replaces that set's entries, padding
 * zero-value points before the first sample and after the last. It also stretches the x axis to
 * the workout duration. setData depends on setChartData having run first, because it takes data
 * set 0 from the existing chart data.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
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
import com.ellarix.common.R
import com.ellarix.common.utils.charts.HeartRateWatchBandMarkerView

/**
 * @description: 心率分析折线图
 */
class HeartRateAnalysisLineChartView : LineChart {

    /**
     * The View's context is kept here to build the marker view and to load the fill drawable.
     */
    private var mContext: Context = context

    constructor(context: Context) : super(context) {
        // Each constructor calls initView after super, so the same setup runs whichever
        // constructor inflation uses.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        //设置背景
        setBackgroundColor(Color.WHITE)
        description.isEnabled = false
        isTouchEnabled = true
        // Both callbacks are empty. Highlighting a value still works through the library and shows
        // the marker.
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}
            override fun onNothingSelected() {}
        })
        setDrawGridBackground(false)
        // The marker is given this chart through chartView and installed as the chart's marker,
        // which the library draws at highlighted entries.
        val heartRateWatchBandMarkerView = HeartRateWatchBandMarkerView(mContext)
        heartRateWatchBandMarkerView.chartView = this
        marker = heartRateWatchBandMarkerView
        isDragEnabled = false
        setScaleEnabled(false)
        setPinchZoom(true)
        axisLeft.isEnabled = false
        legend.isEnabled = false
        // This later assignment decides the final state, so dragging ends up enabled.
        isDragEnabled = true
        // Scale factors of 1 leave the viewport at its unzoomed size.
        zoom(1f, 1f, 0f, 0f)
        // These add extra space on the right and at the bottom of the plotting area, given in dp.
        setExtraRightOffset(14f)
        setExtraBottomOffset(24f)

        run {
            // X轴
            val xAxis = xAxis
            xAxis.enableGridDashedLine(2f, 10f, 0f)
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.axisLineWidth = 1f
            xAxis.axisLineColor = Color.parseColor("#2328341A")
            xAxis.textColor = Color.parseColor("#B2B4B8")
            // X轴值
            xAxis.valueFormatter = ChartValueFormatter1()
            // The gap between x-axis labels is never smaller than 30 x units.
            xAxis.granularity = 30f
            // X轴标签数量
            xAxis.setLabelCount(1, true)
            // 直接写入最小值字段，不标记为自定义最小值
            xAxis.mAxisMinimum = 0f
        }

        run {  // Y轴
            val leftAxis = axisLeft
            leftAxis.enableGridDashedLine(10f, 10f, 0f)
            // The range is fixed at 0 to 250 rather than computed from the data.
            leftAxis.axisMaximum = 250f
            leftAxis.setLabelCount(6, false)
            leftAxis.axisMinimum = 0f
            // 标签位置
            leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            //坐标轴左侧的端线颜色
            leftAxis.axisLineColor = Color.TRANSPARENT
            leftAxis.yOffset = -9f
            //栅格线颜色
            leftAxis.gridColor = Color.parseColor("#2328341A")
            leftAxis.setSpaceBottom(100f)
        }

        run {  // Y轴
            val rightAxis = axisRight
            rightAxis.enableGridDashedLine(10f, 10f, 0f)
            // The right axis repeats the left axis's range and grid settings. Because the left
            // axis is disabled, only the right axis's labels are drawn.
            rightAxis.axisMaximum = 250f
            rightAxis.setLabelCount(6, false)
            rightAxis.axisMinimum = 0f
            // 标签位置
            rightAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            //坐标轴右侧的端线颜色
            rightAxis.axisLineColor = Color.TRANSPARENT
            rightAxis.yOffset = -9f
            //栅格线颜色
            rightAxis.gridColor = Color.parseColor("#2328341A")
        }
        xAxis.textColor = Color.parseColor("#B2B4B8")

        // Limit lines on the right axis and the x axis are drawn over the data rather than behind
        // it.
        axisRight.setDrawLimitLinesBehindData(false)
        xAxis.setDrawLimitLinesBehindData(false)
        setChartData()
        // 图例形状
        val legend = legend
        legend.form = Legend.LegendForm.LINE
    }

    private fun setChartData() {
        val values = ArrayList<Entry>()
        // The set starts empty and stays at index 0. setData later swaps its entries instead of
        // adding a new set.
        val set1 = LineDataSet(values, "data one")
        set1.setDrawIcons(false)
        set1.setDrawValues(false)

        //线条颜色
        set1.color= Color.RED
        set1.setCircleColor(Color.TRANSPARENT)
        set1.lineWidth = 1f
        set1.circleRadius = 1f
        set1.setDrawCircleHole(false)
        set1.formLineWidth = 1f
        set1.formLineDashEffect= DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.formSize = 15f
        set1.valueTextSize = 9f
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.setDrawFilled(true)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.highLightColor = Color.parseColor("#F64D4D");
        // 填充到左Y轴最小值
        set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            axisLeft.axisMinimum
        }
        // On API 18 and above the fill is the gradient drawable; below that it is a flat black
        // colour.
        if (Utils.getSDKInt() >= 18) {  // 自定义填充样式
            //渐变色
            set1.fillDrawable= ContextCompat.getDrawable( mContext, R.drawable.fade_red)
        } else {
            set1.setFillColor(Color.BLACK)
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        // This calls the chart's own setData(LineData), which differs from the public setData
        // below in its parameters.
        setData(LineData(dataSets))
    }

    fun setData(heartRates: List<Int>, heartRateTimes: List<Int>, workoutDuration: Int) {
        //初始化时间
        ChartValueFormatter1.initialTime = workoutDuration
        val values = ArrayList<Entry>()
        //设置最大时间
        xAxis.axisMaximum = (workoutDuration.toFloat())
        // Both lists must be non-empty, and heartRateTimes must be at least as long as heartRates.
        // Example: with times [5, 10], rates [80, 90] and duration 20, the entries are (0,0),
        // (4,0), (5,80), (10,90), (11,0) and (20,0).
        if (heartRateTimes[0] > 0) {
            values.add(Entry(0f, 0f))
            values.add(Entry((heartRateTimes[0]-1).toFloat(), 0f))
        }else{
            // When the first time is 0 or less, the first rate is plotted at x 0. The loop then
            // adds the first sample again if its time is 0.
            values.add(Entry(0f, heartRates[0].toFloat()))
        }
        heartRates.forEachIndexed { index, by ->
            if (heartRateTimes[index] >= 0){
                values.add(Entry(heartRateTimes[index].toFloat(), by.toFloat()))
            }
        }

        // Padding after the last sample is added only when the workout lasts longer than the last
        // sample time.
        if (workoutDuration> heartRateTimes[heartRateTimes.size-1]){
            values.add(Entry(heartRateTimes[heartRateTimes.size-1].toFloat()+1, 0f))
            values.add(Entry(workoutDuration.toFloat(), 0f))
        }
        // The cast relies on setChartData having installed a LineDataSet at index 0.
        val set1: LineDataSet = data.getDataSetByIndex(0) as LineDataSet
        set1.values=values
        // The data set, then the chart data, then the chart each recompute their bounds, so the
        // new entries and the new x maximum are used.
        set1.notifyDataSetChanged() // this will cause the IDataSet to update not only visually, but also internally calculate stuff like min, max etc.
        data.notifyDataChanged()
        notifyDataSetChanged()
    }


}
