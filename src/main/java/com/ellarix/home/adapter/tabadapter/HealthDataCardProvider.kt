/*
 * Binds the home health-data card: a small calorie line chart with today's total, plus the latest
 * weight, BMI and body-fat readings with trend arrows. convert fills both panes from a
 * HealthDataCardBean, then wires two tabs that swap panes through clickCal and clickHealth and
 * replay count-up animations. calAnimation and healthDataAnimation build ten sorted values ending
 * at the target and hand them to one timer per figure. The isKcal flag records which pane was last
 * chosen, so an animation replays only when the pane actually changes.
 */
package com.ellarix.home.adapter.tabadapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.utils.Utils
import com.ellarix.common.bean.HealthItemData
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.MainBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.bean.HealthDataCardBean
import com.ellarix.home.databinding.HomeLayoutHealthDataCardViewBinding

import java.util.ArrayList

import kotlin.random.Random

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The fragment is used only to get an activity when loading the chart's gradient fill drawable.
 */
class HealthDataCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {
    /**
     * The multi-type adapter routes view type 16 to this provider; convert casts every such item
     * to HealthDataCardBean.
     */
    override fun getItemViewType() = 16
    override fun getLayoutId() = R.layout.home_layout_health_data_card_view

    /**
     * True while the calorie pane was last selected. It is one field on the provider, shared by
     * every card it binds, and the tab handlers read it to skip replaying an animation when the
     * tapped pane is already showing.
     */
    var isKcal = true

    /**
     * Binding here is what lets helper.getBinding return the card binding in convert; without it
     * convert gets null and skips all setup.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        //是否绑定dataBinding
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<HomeLayoutHealthDataCardViewBinding>()
        if (binding != null) {

            // Any other item type throws ClassCastException here.
            val homeData = item as HealthDataCardBean
            //设置文案
            binding.tvTitle.text = homeData.welcomeDTO.title
            binding.tvSubTitle.text = homeData.welcomeDTO.text

            // Seconds since the epoch, compared with each calorie item's time to decide which days
            // are plotted.
            val currentTime = System.currentTimeMillis() / 1000

            //设置折线图数据
            val values = ArrayList<Entry>()

            // max and min are seeded from the first item even if that item is later left out of
            // the chart; they stay in the raw calorie unit until divided by 1000 below.
            var max = 0.0
            var min = 0.0
            var currentCal = 0.0
            var todayIndex = 0

            homeData.calories.forEachIndexed { index, caloriesItemData ->

                if (index == 0) {
                    max = caloriesItemData.calorie
                    min = caloriesItemData.calorie
                }
                // The item flagged currentDay 1 sets the kcal text ("--" when zero), today's x
                // position and the target of the count-up. If several items are flagged, the last
                // one wins.
                if(caloriesItemData.currentDay == 1){
                    if(caloriesItemData.calorie == 0.0){
                        binding.tvKcal.text = "--"
                    }else{
                        binding.tvKcal.text = NumberFormattingUtils.calToKcalForPlan(caloriesItemData.calorie)
                    }
                    todayIndex = index
                    currentCal = caloriesItemData.calorie
                }
                // Only items with a non-negative day difference from now are plotted and counted
                // in max and min. The x value keeps the list index, so a skipped day leaves a gap
                // instead of shifting later points left.
                if (TimeEnhanceUtils.countDayDif(currentTime, caloriesItemData.time) >= 0) {
                    if(caloriesItemData.calorie > max){
                        max = caloriesItemData.calorie
                    }
                    if(caloriesItemData.calorie < min){
                        min = caloriesItemData.calorie
                    }
                    values.add(Entry(index.toFloat(), (caloriesItemData.calorie / 1000).toFloat()))
                }
            }

            //无单位卡路里处理 注意后续单位需要换算成 k
            max/=1000
            min/=1000

            // An empty or all-zero history draws a flat zero line over seven slots. Today is
            // treated as the last slot so the chart takes its full width.
            if(max == 0.0 && min == 0.0) {
                values.clear()
                for (i in 0..6) {
                    values.add(Entry(i.toFloat(), 0f))
                }
                todayIndex = 6
            }

            // Chart width grows about 24 dp per day up to today's index, so the line ends at
            // today: index 3 gives 72 dp and index 6 gives 140 dp. Any other index keeps the width
            // from the layout.
            when(todayIndex){
                // A single point draws no line, so a second point at x 1 with the max value is
                // added and the chart is only 2 dp wide.
                0 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 2f)
                    values.add(Entry(1f, max.toFloat()))
                }
                1 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 24f)
                }
                2 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 48f)
                }
                3 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 72f)

                }
                4 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 96f)

                }
                5 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 118f)

                }
                6 -> {
                    binding.chart.layoutParams.width = AutoSizeUtils.dp2px(context, 140f)
                }
            }
            // reassign so the new width is applied
            binding.chart.layoutParams = binding.chart.layoutParams

            //设置显示大小
            binding.chart.setViewPortOffsets(0f, 0f, 0f, 0f)

            // no description text
            binding.chart.description.isEnabled = false

            // disable touch gestures
            binding.chart.setTouchEnabled(false)

            // disable scaling and dragging
            binding.chart.isDragEnabled = false
            binding.chart.setScaleEnabled(false)

            // if disabled, scaling can be done on x- and y-axis separately
            binding.chart.setPinchZoom(false)

            binding.chart.setDrawGridBackground(false)

            binding.chart.maxHighlightDistance = 300f

            val x = binding.chart.xAxis
            x.isEnabled = false
            x.setLabelCount(7, false)

            x.mAxisMinimum = 0f

            val leftAxis = binding.chart.axisLeft
            leftAxis.isEnabled = false
            leftAxis.textColor = Color.BLACK
            leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
            leftAxis.setDrawGridLines(false)

            //Y 轴线颜色
            leftAxis.axisLineColor = Color.WHITE

            val rightAxis = binding.chart.axisRight
            rightAxis.isEnabled = false

            //禁用图例 Legend
            binding.chart.legend.isEnabled = false

            // A zero-length animation draws the data immediately.
            binding.chart.animateXY(0, 0)

            //值范围
            val diff = (max - min) / 9
            // diff pads the axis by one ninth of the data range on each side: max 2.0 and min 0.2
            // give diff 0.2 and an axis from 0.0 to 2.2. A flat series has diff 0, so the axis is
            // forced to -9..1 with no padding, and the all-zero fallback line sits nine tenths of
            // the way up.
            if(diff == 0.0){
                max = 1.0
                min = -9.0
            }
            binding.chart.axisLeft.axisMinimum = (min - diff).toFloat()
            binding.chart.axisLeft.setAxisMaxValue((max + diff).toFloat())

            val set1: LineDataSet
            set1 = LineDataSet(values, "DataSet 1")
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.lineWidth = 1.8f
            set1.circleRadius = 4f
            set1.setCircleColor(Color.WHITE)
            set1.highLightColor = Color.rgb(244, 117, 117)
            set1.color = ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
            set1.fillColor = Color.WHITE
            set1.fillAlpha = 100
            set1.setDrawHorizontalHighlightIndicator(false)

            //值效果绘制，第一个和最后一个item默认是连线到最底部的，通过这个函数连接到底部到图表最低点数据位置
            set1.fillFormatter =
                IFillFormatter { dataSet, dataProvider -> binding.chart.axisLeft.axisMinimum }

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                val drawable =
                    ContextCompat.getDrawable(fragment.requireActivity(), com.ellarix.common.R.drawable.cal_line_gradient)
                set1.fillDrawable = drawable
            } else {
                // Older devices fall back to a solid black fill instead of the gradient drawable.
                set1.fillColor = Color.BLACK
            }

            // create a data object with the data sets
            val data = LineData(set1)

            data.setValueTextSize(9f)
            // Per-point value labels are off; only the smoothed line and its fill are drawn.
            data.setDrawValues(false)

            // set data
            binding.chart.data = data

            // invalidate redraws the chart with the new data, width and axis range.
            binding.chart.invalidate()


            //设置健康情况 有效历史记录
            var currentWeight = 0.0
            // rfm holds the category-3 value shown in tvBmi, and bmi holds the category-4 value
            // shown in tvFat. bmiValue and rfmValue keep those same two values for the animations.
            var rfm = 0.0
            var bmi = 0.0

            var weightValue = 0.0
            var bmiValue = 0.0
            var rfmValue = 0.0

            // Unit of the last weight record: 1 means kg and any other value lbs. It is passed to
            // WeightAnimationTimer so the animated text uses the same unit.
            var weightType = 1

            // If a category appears more than once, the later item overwrites the text, the arrow
            // and the animation value.
            homeData.healthData.forEachIndexed { index, healthItemData ->
                when (healthItemData.categoryType) {
                    2 -> {
                        //历史体重数据
                        currentWeight = healthItemData.value
                        if (healthItemData.unitType == 1) {
                            binding.tvWeightUnity.text = "kg"
                            binding.tvWeight.text = UnitUtils.gramsToKilogramsStr(currentWeight, 1)
                        } else {
                            binding.tvWeightUnity.text = "lbs"
                            binding.tvWeight.text = UnitUtils.getWeightPound(currentWeight, 1)
                        }
                        weightType = healthItemData.unitType
                        //箭头状态变化
                        changeArrowStatus(healthItemData, binding.ivWeightChange)

                        weightValue = currentWeight

                        // The updated-time hint comes from the weight record only.
                        binding.tvUpdatedMessage.text = TimeEnhanceUtils.countDayDifHint(healthItemData.recordTime)
                    }
                    3 -> {
                        //历史bmi数据
                        rfm = healthItemData.value
                        // Zero counts as no reading and shows "--". healthDataAnimation also skips
                        // zero values, so the dash is never overwritten.
                        if(rfm == 0.0){
                            binding.tvBmi.text = "--"
                        }else {
                            binding.tvBmi.text = rfm.toString()
                        }
                        //箭头状态变化
                        changeArrowStatus(healthItemData, binding.ivBmiChange)

                        bmiValue = healthItemData.value
                    }
                    4 -> {
                        //历史体脂数据
                        bmi = healthItemData.value
                        if(bmi == 0.0){
                            binding.tvFat.text = "--"
                        }else {
                            binding.tvFat.text = bmi.toString()
                        }
                        //箭头状态变化
                        changeArrowStatus(healthItemData, binding.ivFatChange)

                        rfmValue = healthItemData.value
                    }
                }
            }

            //切换卡路里
            ClickUtils.applySingleDebouncing(
                binding.viewCal
            ) {
                //buried point
                MainBuriedPointUtils.homeDateCaloriesClickBuriedPoint()

                clickCal(binding)
                // The calorie count-up replays only when switching away from the health pane. It
                // reuses the currentCal captured at bind time.
                if(!isKcal){
                    calAnimation(binding, currentCal)
                }
                isKcal = true
            }

            //切换 健康数据
            ClickUtils.applySingleDebouncing(
                binding.viewHealth
            ) {
                //buried point
                MainBuriedPointUtils.homeDateHealthClickBuriedPoint()

                clickHealth(binding)
                // The health figures replay only when coming from the calorie pane, using the
                // values captured in this bind.
                if(isKcal) {
                    healthDataAnimation(binding, weightValue, weightType, bmiValue, rfmValue)
                }
                isKcal = false
            }

            // Both count-ups start on every bind, whichever pane is visible, so each non-zero
            // figure animates once as the card appears.
            calAnimation(binding, currentCal)

            healthDataAnimation(binding, weightValue, weightType, bmiValue, rfmValue)

            //加跳转
            ClickUtils.applySingleDebouncing(
                binding.clHealthData
            ) {
                //buried point
                MainBuriedPointUtils.homeDateFitnessOverviewBuriedPoint()

                // Tapping the health pane opens the fitness overview; the calorie pane below opens
                // the workout overview.
                MeModuleJumpUtils.goFitnessOverView()
            }

            //卡路里跳转
            ClickUtils.applySingleDebouncing(
                binding.clCal
            ) {
                //buried point
                MainBuriedPointUtils.homeDateWorkoutOverviewBuriedPoint()

                RrouterMeModuleJump.jumpWorkoutOverviewActivity()
            }
        }
    }

    /**
     * Shows the calorie pane and hides the health pane; clickHealth does the reverse. Neither
     * touches isKcal, which the tab handlers set after calling them.
     */
    private fun clickCal(binding: HomeLayoutHealthDataCardViewBinding) {
        binding.ivCalOrHealth.setBackgroundResource(R.drawable.health_data_cal)
        binding.clCal.visibility = View.VISIBLE
        binding.clHealthData.visibility = View.GONE
    }

    fun clickHealth(binding: HomeLayoutHealthDataCardViewBinding) {
        binding.ivCalOrHealth.setBackgroundResource(R.drawable.health_data_health)
        binding.clCal.visibility = View.GONE
        binding.clHealthData.visibility = View.VISIBLE
    }


    //点击卡路里切换
    fun calAnimation(binding: HomeLayoutHealthDataCardViewBinding, calValue: Double) {

        // A zero total starts no timer, leaving the "--" set in convert. Otherwise ten values are
        // built: 0, the target and eight random values in [0, calValue). Sorted, they run from 0
        // up to a positive total, so 300 gives 0.0 first and 300.0 last.
        if(calValue != 0.0) {
            //卡路里
            val values = ArrayList<Double>()
            values.add(0.0)
            values.add(calValue)
            for (i in 0..7) {
                values.add(Random.nextDouble(0.0, calValue))
            }

            val valuesSort = ArrayList(values.sorted())

            CalAnimationTimer(binding, calValue, valuesSort).start()
        }
    }

    /**
     * Runs the same ten-value count-up separately for weight, BMI and body fat. Any figure whose
     * value is zero is skipped, and the started timers tick in parallel.
     */
    fun healthDataAnimation(
        binding: HomeLayoutHealthDataCardViewBinding,
        weightValue: Double,
        unitType: Int,
        bmiValue: Double,
        fatRateValue: Double
        ) {
        if(weightValue != 0.0) {
            //体重
            val weight = ArrayList<Double>()
            weight.add(0.0)
            weight.add(weightValue)

            for (i in 0..7) {
                weight.add(Random.nextDouble(0.0, weightValue))
            }

            val valuesSort = ArrayList(weight.sorted())

            // unitType goes to the timer so each frame uses the same kg or lbs formatting as the
            // static text.
            WeightAnimationTimer(binding, unitType, valuesSort, weightValue).start()
        }

        if(bmiValue != 0.0) {
            //bmi
            val bmi = ArrayList<Double>()
            bmi.add(0.0)
            bmi.add(bmiValue)
            for (i in 0..7) {
                bmi.add(Random.nextDouble(0.0, bmiValue))
            }
            val valuesSort = ArrayList(bmi.sorted())
            BmiAnimationTimer(binding, valuesSort, bmiValue).start()
        }

        if(fatRateValue != 0.0) {
            //bodyFat
            val bodyFat = ArrayList<Double>()
            bodyFat.add(0.0)
            bodyFat.add(fatRateValue)
            for (i in 0..7) {
                bodyFat.add(Random.nextDouble(0.0, fatRateValue))
            }
            val valuesSort = ArrayList(bodyFat.sorted())
            FatRateAnimationTimer(binding, valuesSort, fatRateValue).start()
        }

    }


    /**
     * Shows an up arrow when value is above lastValue, a down arrow when it is below, and hides
     * the arrow when they are equal.
     */
    fun changeArrowStatus(
        healthItemData: HealthItemData,
        ivWeightChange: ImageView
    ) {
        if (healthItemData.value == healthItemData.lastValue) {
            ivWeightChange.visibility = View.GONE
        } else if (healthItemData.value > healthItemData.lastValue) {
            ivWeightChange.visibility = View.VISIBLE
            ivWeightChange.setBackgroundResource(R.drawable.home_data_up)
        } else {
            ivWeightChange.visibility = View.VISIBLE
            ivWeightChange.setBackgroundResource(R.drawable.home_data_down)
        }

        // A lastRecordTime of 0 hides the arrow whatever the comparison above chose.
        if (healthItemData.lastRecordTime == 0L) {
            ivWeightChange.visibility = View.GONE
        }
    }
}
