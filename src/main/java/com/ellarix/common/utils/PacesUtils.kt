/*
 * Turns cumulative distance in meters and elapsed seconds into workout splits. Each updateSpeed
 * call records a pace when the next whole kilometer or mile is reached, and an average speed when
 * the next whole hour passes. It also passes the split seconds to the movement listener in the
 * app's display unit. endOfExercise adds the partial final segment either to the live lists or,
 * when saving, to separate copies that leave the live lists as recorded. A separate list of
 * real-time paces from calculateRealTimePace feeds the average, least and peak values, and no
 * member resets this state.
 */
package com.ellarix.common.utils

import com.ellarix.common.network.bean.Pace
import com.ellarix.common.utils.CalculationUtils.calculateAverageSpeed
import com.ellarix.common.utils.ConversionUnitTool.isTheAppUnitInImperial

class PacesUtils {
    // 上一英里结束时的时间（秒）
    var mileSecondsElapsed = 0

    // 上一公里结束时的时间（秒）
    var secondsElapsed = 0

    // 公制配速
    private val kmPaceList = mutableListOf<Pace>()

    // 英制配速
    private val imperialPaceList = mutableListOf<Pace>()

    // 本次记录的速度
    private val speedsList = mutableListOf<Double>()

    // 保存数据的本地存储记录的公制配速
    private val kmPaceForSaveList = mutableListOf<Pace>()

    // 保存数据的本地存储记录英制配速
    private val imperialPaceForSaveList = mutableListOf<Pace>()

    // 保存数据的本地存储记录的每小时速度
    private val speedsForSaveList = mutableListOf<Double>()

    // 一公里单位，用于设备判断是否为一公里。
    val kmUnit = 1000

    // 当前公里
    var currentKilometer = 1

    // 当前英里
    var currentMile = 1

    // 当前小时
    var currentHour = 1

    // 上一阶段记录的距离
    var speedDistanc =0.0

    // 移动绘画回调
    private var onMovementIntegerListener: ((Int) -> Unit)? = null

    // 是否户外使用，户外使用时最后一段配速按实际距离折算
    var isOutdoor = false

    /**
     * 获取内部不可变的里程配速集合
     */
    val kmPace: List<Pace>
        get()  = kmPaceList

    /**
     * 获取内部不可变的英里配速集合
     */
    val imperialPace: List<Pace>
        get() = imperialPaceList

    /**
     * 获取速度集合
     */
    val speeds: List<Double>
        get() = speedsList


    /**
     * 获取提供给保存的数据的里程配速集合
     */
    val kmPaceForSave: List<Pace>
        get() = kmPaceForSaveList

    /**
     * 获取提供给保存的数据的英里配速集合
     */
    val imperialPaceForSave: List<Pace>
        get() = imperialPaceForSaveList

    /**
     * 获取提供给保存的数据的每小时平均速度集合
     */
    val speedsForSave: List<Double>
        get() = speedsForSaveList


    /**
     * 获取当前配速（最后一段的每公里或每英里配速）
     */
    val realTimePace: String
        get() = if (DistanceUnitUtils.unitMode) {
            // When DistanceUnitUtils.unitMode is true the last mile split is shown, otherwise the
            // last kilometer split; seconds are not zero-padded, so 305 formats as 5'5", and an
            // empty list gives 0'0".
            imperialPaceList.lastOrNull()?.let {
                "${(it.pace / 60).toInt()}'${(it.pace % 60).toInt()}\""
            } ?: "0'0\""
        } else {
            kmPaceList.lastOrNull()?.let {
                "${(it.pace / 60).toInt()}'${(it.pace % 60).toInt()}\""
            } ?: "0'0\""
        }


    // 最大配速
    val maxPace: String
        get() = if (DistanceUnitUtils.unitMode) {
            // Pace counts seconds per unit, so the largest value is the slowest split; splits of
            // 300 and 420 give 7'0".
            imperialPaceList.maxByOrNull { it.pace }?.pace?.let { pace ->
                // 'pace' 是以秒为单位的时间长度，转换为分钟和剩余秒数
                val minutes = pace / 60
                val remainingSeconds = pace % 60
                "${minutes.toInt()}'${remainingSeconds.toInt()}\""
            } ?: "0'0\"" // 如果列表为空，返回默认值
        } else {
            kmPaceList.maxByOrNull { it.pace }?.pace?.let { pace ->
                // 同样的转换逻辑应用于公里配速
                val minutes = pace / 60
                val remainingSeconds = pace % 60
                "${minutes.toInt()}'${remainingSeconds.toInt()}\""
            } ?: "0'0\"" // 使用相同的默认值
        }

    // 最小配速
    val minPace: String
        get() = if (DistanceUnitUtils.unitMode) {
            // The smallest value is the fastest split; splits of 300 and 420 give 5'0".
            imperialPaceList.minByOrNull { it.pace }?.let { queueElement ->
                val paceTimeInSeconds = queueElement.pace
                val minutes = paceTimeInSeconds / 60
                val seconds = paceTimeInSeconds % 60
                "${minutes.toInt()}'${seconds.toInt()}\""
            } ?: "0'0\"" // Elvis 操作符，如果 minByOrNull 返回 null，将返回这个默认值
        } else {
            kmPaceList.minByOrNull { it.pace }?.let { queueElement ->
                val paceTimeInSeconds = queueElement.pace
                val minutes = paceTimeInSeconds / 60
                val seconds = paceTimeInSeconds % 60
                "${minutes.toInt()}'${seconds.toInt()}\""
            } ?: "0'0\"" // Elvis 操作符处理了可能的 null 返回值
        }

    /**
     * 实时数据更新
     *
     * @param distance 接收当前记录的距离
     * @param time 接收当前记录的时间
     */
    fun updateSpeed(distance: Double, time: Int) {
        // 每公里配速
        calculateMetricSystem(distance, time)
        // 每英里配速
        calculateImperialSystem(distance, time)
        // 计算平均速度
        computingSpeed(distance, time)
    }


    /**
     * 运动结束时需要最后计算一下
     *
     * @param distance 接收当前记录的距离
     * @param time     接收当前记录的时间
     * @param save     确定是否需要存储到本地数据库
     */
    fun endOfExercise(distance: Double, time: Int, save: Boolean = false) {
        // 每公里配速最后计算
        metricEndOfExercise(distance, time, save)
        // 每英里配速最后计算
        mileEndOfExercise(distance, time, save)
        // 每小时平均速度
        val liveSpeeds = speedsList.toList()
        // The snapshot is taken before speedEndCalculation edits speedsList; without save, those
        // end edits stay in the live list.
        speedEndCalculation(distance, time)
        if (save) {
            // 复制数据，实时速度集合保持不变
            speedsForSaveList.clear()
            // The adjusted list becomes the saved copy, then speedsList is refilled from the
            // snapshot so it is as it was before endOfExercise.
            speedsForSaveList.addAll(speedsList)
            speedsList.clear()
            speedsList.addAll(liveSpeeds)
        }
    }

    /**
     * 计算每公里配速
     *
     * @param distance 接收当前记录的距离
     * @param time     接收当前记录的时间
     */
    private fun calculateMetricSystem(distance: Double, time: Int) {
        // 大于等于1公里
        if (distance >= currentKilometer * kmUnit) {
            // 记录配速
            kmPaceList.add(Pace(currentKilometer.toDouble(), (time - secondsElapsed).toDouble()))
            // 如果现在地图单位是公制就绘画， 如果是英制就不画
            if (!isTheAppUnitInImperial()) {
                // The listener gets the same seconds as the stored split, and only while the app
                // unit is metric, so kilometer splits are not reported in imperial mode.
                onMovementIntegerListener?.invoke(time - secondsElapsed)
            }

            // 进入下一公里
            currentKilometer++

            // 记录这次时间
            secondsElapsed = time
        }
    }

    /**
     * 计算每公里最后的配速
     *
     * @param distance 接收当前记录的距离
     * @param time     接收当前记录的时间
     */
    private fun calculatingMetricFinalPast(distance: Double, time: Int): Pace? {
        // currentKilometer - 1 is the count of completed kilometers, and only distance beyond it
        // makes a final split. For example, with currentKilometer 4, distance 3500, time 1200 and
        // secondsElapsed 1000: outdoors, 200 s over 500 m scales by kmUnit to 400 s; indoors, the
        // raw 200 s is kept.
        return if (distance - (currentKilometer - 1) * kmUnit > 0) {  //  判断是否需要添加数据
            if (isOutdoor) {
                // 计算平均速度
                val speed = UnitUtils.divide((time - secondsElapsed).toDouble(), UnitUtils.subtraction(distance, ((currentKilometer - 1) * kmUnit).toDouble()))

                // toInt() truncates the scaled pace to whole seconds.
                Pace(currentKilometer.toDouble(), UnitUtils.multiply(speed, kmUnit.toDouble()).toInt().toDouble())
            } else {
                // 不需要计算, 直接返回标准配速
                Pace(currentKilometer.toDouble(), (time - secondsElapsed).toDouble())
            }
        } else {
            // Distance exactly on a boundary, such as 3000 after three recorded kilometers, adds
            // no final split.
            null
        }

    }

    /**
     * 计算每公里最后的配速
     *
     * @param distance 接收当前记录的距离
     * @param time     接收当前记录的时间
     */
    private fun metricEndOfExercise(distance: Double, time: Int, save: Boolean): List<Pace> {
        // 最后一次配速计算

        val finalPach: Pace? = calculatingMetricFinalPast(distance, time)
        // Without save, the final split joins the live list. With save, the live list is copied
        // and the final split goes only into kmPaceForSaveList, leaving kmPaceList unchanged;
        // mileEndOfExercise follows the same pattern.
        if (!save) {
            finalPach?.let { kmPaceList.add(it) }
        } else {
            // 复制数据
            kmPaceForSaveList.clear()
            kmPaceForSaveList.addAll(kmPaceList)
            finalPach?.let { kmPaceForSaveList.add(finalPach) }
        }
        return kmPace
    }

    /**
     * 计算每英里配速
     *
     * @param distanceData 接收当前记录的距离
     * @param time         接收当前记录的时间
     */
    private fun calculateImperialSystem(distanceData: Double, time: Int) {
        // At most one boundary is handled per call: if metersToMiles jumps from 0.9 to 2.1 in one
        // update, mile 1 takes all elapsed seconds here and mile 2 is recorded on the next call.
        if (UnitUtils.metersToMiles(distanceData) >= currentMile) {
            imperialPaceList.add(Pace(currentMile.toDouble(), (time - mileSecondsElapsed).toDouble()))
            if (isTheAppUnitInImperial()) {
                // Mile splits reach the listener only in imperial mode, the mirror of the
                // kilometer case.
                onMovementIntegerListener?.invoke(time - mileSecondsElapsed)
            }

            currentMile++
            // 记录这次时间
            mileSecondsElapsed = time
        }
    }

    /**
     * 计算每英里最后的配速
     *
     * @param distanceData 接收当前记录的距离
     * @param time         接收当前记录的时间
     */
    private fun calculatingMileFinalPast(distanceData: Double, time: Int): Pace? {
        // 最后一次配速计算
        var finalPach: Pace? = null
        if (UnitUtils.metersToMiles(distanceData) - (currentMile - 1) > 0) {  //  判断是否需要添加数据
            if (isOutdoor) {
                // 计算平均速度
                val speed = UnitUtils.divide((time - mileSecondsElapsed).toDouble(), UnitUtils.subtraction(distanceData , ConversionUnitTool.milesConversionMeters((currentMile - 1).toDouble())))
                // Outdoors, the seconds since the last mile mark per meter covered since it are
                // multiplied by 1609.344 and truncated, giving a per-mile figure for a partial
                // mile.
                finalPach = Pace(currentMile.toDouble(), UnitUtils.multiply(speed, 1609.344).toInt().toDouble())
            } else {
                // 不需要计算, 直接返回标准配速
                finalPach = Pace(currentMile.toDouble(), (time - mileSecondsElapsed).toDouble())
            }
        }
        return finalPach
    }
    /**
     * 计算每英里最后的配速
     *
     * @param distanceData 接收当前记录的距离
     * @param time         接收当前记录的时间
     */
    private fun mileEndOfExercise(distanceData: Double, time: Int, save: Boolean): List<Pace> {
        val finalPast = calculatingMileFinalPast(distanceData, time)
        if (!save) {
            finalPast?.let {
                imperialPaceList.add(it)
            }

        } else {
            // 复制数据
            imperialPaceForSaveList.clear()
            imperialPaceForSaveList.addAll(imperialPaceList)
            finalPast?.let {
                imperialPaceForSaveList.add(it)
            }
        }
        return imperialPace
    }

    /**
     * 计算平均速度
     *
     * @param distanceData 接收当前记录的距离
     * @param time         接收当前记录的时间
     */
    private fun computingSpeed(distanceData: Double, time: Int) {
        // 小时
        if (time >= currentHour * 3600) {
            // One entry is added per hour crossed, from the distance since speedDistanc with 3600
            // as the duration; at time 3600 with 12000 m total and speedDistanc 0, the whole 12000
            // m is used.
            speedsList.add(calculateAverageSpeed(distanceData - speedDistanc, 3600))
            // 进入下一小时
            currentHour++
            // 记录距离
            speedDistanc = distanceData
        }
    }

    /**
     * 计算最后的平均速度
     *
     * @param distanceData 接收当前记录的距离
     * @param time         接收当前记录的时间
     */
    private fun speedEndCalculation(distanceData: Double, time: Int): List<Double> {
        // 判断是否需要删除最后一个
        if (speedsList.size > UnitUtils.divide(time.toDouble(), 3600.0).toInt()) {
            // Caps the list at one entry per whole hour of time: at 5400 s the cap is 1, so a
            // second entry would be dropped before the partial hour is added.
            speedsList.removeAt(speedsList.size - 1)
        }
        // 判断是否还有未满一小时的部分需要记录
        if (time - (currentHour - 1) * 3600 > 0) {
            // Seconds past the last whole hour add one entry for the distance since speedDistanc,
            // still passing 3600 as the duration; at 5400 s with currentHour 2, the trailing 1800
            // s qualify.
            speedsList.add(calculateAverageSpeed(distanceData - speedDistanc, 3600))
        }
        return speeds
    }

//    ————————————————————————————————————————————————————————————实时数据计算～～～～～～～～～～～～～～～～～～～～～～

    /**
     * 实时配速集合
     */
    private val realTimePaceList = mutableListOf<Int>()

    /**
     * 计算实时配速
     *
     * @param distance
     * @param time
     */
    fun calculateRealTimePace(distance: Int, time: Int) {
        // pace is updated even when it is not positive, but only positive values enter
        // realTimePaceList and so reach the average, least and peak values.
        pace = CalculationUtils.calculateRealTimePace(distance, time)
        if (pace > 0) {
            addRealTimePace(pace)
        }
    }

    /**
     * 当前实时配速
     */
    var pace = 0
        private set

    /**
     * 格式化的当前实时配速
     */
    val paceFormat: String
        get() = CalculationUtils.paceFormatting(pace)

    /**
     * 添加实时配速
     *
     * @param pace
     */
    fun addRealTimePace(pace: Int) {
        // Values are added as given, without the positive filter of calculateRealTimePace; with an
        // empty list, averagePace is 0 because average() is NaN and NaN.toInt() is 0.
        realTimePaceList.add(pace)
    }

    /**
     * 平均配速
     */
    val averagePace: Int
        get() = realTimePaceList.average().toInt()//计算列表数据的平均值

    /**
     * 格式化的当前平均配速
     */
    val averagePaceFormat: String
        get() = CalculationUtils.paceFormatting(averagePace)

    /**
     * 最低配速
     */
    val leastPace: Int
        get() = realTimePaceList.minOrNull() ?: 0//获取数据中的最小值

    /**
     * 格式化的当前最低配速
     */
    val leastPaceFormat: String
        get() = CalculationUtils.paceFormatting(leastPace)

    /**
     * 峰值配速
     */
    val maximumPace: Int
        get() = realTimePaceList.maxOrNull() ?: 0//获取数据中的最大值

    /**
     * 格式化的当前峰值配速
     */
    val maximumPaceFormat: String
        get() = CalculationUtils.paceFormatting(maximumPace)


    /**
     * 移动绘画回调
     *
     * @param callback
     */
    fun setMovementIntegerListener(callback: (Int) -> Unit) {
        // One listener is held; a later call replaces it.
        onMovementIntegerListener = callback
    }

    fun setOutdoorUse() {
        // Switches final partial splits to distance-scaled paces; the public isOutdoor var can
        // also be written directly.
        isOutdoor = true
    }
}
