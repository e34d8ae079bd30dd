/*
 * Renders a four-slice donut chart of heart-rate ranges with MPAndroidChart's PieChart. Every
 * constructor runs the init block, which sets the chart's look once: percent values, a white
 * centre hole, touch input off, and no description or legend. setData takes the ranges in list
 * order and turns the first four counts into slices, each painted with its range's own colour
 * string. It then hides slice values and labels, clears highlights and redraws.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ellarix.common.network.bean.HeartRateRange

class HeartRateAnalysisPieChartView : PieChart {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        initView()
    }

    private fun initView() {
        // Values become percentages of the total, so counts 10, 20, 30 and 40 become 10%, 20%, 30%
        // and 40%, though setData later turns value drawing off.
        setUsePercentValues(true)
        getDescription().setEnabled(false)
        setTouchEnabled(false)
        //拖动效果摩擦系数
        setDragDecelerationFrictionCoef(0.95f)
        //中间区域是否显示
        setDrawHoleEnabled(true)
        setHoleColor(Color.WHITE)
        //Set中间透明部分的颜色
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(250)
        //设置中间区域半径占里面所有扇形的百分比
        setHoleRadius(70f)
        setTransparentCircleRadius(61f)
        //设置是否画出中间的文字描述
        setDrawCenterText(true)
        //饼状图初始旋转的角度。
        setRotationAngle(0f)
        // enable rotation of the chart by touch
        setRotationEnabled(true)
        setHighlightPerTapEnabled(true)
        // 设置选中的模式的监听类
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}
            override fun onNothingSelected() {}
        })
        //获取一个legend对象
        val l = getLegend()
        //隐藏图例
        l.setEnabled(false)
    }

    // y轴的数据
    fun setData(heartRateRange: List<HeartRateRange>) {
        // 对结果进行封装
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
        // Needs at least four ranges: a shorter list throws IndexOutOfBoundsException, and entries
        // past the fourth are ignored. Slice order follows list order.
        entries.add(PieEntry(heartRateRange[0].count))
        entries.add(PieEntry(heartRateRange[1].count))
        entries.add(PieEntry(heartRateRange[2].count))
        entries.add(PieEntry(heartRateRange[3].count))

        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.setDrawValues(false)
        this.setDrawEntryLabels(false)

        dataSet.setDrawIcons(false)
        //设置饼状图每部分的颜色
        val colors =
            ArrayList<Int>()
        // Colours pair with entries by index. Color.parseColor throws IllegalArgumentException
        // when a colour string is not in a form it accepts, such as #RRGGBB.
        colors.add(Color.parseColor(heartRateRange[0].colour))
        colors.add(Color.parseColor(heartRateRange[1].colour))
        colors.add(Color.parseColor(heartRateRange[2].colour))
        colors.add(Color.parseColor(heartRateRange[3].colour))
        dataSet.setColors(colors)

        val data: PieData = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        this.setData(data)

        // undo all highlights
        setHighlightPerTapEnabled(false)
        // Tap highlighting, which init turned on, is turned off again, and any current highlight
        // is cleared before invalidate() forces a redraw with the new data.
        highlightValues(null)
        invalidate()
    }

}
