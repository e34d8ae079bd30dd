/*
 * Shows the current program's gear levels as a bar chart, with a title and target duration.
 * initView reads SunnyBluetoothUtils.modeSportConfigurationBean once at construction, converts its
 * program data to floats and passes them to init, which hides every axis, label and legend and
 * adds one bar per value. updateData later recolors bars up to a given index to mark progress,
 * working on the data set that init installed.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewProgramGearBinding

class ProgramGearView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private lateinit var dataBinding: ViewProgramGearBinding


    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_program_gear, this as ViewGroup, true
        )
        initView()
        initViewListener()
    }

    private fun initView() {
        val numbers = ArrayList<Float>()
        // When programModeData is null, the title keeps its layout text and the chart receives an
        // empty list.
        val programModeData =
            SunnyBluetoothUtils.modeSportConfigurationBean.programModeData
        if (programModeData != null) {
            dataBinding.title.text = programModeData.title
            for (number in programModeData.data) {
                numbers.add(number.toFloat())
            }
        }
        init(dataBinding.barChart, numbers)
        // setupExerciseTime is divided by 60 and placed between the two strings, separated by
        // spaces.
        dataBinding.targetDuration.text =
            StringUtils.getString(R.string.workout_free_record_target_duration) + " " + SunnyBluetoothUtils.modeSportConfigurationBean.setupExerciseTime / 60 + " " + StringUtils.getString(
                R.string.unit_rep
            )
    }

    /**
     * Zoom and scaling are disabled, and the visible x range is pinned to 30 units as both maximum
     * and minimum.
     */
    fun init(mChart: BarChart, yAxisValues: List<Float>) {
        mChart.setDrawBarShadow(false)
        mChart.setDrawValueAboveBar(true)
        mChart.getDescription().setEnabled(false)
        mChart.setMaxVisibleValueCount(60)
        mChart.setPinchZoom(false)
        mChart.setScaleEnabled(false)
        mChart.setDrawGridBackground(false)
        mChart.setVisibleXRangeMaximum(30f)
        mChart.setVisibleXRangeMinimum(30f)

        val xAxis = mChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        xAxis.setLabelCount(7)
        xAxis.axisLineWidth = 0f
        xAxis.setLabelCount(yAxisValues.size - 1, false)
        xAxis.setDrawGridLines(false)
        xAxis.setTextSize(1f)
        xAxis.setEnabled(false)


        // The left axis is fixed at 0 to 25 with labels hidden; the right axis is also fixed, at 0
        // to 100, but disabled.
        val leftAxis = mChart.getAxisLeft()
        leftAxis.setLabelCount(0, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawLabels(false)
        leftAxis.axisLineWidth = 0f
        leftAxis.axisMaximum = 25f
        leftAxis.axisLineColor = 0
        leftAxis.setTextSize(1f)
        leftAxis.setEnabled(false)


        val rightAxis = mChart.getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 0f
        rightAxis.setDrawLabels(false)
        rightAxis.axisLineWidth = 0f
        rightAxis.axisMaximum = 100f
        rightAxis.axisLineColor = 0
        rightAxis.setTextSize(1f)
        rightAxis.setEnabled(false)

        mChart.getLegend().setEnabled(false)

        val values = ArrayList<BarEntry>()

        // fill the list
        for (i in yAxisValues.indices) {
            // Each value becomes a bar at x equal to its index, e.g. [5, 12, 8] gives bars at 0, 1
            // and 2.
            val `val` = yAxisValues[i]
            values.add(BarEntry(i.toFloat(), `val`))
        }
        val set1: BarDataSet
        // create a dataset
        set1 = BarDataSet(values, "A")
        set1.color = ColorUtils.getColor(R.color.white_30)
        // Color 0 is fully transparent, so value labels draw invisibly.
        set1.setValueTextColor(0)
        val data = BarData(set1)
        // Bars sit one x unit apart, so a width just over 1 leaves no gap between neighbors.
        data.barWidth = 1.005f // set custom bar width
        data.setValueFormatter(LargeValueFormatter())
        data.setHighlightEnabled(false)
        mChart.setData(data)
    }

    /**
     * Bars with index up to location get the highlight color and later bars the dim one: location
     * 2 over five bars marks bars 0 to 2, and a negative location marks none. Does nothing while
     * the chart has no data sets.
     */
    fun updateData(location: Int) {
        if (dataBinding.barChart.data != null && dataBinding.barChart.data.dataSetCount > 0) {
            val set1 = dataBinding.barChart.data.getDataSetByIndex(0) as BarDataSet
            val colors = java.util.ArrayList<Int>()
            for (i in 0 until set1.getValues().size) {
                if (location >= i) {
                    colors.add(ColorUtils.getColor(R.color.color_ee4343))
                } else {
                    colors.add(ColorUtils.getColor(R.color.white_30))
                }
            }
            set1.setColors(colors)
            // Data, chart and view are refreshed in that order so the new colors are recomputed
            // and redrawn.
            dataBinding.barChart.data.notifyDataChanged()
            dataBinding.barChart.notifyDataSetChanged()
            dataBinding.barChart.invalidate()
        }
    }

    private fun initViewListener() {

    }


    override fun onClick(view: View) {
    }

}
