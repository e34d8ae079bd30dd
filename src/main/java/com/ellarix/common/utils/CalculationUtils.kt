/*
 * Computes workout figures: basal metabolic rate from the stored user profile, average speed,
 * pace, cadence, step estimates and calories for outdoor sessions and video courses. Most methods
 * are stateless conversions from metres, seconds and grams. outdoorNoEquipmentCalculateCalorie is
 * the exception: it keeps the last second, distance, BMR and running calorie total in the object's
 * fields across calls. A session must first call it with second 0 to reset them, then with growing
 * cumulative values.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.network.bean.UserBean

object CalculationUtils {

    /**
     * Running calorie total returned by outdoorNoEquipmentCalculateCalorie; cleared only by its
     * second == 0 call.
     */
    var cumulativeCalories: Double = 0.0
    /**
     * Set only during the second == 0 reset; until then it is 0.0, or whatever value the previous
     * session left.
     */
    var bmr : Double = 0.0 // 预计算好的基础代谢率
    /**
     * Last second and distance seen; the next call measures its interval against these.
     */
    var currentStartTime = 0
    var currentDistance = 0.0

    /**
     * 计算基础代谢率
     * @return Double? 用户信息为空时返回 null
     */
    fun calculateBMR(): Double? {
        // A missing profile makes the whole result null; callers such as the reset use 0.0
        // instead.
        val user: UserBean? = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        return user?.let { userBean ->
            val height = userBean.height
            // Profile weight is in grams; height and age go into the formula unchanged. Example
            // for a male: 70 kg, 175 height, 30 years gives 700 + 1093.75 - 150 + 5 = 1648.75.
            val weight = UnitUtils.divide(userBean.weight, 1000.0) // 当前体重（kg）
            val age = TimeEnhanceUtils.calculateAge(userBean.birthday)
            // Any gender id other than Male takes the -161 branch.
            if (userBean.gender == GenderType.Male.id) {
                // 男性BMR计算
                (10 * weight) + (6.25 * height) - (5 * age) + 5
            } else {
                // 女性BMR计算
                (10 * weight) + (6.25 * height) - (5 * age) - 161
            }
        }
    }

    //日志打印
    fun log(content: String) {
    }

    /**
     * Takes metres and seconds and returns km/h. Example: 1500 m in 600 s gives 1.5 / 0.1667 = 9
     * km/h. A zero time returns 0.0 instead of dividing.
     */
    fun calculateAverageSpeed(distanceData: Double, timeData: Int): Double {
        log("计算平均速度  --> 距离:${distanceData}    时间:${timeData} ")
        // 公里
        val distance = UnitUtils.divide(distanceData,1000.0)
        // 时间小时
        val time = UnitUtils.divide(timeData.toDouble(),3600.0)
        log("计算平均速度  --> 距离km:${distance}      时间小时:${time} ")
        // 平均速度km/h
        var averageSpeed = 0.0
        if (time != 0.0) {
            averageSpeed = UnitUtils.divide(distance,time)
        }
        log("计算平均速度  -->  平均速度:${averageSpeed} ")
        return averageSpeed
    }


    /**
     * Returns seconds per km, truncated to Int. Example: 500 m in 150 s gives 2.5 min / 0.5 km = 5
     * min/km, which is 300. Zero distance returns 0 before dividing.
     */
    fun calculateRealTimePace(distance: Int, time: Int): Int {
        // 公里
        if (distance == 0)return 0
        val minutes = UnitUtils.divide(time.toDouble(),60.0)
        val kilometers = UnitUtils.multiply(distance.toDouble(), 0.001)
        val minutesPerKm = UnitUtils.divide(minutes,kilometers)
        val pace = UnitUtils.multiply(minutesPerKm,60.0).toInt()
        LogUtils.v("在哪里  --> 实时配速    转换距离: $kilometers     转换时间:  $minutes       配速: $pace")
        return pace
    }

    /**
     * Formats seconds as minutes'seconds". Seconds are not zero-padded, so 305 becomes 5'5". Zero
     * or negative pace gives 0'0".
     */
    fun paceFormatting(pace: Int): String {
        return if (pace > 0){
            "${pace.div(60)}'${pace.rem(60)}\""
        }else "0'0\""
    }

    /**
     * 户外配速
     * 计算公式：时间（分钟）/ 公里数 * 60，单位秒/公里（英制时为秒/英里）
     */
    fun outdoorAveragePace(distance: Double,time : Int): Int {
        if (distance == 0.0)return 0
        val minutes = UnitUtils.divide(time.toDouble(), 60.0)
        // When unitMode is set, kilometres are converted to miles first, so the result is seconds
        // per mile instead of per km.
        val unitDistance = if (DistanceUnitUtils.unitMode) UnitUtils.kilometersToMilesRatio(UnitUtils.multiply(distance, 0.001)) else UnitUtils.multiply(distance, 0.001)
        val minutesPerUnit = UnitUtils.divide(minutes,unitDistance)
        val pace = UnitUtils.multiply(minutesPerUnit,60.0).toInt()
        LogUtils.v("在哪里  --> 实时配速    转换距离: $unitDistance     转换时间:  $minutes       配速: $pace")
        return  pace
    }

    /**
     * 平均步频
     * 计算公式：步数 / 时间（分钟）
     */
    fun calculateAverageCadence(time: Int, steps: Int): Int {
        // 转换时间为分钟
        val minutes : Double = UnitUtils.divide(time.toDouble(), 60.0)
        // Minutes are zero only when time is 0. Example: 300 steps in 120 s gives 150 steps per
        // minute.
        if (minutes == 0.0)return 0
        return UnitUtils.divide(steps.toDouble(), minutes).toInt()
    }

    /**
     * 户外步频器卡路里计算
     * @param averageSpeed 平均速度(km/h)
     * @param weight 体重（克）
     * @param second 运动时间（秒）
     */
     fun outdoorCadenceCalorieCounting(averageSpeed: Double, weight: Double,second : Int): Double {

        // 根据平均速度取MET值
        val METs = when {
            // Stopped means no calories. Any other speed below 10, including a negative one, uses
            // MET 4.
            averageSpeed == 0.0 -> 0.0
            averageSpeed < 10.0 -> 4.0
            averageSpeed >= 10.0 && averageSpeed < 15.0 -> 8.0
            averageSpeed >= 15.0 && averageSpeed < 20.0 -> 12.0
            else -> 15.0
        }

        val weightKg = UnitUtils.divide(weight,1000.0)  // 实际体重(kg)

        try {
            // kcal = MET * 3.5 * kg / 200 * minutes. Example: MET 8, 70 000 g, 1800 s gives 28,
            // 1960, 9.8, then 9.8 * 30 = 294.
            val kL1 = UnitUtils.multiply(METs,3.5)
            val kL2 = UnitUtils.multiply(kL1,weightKg)
            val kL3 = UnitUtils.divide(kL2,200.0)
            val kL4 = UnitUtils.divide(second.toDouble(),60.0)
            val kL = UnitUtils.multiply(kL3,kL4)

            LogUtils.v(
                "在哪里  -->  户外踏频器卡路里计算 ",
                "平均速度 :$averageSpeed     MET : $METs       时间(秒):$second   体重(克): $weight(克) ----- $weightKg(千克) ",
                "(1) MET * 3.5:                              $kL1 ",
                "(2) MET*3.5*（体重kg):                       $kL2 ",
                "(3) MET*3.5*（体重kg)/200:                   $kL3 ",
                "(4) 时间【单位分钟】:                         $kL4",
                "(5) MET*3.5*（体重kg)/200*时间【单位分钟】:   $kL"
            )

            return kL
        } catch (e: Exception) {
            // Any exception from the arithmetic is logged and turned into 0.0 instead of being
            // thrown.
            e.printStackTrace()
            log("户外计算卡路里  --> 计算异常结果: 0.0 ")
            return 0.0
        }

    }

    /**
     * 计算户外运动的卡路里消耗
     * @param distance 当前累计距离（米）
     * @param second 运动时间（秒）
     * @param weight 当前体重（克）
     * @return Double 当前累计卡路里
     */
    fun outdoorNoEquipmentCalculateCalorie(sportsMode: OutdoorSportsModeType,weight: Double,second: Int,distance : Double): Double {
        val outdoorTotalWeight = UnitUtils.divide(weight,1000.0)
        LogUtils.i("户外无设备计算卡路里","当前秒 : ${second}","当前米 : ${distance}")
        // The reset call: it clears the interval baseline and total, reloads the BMR from the
        // profile (0.0 if missing) and returns 0.0.
        if (second == 0){
            currentDistance = 0.0
            currentStartTime = 0
            cumulativeCalories = 0.0
            bmr = calculateBMR()?:0.0
            return cumulativeCalories
        }

        // Speed and calories are computed per interval between calls, not over the whole session.
        var time = second - currentStartTime

        var intervalDistance = distance - currentDistance
        // 计算平均速度
        val walkSpMph = calculateAverageSpeed(intervalDistance, time)
        // The baseline moves forward before the MET lookup, so each interval is counted once.
        currentDistance = distance
        currentStartTime = second

        // 根据速度(km/h)区间计算MET值（代谢当量）
        val met = when {
            (walkSpMph >= 0.00 && walkSpMph < 0.16) -> {
                // Bands run in km/h, as calculateAverageSpeed returns. Each band includes its
                // lower bound and excludes its upper one. Below 0.16 only the BMR share is
                // charged.
                0.0
            }

            (walkSpMph >= 0.16 && walkSpMph < 1.60934) -> {
                1.5
            }

            (walkSpMph >= 1.60934 && walkSpMph < 3.21868) -> {
                2.3
            }

            (walkSpMph >= 3.21868 && walkSpMph < 4.02335) -> {
                2.8
            }

            (walkSpMph >= 4.02335 && walkSpMph < 5.954558) -> {
                3.8
            }

            (walkSpMph >= 5.954558 && walkSpMph < 6.43736) -> {
                4.8
            }

            (walkSpMph >= 6.43736 && walkSpMph < 7.24203) -> {
                5.5
            }

            (walkSpMph >= 7.24203 && walkSpMph < 8.0467) -> {
                7.0
            }

            (walkSpMph >= 8.0467 && walkSpMph < 8.85137) -> {
                8.5
            }

            (walkSpMph >= 8.85137 && walkSpMph < 9.65604) -> {
                9.0
            }

            (walkSpMph >= 9.65604 && walkSpMph < 10.138842) -> {
                9.3
            }

            (walkSpMph >= 10.138842 && walkSpMph < 11.26538) -> {
                10.5
            }

            (walkSpMph >= 11.26538 && walkSpMph < 12.07005) -> {
                11.0
            }

            (walkSpMph >= 12.07005 && walkSpMph < 12.87472) -> {
                11.8
            }

            (walkSpMph >= 12.87472 && walkSpMph < 13.840324) -> {
                12.0
            }

            (walkSpMph >= 13.840324 && walkSpMph < 14.966862) -> {
                12.5
            }

            (walkSpMph >= 14.966862 && walkSpMph < 17.70274) -> {
                14.8
            }

            (walkSpMph >= 17.70274 && walkSpMph < 19.31208) -> {
                16.8
            }

            (walkSpMph >= 19.31208 && walkSpMph < 20.92142) -> {
                18.5
            }

            (walkSpMph >= 20.92142 && walkSpMph < 22.53076) -> {
                19.8
            }

            (walkSpMph >= 22.53076 && walkSpMph < 160.934) -> {
                // Speeds of 160.934 and above fall to the else branch and get MET 0, as do
                // negative speeds, which arise when distance goes down.
                23.0
            }

            else -> 0.0
        }


        var kcal = 0.0
        try {
            // 卡路里 = met * 体重(kg) * 运动时间(小时) + bmr * 运动时间(天)
            val metMC = UnitUtils.multiply((met), outdoorTotalWeight)
            val metMCD = UnitUtils.divide((metMC*time), 3600.0)
            val bmrBP = UnitUtils.divide((bmr* time), 86400.0)
            kcal = UnitUtils.addition(metMCD, bmrBP)

            println("bmr = $bmr,met = $met, weight = $outdoorTotalWeight, second = $second - $currentStartTime = $time, cal = $kcal")

        } catch (e: Exception) {
            e.printStackTrace()
            log("户外计算卡路里  --> 计算异常结果: 0.0 ")
            kcal = 0.0
        }
        // 累加本次消耗
        cumulativeCalories +=  kcal
        // Returns the session total so far, not just this interval's share.
        return cumulativeCalories
    }

    /**
     * 计算步数
     */
    fun calculateStepCount(distance : Int): Int {
        // Estimates steps as twice the distance value, with no unit conversion.
        return  distance*2
    }

    /**
     * 无连接设备选择视频课程卡路里计算
     * @param kcalCoefficient 卡路里参考系数（仅用于日志）
     * @param time 当前播放时间 秒
     * @param reserved2 是否保留一位小数
     */
    fun calorieCalculationForVideoCoursesWithoutConnectedEquipment(kcalCoefficient: Double, time: Int,reserved2 :Boolean = false): Double {

        val user: UserBean? = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        var outdoorTotalWeight = 0.0
        // With no profile or a 0.0 weight, the weight stays 0, so the result is 0.
        if (user != null) {
            LogUtils.v("户外音频  --> LoginBean数据 :  $user ")
            if (user.weight != 0.0) outdoorTotalWeight = user.weight
        }
        val now_weight = UnitUtils.divide(outdoorTotalWeight,1000.0)
        // 固定 MET 值 7.0
        val kL1 = UnitUtils.multiply(7.0,3.5)
        val kL2 = UnitUtils.multiply(kL1,now_weight)

        val afterAllocation = UnitUtils.divide(kL2,200.0)

        // 时间（分钟）
        val minutes = UnitUtils.divide(time.toDouble(),60.0)
        var kL = UnitUtils.multiply(afterAllocation, minutes)
        // Only when reserved2 is true is the result cut to one decimal place.
        if (reserved2)kL = UnitUtils.divisionKeep1DecimalPlace(kL, 1.0)
        LogUtils.v("无连接设备视频课程卡路里计算  --> " +
                "     体重kg :  $now_weight " +
                "      系数 :  $kcalCoefficient" +
                "      时间 :  $time" +
                "      卡路里 :  $kL")
        return kL
    }
}
