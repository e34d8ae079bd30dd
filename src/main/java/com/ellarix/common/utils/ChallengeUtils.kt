/*
 * Builds display text and a ranking score for challenge screens. The two formatTermDescription
 * overloads produce "start - end | target unit" from a list item or from a record's activity. The
 * ranking calculation picks a weight rule from the course rule and adds four capped partial scores
 * for time, calories, distance and workout count. The formatProgressIntro variants render
 * completed/goal text; one returns a string and the other writes day progress into a TextView. The
 * string formatters catch any exception and return an empty string.
 */
package com.ellarix.common.utils

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.bean.challenge.CourseRule
import com.ellarix.common.network.bean.challenge.Record
import java.util.Calendar

/**
 * 类描述：挑战功能的工具类
 */
object ChallengeUtils {
    /**
     * 处理格式:
     * 开始时间 - 结束时间 | 目标值 单位
     */
    fun formatTermDescription(record: ChallengeListItemBean): String {
        // Any exception thrown while formatting dates or numbers is caught below and turned into
        // an empty string.
        try {
            // 格式化时间戳（秒转毫秒处理）
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = record.startDate * 1000L
            val startTime = TimeEnhanceUtils.formaTimeYear(record.startDate)

            calendar.timeInMillis = record.endDate * 1000L
            val endTime = TimeEnhanceUtils.formaTimeYear(record.endDate)
            // Mode 30 shows the goal chosen by goalType. Type 1 is a time value shown in minutes
            // and type 2 is a calorie value shown as kcal. Every other type is treated as a
            // distance in meters and shown in miles.
            if (record.mode == 30) {
                val description = when (record.goalType) {
                    1 -> TimeEnhanceUtils.formatSecond2Min(record.goalValue).toString() + " min"
                    2 -> NumberFormattingUtils.calToKcalFloor(record.goalValue).toString() + " kcal"
                    else -> NumberFormattingUtils.metersToMilesFLoor(record.goalValue).toString() + " mi"
                }
                return "$startTime - $endTime | $description"
            }
            // Modes other than 30 ignore the goal fields and show the record's own distance,
            // passed through distanceConversion and then killling, followed by the localized miles
            // label.
            return "$startTime - $endTime | " + NumberFormattingUtils.killling(
                NumberFormattingUtils.distanceConversion(
                    record.distance.toDouble()
                ).toDouble()
            ) + " " + StringUtils.getString(R.string.mi)
        } catch (e: Exception) {
            // The caller gets an empty description instead of a crash.
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 处理格式:
     * 开始时间 - 结束时间 | 目标值 单位
     */
    fun formatTermDescription(record: Record): String {
        // Same layout as the list-item overload, but every value is read from record.activity.
        try {
            // 格式化时间戳
            val startTime = TimeEnhanceUtils.formaTimeYear(record.activity.startDate)
            val endTime = TimeEnhanceUtils.formaTimeYear(record.activity.endDate)
            // 按目标类型显示单位
            val description = record.activity.run {
                // The result of the if/when is the value of run, so description always holds one
                // of the two branches.
                if (mode == 30) {
                    when (goalType) {
                        1 -> TimeEnhanceUtils.formatSecond2Min(goalValue).toString() + " min"
                        2 -> NumberFormattingUtils.calToKcalFloor(goalValue).toString() + " kcal"
                        else -> NumberFormattingUtils.metersToMilesFLoor(goalValue).toString() + " mi"
                    }
                } else NumberFormattingUtils.killling(
                    NumberFormattingUtils.distanceConversion(
                        distance.toDouble()
                    )
                        .toDouble()
                ) + " " + StringUtils.getString(R.string.mi)
            }

            // Dates and description are joined with the same " - " and " | " separators as the
            // list-item overload.
            return "$startTime - $endTime | $description"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 挑战功能实景课程排名计算
     * @param courseRule CourseRule
     * @param deviceTag Long
     * @param realTime Int
     * @param totalTime Int
     * @param actualCalories Double  已完成卡路里
     * @param estimatedCalories Double      总卡路里
     * @param actualDistance Double      已完成距离
     * @param totalDistance Double       总距离
     * @return Double
     */
    fun ChallengeFunctionRealCourseRankingCalculation(
        courseRule: CourseRule,
        deviceTag: Long,
        realTime: Int,
        totalTime: Int,
        actualCalories: Double,
        estimatedCalories: Double,
        actualDistance: Double,
        totalDistance: Double,
    ): Double {
        // 遍历查找对应设备的规则
        val loadingGearRuleBean = courseRule.weights.filter {
            // First collects the default rules, which are the weights whose tagId is -1.
            it.tagId == -1L
        }.run {
            // The first default rule is the fallback; if there is none, the fallback is null.
            var resultBean = if (isEmpty()) null else get(0)
            // Then looks for a rule tagged with the current device.
            courseRule.weights.filter {
                it.tagId == deviceTag
            }.let {
                // A device-specific rule overrides the default one.
                if (it.isNotEmpty()) resultBean = it[0]
            }
            resultBean
        }
        // If neither a default nor a device rule exists, the elvis branch makes the whole score
        // 0.0.
        loadingGearRuleBean?.let {
            // 时间分数
            var timeFraction: Double
            // 时间比例   实际时长 / 总结时长  0.6->60%
            val ratio = UnitUtils.divide(
                realTime.toDouble(),
                totalTime.toDouble()
            )
            // 计算剩余比例  (1-0.6)%  括号内   100%-60%  内部   *100%
            val remainingRatio = UnitUtils.subtraction(1.0, ratio)
            // 计算差值分数  即   差值比例  /100  *配比分数     内部  *100
            timeFraction = UnitUtils.multiply(
                UnitUtils.multiply(remainingRatio, 100.0),
                UnitUtils.divide(it.timeRatio.toDouble(), 100.0)
            )
            // 结果存放器
            var supplementTimeFraction = 0.0
            // 加上补充分数
            supplementTimeFraction =
                UnitUtils.addition(timeFraction, it.timeRatio.toDouble())
            // 控制最大上限
            if (supplementTimeFraction > it.timeRatio) supplementTimeFraction = it.timeRatio.toDouble()
            // 控制最小下限
            if (supplementTimeFraction <= 0) supplementTimeFraction = 0.0
            // The time score is remaining share × timeRatio, plus timeRatio, clamped to [0,
            // timeRatio]. With timeRatio 30, realTime 60 and totalTime 100, it is 0.4×30+30 = 42,
            // capped to 30. With realTime 150, it is -0.5×30+30 = 15. Running past the total time
            // lowers the score, and at twice the total it reaches 0.
            LogUtils.v(
                "在哪里  --> 挑战功能实景课程排名计算  --> 时间分数",
                "运动时间  :  ${realTime.toDouble()}     总时间  :  ${totalTime.toDouble()}",
                "比例     :  $ratio     剩下比例  :  $remainingRatio",
                "差值分数  :  $timeFraction",
                "结果分数  :  $supplementTimeFraction"
            )


            // 卡路里分数
            var calorieScore: Double
            // 卡路里达标
            if (actualCalories >= estimatedCalories) {
                // Reaching or passing the estimate gives the full calorieRatio. Otherwise the
                // score is proportional: with 150 of 300 kcal and calorieRatio 20, it is
                // 0.5×100×0.2 = 10.
                calorieScore = it.calorieRatio.toDouble()
            } else {
                // 实际比例
                val calorieRatio = UnitUtils.divide(actualCalories, estimatedCalories)
                // 获取卡路里分数
                calorieScore =
                    UnitUtils.multiply(
                        UnitUtils.multiply(
                            calorieRatio,
                            100.0 /*处理成百分比*/
                        ), /**乘以对应的分值**/
                        UnitUtils.divide(
                            it.calorieRatio.toDouble(),
                            100.0 /*处理成百分比*/
                        )
                    )
            }


            // 距离分数
            // 获取距离分数
            // 里程达标
            var distanceScore = 0.0
            // Distance uses the same rule: full mileageRatio once totalDistance is reached,
            // otherwise actual/total × mileageRatio. For example, 2 of 5 with mileageRatio 40
            // gives 16.
            if (actualDistance >= totalDistance) {
                distanceScore = it.mileageRatio.toDouble()
            } else {
                // 实际比例
                val distanceRatio = UnitUtils.divide(actualDistance, totalDistance)
                // 获取距离分数
                distanceScore =
                    UnitUtils.multiply(
                        UnitUtils.multiply(
                            distanceRatio,
                            100.0 /*处理成百分比*/
                        ), /**乘以对应的分值**/
                        UnitUtils.divide(
                            it.mileageRatio.toDouble(),
                            100.0 /*处理成百分比*/
                        )
                    )
            }


            // 获取次数分数
            // 次数达标
            val frequencyRatio = courseRule.workoutNum.toDouble()/*已完成的次数*/ + 1.0 /*再完成一次*/
            // 配比分数
            // 换算为分数  次数分数
            val frequencyScore =
                if (frequencyRatio >= it.workoutRatio) it.workoutRatio.toDouble()
                else UnitUtils.multiply(UnitUtils.divide(frequencyRatio, it.workoutRatio.toDouble()), it.workoutRatio.toDouble())


            // 时间分数 + 卡路里分数 + 距离分数 + 次数分数，保留两位小数不四舍五入
            val result = UnitUtils.divisionKeep2DecimalPlaceNoRounding(
                UnitUtils.addition(
                    UnitUtils.addition(
                        supplementTimeFraction,
                        calorieScore
                    ),
                    UnitUtils.addition(
                        distanceScore,
                        frequencyScore
                    )
                ),
                1.0
            )
            // The workout score counts this session as one more workout. (f/w)×w reduces to f, so
            // the score is workoutNum+1 capped at workoutRatio; workoutNum 2 with workoutRatio 5
            // gives 3. The total is cut to two decimals without rounding by dividing by 1.0.
            LogUtils.v(
                "在哪里  --> 挑战功能实景课程排名计算",
                "时间分数  :  $supplementTimeFraction",
                "卡路分数  :  $calorieScore",
                "距离分数  :  $distanceScore",
                "次数分数  :  $frequencyScore",
                "结果分数  :  $result"
            )

            // The highest possible result is the sum of the rule's four ratios.
            return result
        } ?: return 0.0
    }


    /**
     * 格式化目标进度
     * @param goalType Int
     * @param goalValue Double
     * @param goalCompletedValue Double
     * @return String
     */
    fun formatProgressIntro(
        goalType: Int,
        goalValue: Double,
        goalCompletedValue: Double
    ): String {
        try {
            // Goal types 1 to 4 each format "completed/goal unit". Distance uses miles when
            // DistanceUnitUtils.unitMode is true and kilometers otherwise. Steps use the localized
            // steps label. Any other type shows "0/0".
            return when (goalType) {
                // 时间 -> 数值为秒 -> 显示值需要换算成分钟
                1 -> "${TimeEnhanceUtils.formatSecond2Min(goalCompletedValue)}/${TimeEnhanceUtils.formatSecond2Min(goalValue)} min"
                // 卡路里
                2 -> "${NumberFormattingUtils.calToKcalFloor(goalCompletedValue)}/${NumberFormattingUtils.calToKcalFloor(goalValue)} kcal"
                // 距离
                3 -> if (DistanceUnitUtils.unitMode)
                    "${NumberFormattingUtils.metersToMilesFLoor(goalCompletedValue)}/${NumberFormattingUtils.metersToMilesFLoor(goalValue)} mi"
                else
                    "${NumberFormattingUtils.metersToKilometers(goalCompletedValue)}/${
                        NumberFormattingUtils.metersToKilometers(
                            goalValue
                        )
                    } km"
                // 步数
                4 -> "${NumberFormattingUtils.stepToKString(goalCompletedValue)}/${NumberFormattingUtils.stepToKString(goalValue)} ${
                    StringUtils.getString(
                        R.string.common_steps_low
                    )
                }"
                // 其它的全部展示为 0/0
                else -> "0/0"
            }
        } catch (ignore: Exception) {
            // A formatting failure produces an empty string.
            return ""
        }
    }


    /**
     * 格式化天数进度
     * @param textView TextView
     * @param goalCompletedValue Double
     * @param times Double?
     */
    fun formatProgressIntro(
        textView: TextView,
        goalCompletedValue: Double,
        times: Double?
    ) {
        // Without a target day count, the TextView keeps its current text.
        if (times == null) return
        // Both values are truncated to whole days, so 3.7 and 10.0 become "3/10" followed by the
        // localized days label.
        textView.text =
            "${goalCompletedValue.toInt()}/${times.toInt()} ${StringUtils.getString(R.string.challenge_list_days)}"
    }
}
