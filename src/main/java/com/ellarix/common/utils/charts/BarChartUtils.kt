/*
 * Turns an MPAndroidChart bar chart into a bare strip of colored bars, one bar per value, with
 * each value placed at its list index. On the first call, when the chart has no data, it hides the
 * axes, legend, description, grid and zoom, then builds a new data set. On later calls it replaces
 * the entries and colors of the existing first data set and refreshes the chart. Each bar is
 * colored by which third of maxSpeedLvl its value falls in.
 */
package com.ellarix.common.utils.charts

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.ellarix.common.R

object BarChartUtils {
    /**
     * 初始化柱状图
     */
    fun init(mChart: BarChart, yAxisValues: MutableList<Float>, maxSpeedLvl: Int) {

        //自定义一些属性
        if (mChart.data == null) {
            // Styling runs only while the chart has no data, so it is applied once per chart, and
            // later calls only swap values.
            mChart.setDrawBarShadow(false)

            mChart.setDrawValueAboveBar(true)

            mChart.description.isEnabled = false

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            mChart.setMaxVisibleValueCount(60)

            mChart.setPinchZoom(false)
            mChart.setScaleEnabled(false)
            mChart.setDrawGridBackground(false)
            // Setting both limits to 30 fixes the visible window at exactly 30 x units, which is
            // 30 bars because each bar sits at its index.
            mChart.setVisibleXRangeMaximum(30f)
            mChart.setVisibleXRangeMinimum(30f)

            val xAxis = mChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f // only intervals of 1
            xAxis.labelCount = 7
            xAxis.axisLineWidth = 0f//隐藏最下面横线

            xAxis.setLabelCount(yAxisValues.size - 1, false)
            xAxis.setDrawGridLines(false)
            xAxis.textSize = 1f
            xAxis.isEnabled = false

            val leftAxis = mChart.axisLeft
            leftAxis.setLabelCount(0, false)
            leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            leftAxis.spaceTop = 15f
            leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
            leftAxis.setDrawLabels(false)
            leftAxis.axisLineWidth = 0f //隐藏左边横线
            // Bar data sets use the left axis by default, so bar heights are drawn on a fixed 0 to
            // 25 scale and are not auto-scaled to the data.
            leftAxis.axisMaximum = 25f
            leftAxis.axisLineColor = Color.TRANSPARENT
            leftAxis.textSize = 1f
            leftAxis.isEnabled = false

            val rightAxis = mChart.axisRight
            rightAxis.setDrawGridLines(false)
            rightAxis.setLabelCount(8, false)
            rightAxis.spaceTop = 15f
            rightAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
            rightAxis.setDrawLabels(false)
            rightAxis.axisLineWidth = 0f //隐藏右边横线
            rightAxis.axisMaximum = 100f
            rightAxis.axisLineColor = Color.TRANSPARENT
            rightAxis.textSize = 1f
            rightAxis.isEnabled = false

            val legend = mChart.legend
            legend.isEnabled = false
        }

        val yVals1 = ArrayList<BarEntry>()

        // An empty list yields no entries and so no bars.
        for (i in yAxisValues.indices) {
            yVals1.add(BarEntry(i.toFloat(), yAxisValues[i]))
        }

        // This branch mutates the first data set in place. The cast holds when that set was
        // created by the else branch below.
        if (mChart.data != null && mChart.data.dataSetCount > 0) {

            val set = mChart.data.getDataSetByIndex(0)

            (set as BarDataSet).values = yVals1

            // The division is integer division. For example, maxSpeedLvl 20 gives spd 6: values up
            // to 6 take the first color, values above 6 up to 12 the second, and values above 12
            // the third. Any maxSpeedLvl below 3 gives spd 0, so every positive value gets the
            // third color.
            val spd = maxSpeedLvl / 3

            val colorList = ArrayList<Int>()

            yAxisValues.forEach {
                when {
                    it <= spd -> colorList.add(ColorUtils.getColor(R.color.color_5284ff))
                    (it > spd) && (it <= spd * 2) -> colorList.add(ColorUtils.getColor(R.color.color_ffc83a))
                    else -> colorList.add(ColorUtils.getColor(R.color.color_ee4343))
                }
            }

            // Colors map to bars by index, so this list must stay the same length and order as
            // yVals1.
            set.colors = colorList

            // notifyDataChanged recomputes the data's min and max, notifyDataSetChanged
            // recalculates the chart from them, and invalidate triggers the redraw.
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
            mChart.invalidate()

        } else {

            val colors = ArrayList<Int>()

            val spd = maxSpeedLvl / 3


            yAxisValues.forEach {
                when {
                    it <= spd -> colors.add(ColorUtils.getColor(R.color.color_5284ff))
                    (it > spd) && (it <= spd * 2) -> colors.add(ColorUtils.getColor(R.color.color_ffc83a))
                    else -> colors.add(ColorUtils.getColor(R.color.color_ee4343))
                }
            }

            // create a dataset and give it a type
            val set1 = BarDataSet(yVals1, "A")
            set1.setColors(colors)
            set1.valueTextColor = Color.TRANSPARENT

            val barData = BarData(set1)

            // A width slightly above the spacing of 1 between bars makes neighbouring bars touch
            // with no gap.
            barData.barWidth = 1.005f
            barData.setValueFormatter(LargeValueFormatter())
            barData.isHighlightEnabled = false //选中高亮
            mChart.data = barData
            // These limits are repeated now that data is attached, so the 30-unit window applies
            // to the new data.
            mChart.setVisibleXRangeMaximum(30f)
            mChart.setVisibleXRangeMinimum(30f)

        }
    }
}
