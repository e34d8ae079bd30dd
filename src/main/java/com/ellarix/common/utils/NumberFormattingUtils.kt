package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.network.bean.ExerciseResultBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds no state: every method builds its own DecimalFormat or NumberFormat on each call, so no
 * formatter instance is shared between calls.
 */
object NumberFormattingUtils {
    /**
     *  蓝牙里程单位转换
     */
    fun bluetoothDistanceUnitConversion(distance: Int): Double {
        // Divides the device value by 1000 through the UnitUtils helper.
        return UnitUtils.divisionKeep2DecimalPlaceNoRounding(distance.toDouble(), 1000.0)
    }

    fun kcalFormate(data: Int): String {
        // Negative values also take this branch and come back as plain toString text.
        if (data < 1000) {
            return data.toString()
        }
        val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nf.isGroupingUsed = true
        // Boxing to Any selects format(Object, StringBuffer, FieldPosition); the FieldPosition
        // only records where the fraction lies and does not change the text, e.g. 12345 becomes
        // "12,345".
        return nf.format(data as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
            .toString()
    }


    fun formateNum2En(data: Int, isNeedShowEmptyHint: Boolean = false): String {
        if (data < 1000) {
            // "--" replaces a zero only when the caller asks for it; any other value under 1000 is
            // returned as plain digits.
            if (data == 0 && isNeedShowEmptyHint) {
                return "--"
            }
            return data.toString()
        }
        val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nf.isGroupingUsed = true
        return nf.format(data as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
            .toString()
    }

    fun distanceConversionKeep1DecimalPlaces(data: Double): String {
        var df = DecimalFormat("#0.0")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // A one-argument call resolves to the overload without defaults, so the text comes from
        // the unit-dependent two-decimal truncation and is then rounded again to one decimal with
        // DecimalFormat's default HALF_EVEN, e.g. "1.25" gives "1.2".
        return df.format(distanceConversion(data).toDouble())
    }

    fun meter2MilesDouble(data: Double): Double {
        // Follows the unit setting, so in kilometer mode this returns kilometers, not miles; a
        // non-positive input parses from "0.00" to 0.0.
        return distanceConversion(data).toDouble()
    }

    /**
     * 根据设置里的单位转换
     */
    fun distanceConversion(data: Int): String {
        // Also resolves to the single-argument Double overload, which has no try/catch.
        return distanceConversion(data.toDouble())
    }

    /**
     * 按单位模式转换，保留两位小数
     */
    fun distanceConversion(data: Double, unitMode: Boolean = DistanceUnitUtils.unitMode): String {
        // Kotlin prefers the overload that needs no default arguments, so this version runs only
        // when unitMode is passed explicitly; any exception is printed and "0.00" is returned.
        try {
            return if (unitMode) {
                metersToMiles(data)
            } else {
                metersToKilometers(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0.00"
    }

    fun distanceConversion(data: Double): String {
        return if (DistanceUnitUtils.unitMode) {
            metersToMiles(data)
        } else {
            metersToKilometers(data)
        }
    }


    /**
     *   米转英里，保留两位小数，向下取整
     */
    fun metersToMiles(data: Double): String {
        // Zero and negative distances return "0.00" without calling the converter.
        if (data <= 0) {
            return "0.00"
        }
        val milesData = UnitUtils.metersToMiles(data)
        val df = DecimalFormat("#0.00")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // DOWN truncates toward zero instead of rounding, e.g. 1.239 miles shows as "1.23".
        df.roundingMode = RoundingMode.DOWN
        return df.format(milesData)
    }

    /**
     *   米转英里，向下取整，整数时去掉".00"
     */
    fun metersToMilesFLoor(data: Double): String {
        if (data <= 0) {
            return "0"
        }
        val milesData = UnitUtils.metersToMiles(data)
        val df = DecimalFormat("#0.00")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // With data already known to be positive, FLOOR cuts the same way as DOWN.
        df.roundingMode = RoundingMode.FLOOR
        // Removes the fraction only when it is exactly ".00": "3.00" becomes "3", but "3.50" stays
        // "3.50".
        return df.format(milesData).replace(".00", "")
    }

    /**
     *   英里数据转公制米数
     * 注：英里乘以1609.344换算米数，取整
     */
    fun milesToMeters(data: Double): String {
        if (data <= 0) {
            return "0.00"
        }
        // toInt truncates, e.g. 2 miles gives 3218.688 and then "3218".
        val meters = UnitUtils.multiply(data, 1609.344).toInt()
        return meters.toString()
    }

    fun milesToMetersInt(data: Double): Int {
        if (data <= 0) {
            return 0
        }
        return UnitUtils.multiply(data, 1609.344).toInt()
    }

    fun milesToKm(data: Double): Double {
        if (data <= 0) {
            return 0.0
        }
        return UnitUtils.multiply(data, 1.609344)
    }

    fun ftmsSpeedSetting(data: Double): Int {
        val kilometers = milesToKm(data)
        // Converts miles to kilometers, then to whole tenths of a kilometer, truncating: 5 miles
        // is 8.04672 km, times 10 is 80.4672, which gives 80.
        return UnitUtils.multiply(kilometers, 10.0).toInt()
    }

    /**
     *   米换公里，保留两位小数
     */
    fun metersToKilometers(data: Double): String {
        LogUtils.v("在哪里  -->  距离换算  米转千米-->  $data")
        if (data <= 0) {
            return "0.00"
        }
        var df = DecimalFormat("#0.00")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // Truncates like metersToMiles: 1999 m is 1.999 km and shows as "1.99".
        df.roundingMode = RoundingMode.DOWN
        LogUtils.v("在哪里  -->  距离换算  米转千米    转-->  ${UnitUtils.divide(data, 1000.0)}")
        LogUtils.v("在哪里  -->  距离换算  米转千米    值-->  ${df.format(UnitUtils.divide(data, 1000.0))}")
        return df.format(UnitUtils.divide(data, 1000.0))
    }

    /**
     *   公里换米
     * 注：公里乘1000
     */
    fun kilometersToMeters(data: Double): String {
        if (data <= 0) {
            return "0.00"
        }
        // Truncates to whole meters; a non-positive input gives "0.00" instead.
        val meters = UnitUtils.multiply(data, 1000.0).toInt()
        return meters.toString()
    }

    /**
     *   选择公制英制
     */
    fun selectTargetUnitConversion(value: Double): Double {
        // Reads the unit choice from ConversionUnitTool, not from DistanceUnitUtils.unitMode as
        // the other distance methods here do.
        return if (ConversionUnitTool.isTheAppUnitInImperial()) {
            ConversionUnitTool.milesConversionMeters(value)
        } else {
            ConversionUnitTool.kilometersToMeters(value)
        }
    }

    /**
     *  英制里程换公制里程
     */
    fun distanceUnitConversion(value: Double, kilometers: Boolean = DistanceUnitUtils.unitMode): Int {
        // Despite the parameter name, true treats value as miles and false treats it as
        // kilometers; the meter text is parsed back and truncated to Int.
        return if (kilometers) {
            milesToMeters(value).toDouble()
        } else {
            kilometersToMeters(value).toDouble()
        }.toInt()
    }

    /**
     * 运动结束时上传的卡路里：设备值除以10
     */
    fun caloriesUploadedAtTheEndOfExercise(calorieValue: Int): Double {
        // The value is divided by 10 and is not rounded here.
        return UnitUtils.divide(calorieValue.toDouble(), 10.0)
    }

    /**
     * 设备发送卡路里计算
     * 设备端回调过来的卡路里是(卡路里* 10)，所以需要计算
     */
    fun deviceCalorieCalculation(calorieValue: Int): Double {
        return String.format(Locale.ENGLISH, "%.1f", UnitUtils.divide(calorieValue.toDouble(), 10.0))
            .toDouble()
    }

    /**
     * 剩余卡路里换算为千卡，保留1位小数，不小于0
     */
    fun getRemainingCalories(target: Double, completed: Double): Double {
        // Takes the remaining amount before scaling; if completed exceeds target the difference is
        // negative.
        var data = UnitUtils.subtraction(target, completed)
        LogUtils.v("在哪里  -->  剩余卡路里-->  $data")
        data = UnitUtils.divide(data, 1000.0)
        LogUtils.v("在哪里  -->  格式化卡路里-->  $data")
        // BigDecimal.valueOf works from the shortest decimal text of the double, so the cut
        // applies to 3.74 itself and not to its binary expansion: target 5000 and completed 1260
        // give 3740, then 3.74, then 3.7.
        data = BigDecimal.valueOf(data).setScale(1, BigDecimal.ROUND_DOWN).toDouble()
        LogUtils.v("在哪里  -->  获取剩余卡路里-->  $data")

        // Results below zero after truncation are returned as 0.0.
        return if (data < 0) 0.0 else data
    }

    /**
     *   卡路里换千卡尔
     * 注：1千卡尔等于1000卡路里 保留1位小数
     */
    fun calToKcal(cal: Double): Double {
        // Rounds half-up to one decimal, e.g. 1260 cal gives 1.26 and then 1.3 kcal.
        return String.format(Locale.ENGLISH, "%.1f", UnitUtils.divide(cal, 1000.0)).toDouble()
    }

    fun calToKcalForPlan(cal: Double): String {
        val data = UnitUtils.divide(cal, 1000.0)
        if (data < 1000) {
            var df = DecimalFormat("#0.0")
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            df.roundingMode = RoundingMode.DOWN
            // Truncates to one decimal and drops a ".0" ending, e.g. 12.09 kcal gives "12.0" and
            // then "12", while 12.75 gives "12.7".
            return df.format(data).replace(".0", "")
        } else {
            var df = DecimalFormat("#0.0")
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            df.roundingMode = RoundingMode.DOWN
            // Values of 1000 kcal or more are truncated first, then regrouped: 1,234,567 cal gives
            // 1234.567, then "1234.5", then "1,234.5".
            var value = df.format(data).toDouble()
            val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            nf.roundingMode = RoundingMode.DOWN
            nf.isGroupingUsed = true
            return nf.format(value as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
                .toString().replace(".0", "")
        }
    }

    fun calToKcalFloor(cal: Double): String {
        val data = UnitUtils.divide(cal, 1000.0)
        if (data < 1000) {
            var df = DecimalFormat("#0.0")
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            df.roundingMode = RoundingMode.DOWN
            return df.format(data).replace(".0", "")
        } else {
            var df = DecimalFormat("#0.0")
            // Same steps as calToKcalForPlan: truncate to one decimal, group the thousands and
            // drop ".0".
            df.roundingMode = RoundingMode.DOWN
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            var value = df.format(data).toDouble()
            val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            nf.isGroupingUsed = true
            return nf.format(value as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
                .toString().replace(".0", "")
        }
    }

    /**
     *  计数类型单位转换
     */
    fun countForPlan(count: Double): String {
        if (count < 1000) {
            // %.1f rounds half-up before ".0" is dropped, so 12.96 gives "13" and 12.34 gives
            // "12.3".
            return String.format(Locale.ENGLISH, "%.1f", count).replace(".0", "")
        } else {
            val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            nf.isGroupingUsed = true
            // The English NumberFormat keeps up to three fraction digits with grouping, e.g.
            // 2500.0 gives "2,500".
            return nf.format(
                count as Any,
                StringBuffer(),
                FieldPosition(NumberFormat.FRACTION_FIELD)
            )
                .toString().replace(".0", "")
        }
    }

    /**
     *      距离换算：goalType为2时按设置单位换算，否则米换千米
     */
    fun distanceConversionUnit(goalType: Int, data: Double): String {
        // Only goalType 2 follows the unit setting; every other type is treated as meters and
        // always shown in kilometers.
        if (goalType == 2) {
            return if (DistanceUnitUtils.unitMode) {
                metersToMiles(data)
            } else {
                metersToKilometers(data)
            }
        } else {
            val kilometers = UnitUtils.divide(data, 1000.0)
            // Distances under 1000 m keep three decimals so short goals stay visible, e.g. 850 m
            // gives "0.850", while 12340 m gives "12.3".
            return if (data < 1000) {
                String.format(Locale.ENGLISH, "%.3f", kilometers)
            } else {
                String.format(Locale.ENGLISH, "%.1f", kilometers)
            }
        }
    }

    fun distanceConversionUnitByPlan(goalType: Int, data: Double): String {
        if (goalType == 2) {
            return if (DistanceUnitUtils.unitMode) {
                metersToMiles(data)
            } else {
                metersToKilometers(data)
            }
        } else {
            val kilometers = UnitUtils.divide(data, 1000.0)
            // Unlike distanceConversionUnit, this always uses one decimal, e.g. 1234 m gives
            // "1.2".
            return String.format(Locale.ENGLISH, "%.1f", kilometers)
        }
    }

    fun calculateCadence(data: ExerciseResultBean?): String {
        var rate = ""
        data?.let {
            // Rounds speed to one decimal first, so the integer part and the tenth digit below
            // come from the same rounded value.
            var rateData = String.format(Locale.ENGLISH, "%.1f", it.speed)!!.toDouble()
            val part1: Int = rateData.toInt() //整数
            // The tenth digit is printed after the apostrophe, e.g. 5.7 gives 5'7"; Math.round
            // absorbs the floating error in 5.7 - 5. A null bean returns an empty string.
            rate = "${part1}'${Math.round((rateData - part1) * 10)}\""
        }
        return rate
    }

    fun formatCourseIntroWithNum(
        duration: Long?,
        intensity: Int?,
        peopleNum: Int?,
        tier: Long?,
    ): String {
        val resultBuffer: StringBuffer = StringBuffer()
        if (duration != null) {
            // Integer division by 60, so 125 gives "2 min" and 59 gives "0 min".
            resultBuffer.append("${duration / 60} min")
        } else {
            resultBuffer.append("0 min")
        }

        // Intensity is added only when the tier is not 1081; a null intensity adds nothing, and
        // unknown codes fall back to the beginner label.
        if (!tier.isSecondaryCourse()) {
            intensity?.let {
                val intensityStr = when (it) {
                    //初级
                    1 -> {
                        StringUtils.getString(R.string.common_intensity_beg)
                    }
                    //中级
                    2 -> {
                        StringUtils.getString(R.string.common_intensity_int)
                    }
                    //高级
                    3 -> {
                        StringUtils.getString(R.string.common_intensity_adv)
                    }
                    //默认初级
                    else -> {
                        StringUtils.getString(R.string.common_intensity_beg)
                    }
                }
                resultBuffer.append(" | $intensityStr")
            }
        }
        // A null count still shows " | 0" followed by the joined label, so this builder always
        // ends with a count.
        peopleNum?.let {
            val joined = StringUtils.getString(R.string.calendar_upcoming_joined) //joined
            resultBuffer.append(" | $it $joined")
        } ?: run {
            resultBuffer.append(" | 0 ${StringUtils.getString(R.string.calendar_upcoming_joined)}")
        }

        return resultBuffer.toString()
    }

    fun formatCourseIntro(duration: Long?): String {
        val resultBuffer = StringBuffer()

        if (duration != null) {
            resultBuffer.append("${duration / 60} min")
        } else {
            resultBuffer.append("0 min")
        }

        return resultBuffer.toString()
    }

    /**
     * Like the four-argument builder, but without the tier check or the joined count.
     */
    fun formatCourseIntro(duration: Long?, intensity: Int?): String {
        val resultBuffer = StringBuffer()

        if (duration != null) {
            resultBuffer.append("${duration / 60} min")
        } else {
            resultBuffer.append("0 min")
        }

        intensity?.let {
            val intensityStr = when (it) {
                //初级
                1 -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
                //中级
                2 -> {
                    StringUtils.getString(R.string.common_intensity_int)
                }
                //高级
                3 -> {
                    StringUtils.getString(R.string.common_intensity_adv)
                }
                //默认初级
                else -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
            }
            resultBuffer.append(" | $intensityStr")
        }

        return resultBuffer.toString()
    }

    fun formatCourseIntro(duration: Long?, intensity: Int?, tier: Long?): String {
        val resultBuffer = StringBuffer()

        if (duration != null) {
            resultBuffer.append("${duration / 60} min")
        } else {
            resultBuffer.append("0 min")
        }
        //延伸课程不显示难度级别
        if (tier.isSecondaryCourse()) {
            return resultBuffer.toString()
        }

        intensity?.let {
            val intensityStr = when (it) {
                //初级
                1 -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
                //中级
                2 -> {
                    StringUtils.getString(R.string.common_intensity_int)
                }
                //高级
                3 -> {
                    StringUtils.getString(R.string.common_intensity_adv)
                }
                //默认初级
                else -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
            }
            resultBuffer.append(" | $intensityStr")
        }

        return resultBuffer.toString()
    }

    /**
     * Has no duration part, so the result starts with " | " when an intensity is present and is
     * empty otherwise, including for tier 1081.
     */
    fun formatCourseIntro(intensity: Int?, tier: Long?): String {
        val resultBuffer = StringBuffer()

        //延伸课程不显示难度级别
        if (tier.isSecondaryCourse()) {
            return resultBuffer.toString()
        }

        intensity?.let {
            val intensityStr = when (it) {
                //初级
                1 -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
                //中级
                2 -> {
                    StringUtils.getString(R.string.common_intensity_int)
                }
                //高级
                3 -> {
                    StringUtils.getString(R.string.common_intensity_adv)
                }
                //默认初级
                else -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
            }
            resultBuffer.append(" | $intensityStr")
        }

        return resultBuffer.toString()
    }

    /**
     * Returns just the label with no separator, or an empty string for a null intensity.
     */
    fun formatIntensity(intensity: Int?): String {
        val resultBuffer = StringBuffer()

        intensity?.let {
            val intensityStr = when (it) {
                //初级
                1 -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
                //中级
                2 -> {
                    StringUtils.getString(R.string.common_intensity_int)
                }
                //高级
                3 -> {
                    StringUtils.getString(R.string.common_intensity_adv)
                }
                //默认初级
                else -> {
                    StringUtils.getString(R.string.common_intensity_beg)
                }
            }
            resultBuffer.append("$intensityStr")
        }

        return resultBuffer.toString()
    }

    fun killling(value: Double): String {
        // Whole values print without ".0", e.g. 3.0 gives "3" and 3.5 gives "3.5"; values beyond
        // Int range fail the equality test and keep Double text such as "1.0E10".
        if (value == value.toInt().toDouble()) {
            return value.toInt().toString()
        }
        return value.toString()
    }

    fun replace(s: String): String {
        var value = s
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros and
        // ".5" is left unchanged.
        if (value.indexOf(".") > 0) {
            // The lazy quantifier still takes every trailing zero because it is anchored at the
            // end: "12.500" becomes "12.5" and "12.000" becomes "12.".
            value = value.replace("0+?$".toRegex(), "")//去掉多余的0
            value = value.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
        }
        return value
    }

    fun setCountInternation(content: Int): String {
        val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nf.isGroupingUsed = true
        // Kotlin does not widen Int to long, so this call also goes to the Object overload, e.g.
        // 12345 gives "12,345".
        return nf.format(content, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
            .toString()
    }

    fun setCountInternation(content: Double): String {
        val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nf.isGroupingUsed = true
        // The English NumberFormat keeps at most three fraction digits, rounding HALF_EVEN, e.g.
        // 1234.5678 gives "1,234.568".
        return nf.format(content as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
            .toString()
    }

    /**
     *   历史运动记录：卡里路换千卡尔
     * 注：1千卡尔等于1000卡路里 保留1位小数
     */
    fun setWorkoutOverviewHistoryKcalCountInternation(cal: Double): String {
        val data = UnitUtils.divisionKeep1DecimalPlaceNoRounding(cal, 1000.0)
        var df = DecimalFormat("#0.0")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        // One-decimal text is parsed back so that NumberFormat can regroup it; whole values lose
        // their ".0", e.g. 12.0 gives "12".
        val value = df.format(data).toDouble()
        val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nf.isGroupingUsed = true
        return nf.format(value as Any, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD))
            .toString()
    }

    /**
     *  历史运动记录：距离换算，保留两位小数
     */
    fun setWorkoutOverviewHistoryDisCountInternation(content: Double?): String {
        content?.let {
            it.toDouble()
            if (it <= 0) {
                return "0"
            }
            // Always converts to miles, whatever the unit setting; null and non-positive input
            // give "0".
            val milesData = UnitUtils.metersToMiles(it)
            var df = DecimalFormat("#0.00")
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            // This DecimalFormat keeps the default HALF_EVEN rounding, unlike the truncating
            // metersToMiles.
            val value = df.format(milesData).toDouble()
            val nf: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            nf.isGroupingUsed = true
            return nf.format(
                value as Any,
                StringBuffer(),
                FieldPosition(NumberFormat.FRACTION_FIELD)
            )
                .toString()
        } ?: return "0"
    }

    fun Long?.isSecondaryCourse(): Boolean {
        // Only tier 1081 counts as secondary; null gives false.
        return this == 1081L
    }

    fun stepToKString(step: Double): String {
        if (step < 1000) {
            // Below 1000 the value is truncated to an integer, e.g. 999.9 gives "999".
            return step.toInt().toString()
        } else {
            // 12345 steps pass 12.345 and one decimal place to the helper, and "k" is added to its
            // text.
            val content = UnitUtils.formateDoubleByDown(step / 1000, 1)
            return "${content}k"
        }
    }

    fun Float.floatToInt(): Int {
        var n: Int = 0
        if (this > 0) {
            // Adding 5 tenths before the truncating toInt rounds half away from zero: 2.5 gives 3
            // and 2.4 gives 2.
            n = ((this * 10 + 5)/10).toInt()
        } else if (this < 0) {
            // Mirrors the positive case, so -2.5 gives -3; exactly zero leaves n at 0.
            n = ((this * 10 -5)/10).toInt()
        }
        return n
    }

    fun Int.isMiles(): Boolean {
        // Only code 2 reports true.
        return this == 2
    }

}
