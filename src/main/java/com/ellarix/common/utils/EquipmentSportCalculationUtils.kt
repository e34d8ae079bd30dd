/*
 * Collects live workout readings from a connected fitness device, keeps current values and session
 * statistics, and turns them into display strings. One refreshData overload takes raw integer
 * readings on each update. It converts distance and speed according to protocol and unit settings,
 * and keeps change-only lists from which it derives averages, maxima and minima. The other
 * overload copies precomputed figures from a CadenceCallbackData, and
 * refreshDeviceDataExpansionData adds the stride, floor, height and step-rate values.
 * refreshCombineVideosData fills a separate bean whose time, distance, calorie and steps take over
 * the display once combine-video mode is on. A lazily created PacesUtils is fed the same distance
 * and time on every refresh and gets endOfExercise after the last update;
 * calculateLocationUnitValue and the upload getters read the resulting state.
 */
package com.ellarix.common.utils

import com.ellarix.bluetooth.DeviceType
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.utils.CounthUtils
import com.ellarix.bluetooth.utils.EquipmentControlUtils
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.bean.CombineVideosViewableDataBean
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.network.bean.Paces

/**
 * 设备运动数据统一计算方法(Device exercise data unified calculation)
 */
class EquipmentSportCalculationUtils {

    /**
     * Returns the unit-formatted distance from the last refresh, not the integer held in distance.
     */
    val displayDistance: Double
        get() = diatiance

    /**
     * This is the distance handed to PacesUtils and endOfExercise. It is the raw device value,
     * unless both the app and the caller are imperial; then it is rebuilt from the displayed value
     * through milesToMetersInt.
     */
    var distance = 0
        private set


    /**
     * Bicycle, FTMS rower and the Sunny horse-riding machine upload 0 steps. Every other device
     * type uploads the last stepsValue unchanged.
     */
    val uploadSteps: Int
        get() {
            when (LogicUtils.deviceType) {
                DeviceType.Bicycle, DeviceType.RowerFTMS, DeviceType.HorseRidingMachineSunny -> {
                    return 0
                }
                else -> {
                    return steps
                }
            }
        }


    var exerciseTime: Int = 0
        private set

    /**
     * 获取上传的卡路里(Caloric)
     */
    var uploadedCalories: Double = 0.0
        get() = if (BaseBleService.isFtmsProtocol()) field else field * 1000
        /**
         * The getter multiplies the stored value by 1000 unless the protocol is FTMS. An FTMS
         * reading of 5 is stored as 500.0 and read back as 500.0. A non-FTMS reading is read back
         * as caloriesUploadedAtTheEndOfExercise(value) times 1000.
         */
        private set

    /**
     * 步数 或 划桨数(Step Count Or Paddle Count)
     */
    val stepsOrNumberOfPaddles: Int
        get() = steps

    /**
     * One counter serves steps, paddle count and RnrCount. The raw refreshData overwrites it with
     * each stepsValue instead of adding to it.
     */
    private var steps: Int = 0


    private var heart: Int = 0
    /**
     * Keeps every positive heart reading, repeats included, unlike the change-only lists below.
     * maxBpm and avgBpm are recomputed from it on each read.
     */
    private val heartList = ArrayList<Int>()

    val maxBpm: Int
        get() = HeartUtils.getMaximumHeartRate(heartList)

    val avgBpm: Int
        get() = HeartUtils.getAverageHeartRate(heartList)


    private var incline: Int = 0
    /**
     * Change-only list: a reading is appended only when it differs from the last entry. Unlike the
     * speed, resistance and frequency lists, its first entry is taken even when it is zero.
     */
    private val inclineList = ArrayList<Int>()


    /**
     * 坡度的最大值(The maximum value of the gradient)
     */
    private var maximumIncline = 0

    /**
     * 坡度的平均值(Average value of grade)
     */
    private var averageIncline: Int = 0

    val maxIncline: Int
        get() = maximumIncline

    val avgIncline: Int
        get() = averageIncline


    /**
     * Created on first use. It accumulates speed and pace history from the distance and time
     * passed in by refreshData and endOfExercise.
     */
    private val pacesUtils: PacesUtils by lazy {
        PacesUtils()
    }


    private var pace = "0'0\""
    /**
     * 获取平均配速(Get A Average Pace)
     */
    var avgPace: Int = 0
        private set

    /**
     * 最大配速(Maximum Pacing)
     */
    val maxPace: String
        get() = pacesUtils.maximumPaceFormat

    /**
     * 最小配速(Minimum Pace)
     */
    val minPace: String
        get() = pacesUtils.leastPaceFormat

    /**
     * 估计卡路里(Estimated Caloric)
     */
    val estCalorie: Double
        get() = UnitUtils.divisionKeep1DecimalPlaceNoRounding(estimatedCalorie, 1.0)
    /**
     * Set only by the CadenceCallbackData overload. The raw refreshData never touches it, so it
     * stays 0.0 for devices reporting through that path.
     */
    private var estimatedCalorie: Double = 0.0


    /**
     * 阻力(Resistance)
     */
    private var resistance: Int = 0

    val maxResistance: Int
        get() = MaxResistance
    /**
     * Running maximum of the scaled resistance. It only grows during a session and is never reset
     * by this class.
     */
    private var MaxResistance = 0
    /**
     * Change-only list of scaled resistance values. Its first entry must be positive, so leading
     * zero readings are skipped.
     */
    private val resistanceList = ArrayList<Int>()

    val avgResistance: Int
        get() = averageResistance
    private var averageResistance: Int = 0

    /**
     * 踏频也是节奏(PedalAlsoRhythm)
     */

    private var frequency: Int = 0

    /**
     * Exposes avgFrequency, the mean of the change-only frequencyList.
     */
    val svgFrequency: Int
        get() = avgFrequency

    private var cadence: Int = 0

    var maxCadence: Int = 0
        private set

    /**
     * A value of 0 counts as not yet set, so the next reading always replaces it.
     */
    private var minCadence: Int = 0

    var minFrequency: Int = 0
        private set

    var maxFrequency: Int = 0
        private set

    var strideCount: Int = 0
        private set

    var floors: Int = 0
        private set

    var avgCadence: Int = 0
        private set

    /**
     * Both lists are filled from frequencyValue with the same change-only rule. They stay separate
     * because the CadenceCallbackData overload overwrites the cadence statistics directly.
     */
    private val frequencyList = ArrayList<Int>()
    private val cadenceList = ArrayList<Int>()

    /**
     * 平均踏频(Average pedal frequency)
     */
    private var avgFrequency: Int = 0

    /**
     * 速度(Speed)
     */
    var speed: Double = 0.0
        private set


    /**
     * Distance in the unit chosen for display. Both refresh overloads format it through
     * ConversionUnitTool or NumberFormattingUtils.
     */
    private var diatiance: Double = 0.0


    /**
     * 速度的集合(Collection of speeds)
     */
    private val speedList = ArrayList<Double>()

    var avgSpeed = 0.0
        private set

    /**
     * 最快的速度(Fastest Speed)
     */
    var maximumSpeed = 0.0
        private set

    /**
     * 最慢的速度(Slow Speed)
     */
    var smallestSpeed = 0.0
        /**
         * Starts at 0.0, which refreshData treats as unset. The first speed computed after that
         * replaces it, even if that speed is 0.0.
         */
        private set

    /**
     * 卡路里(Caloric)
     */
    var calorie = 0.0
        private set


    /**
     * Once refreshCombineVideosData sets this to true, nothing in this class sets it back to
     * false.
     */
    var isCombineVideos = false
        set(value) {
            field = value
        }

    /**
     * 合并视频的数值信息(The numerical information of the video is merged)
     */
    var combineVideosViewableDataBean = CombineVideosViewableDataBean()


    /**
     * 集合合并视频卷的数据(Aggregate Merge Volume Data)
     */
    fun refreshCombineVideosData(
        timeValue: Int,
        diatianceValue: Int,
        calorieValue: Int,
        stepsValue: Int,
        isMetric: Boolean = false
    ) {
        // Turning on combine-video mode makes calculateLocationUnitValue read Distance, Calorie,
        // TimeElapsed and Steps from the bean instead of the live fields.
        if (!isCombineVideos) {
            isCombineVideos = true
        }

        combineVideosViewableDataBean.time = timeValue

        //将数值根据单位格式化(Formatting values according to the unit)
        combineVideosViewableDataBean.diatiance =
            if (ConversionUnitTool.isMetricAgreement()) ConversionUnitTool.appDistanceDisplay(
                diatianceValue.toDouble()
            ) else NumberFormattingUtils.bluetoothDistanceUnitConversion(diatianceValue)


        // A negative calorieValue leaves the bean's calorie unchanged. A zero resets it only under
        // FTMS; otherwise the earlier value stays.
        if (calorieValue >= 0) {

            if (calorieValue == 0) {
                if (BaseBleService.isFtmsProtocol()) {
                    combineVideosViewableDataBean.calorie = 0.0
                }
            } else {
                if (BaseBleService.isFtmsProtocol()) {
                    combineVideosViewableDataBean.calorie =
                        NumberFormattingUtils.deviceCalorieCalculation(calorieValue)
                } else {
                    combineVideosViewableDataBean.calorie =
                        NumberFormattingUtils.deviceCalorieCalculation(calorieValue)
                }
            }

        }
        // Steps are copied as given, with no unit or protocol conversion.
        combineVideosViewableDataBean.steps = stepsValue


    }


    /**
     * 刷新数据和计算中间结果(Refresh data and calculate intermediate results)
     */
    fun refreshData(
        originalSpeed: Int,
        timeValue: Int,
        diatianceValue: Int,
        inclineValue: Int,
        heartValue: Int,
        calorieValue: Int,
        stepsValue: Int,
        resistanceValue: Int,
        frequencyValue: Int,
        wattValue: Int,
        isStop: Boolean = false,
        isMetric: Boolean = false
    ) {
        // 时间(Time)
        exerciseTime = timeValue

        //将数值根据单位格式化(Formatting values according to the unit)
        diatiance =
            if (ConversionUnitTool.isMetricAgreement()) ConversionUnitTool.appDistanceDisplay(
                diatianceValue.toDouble()
            ) else NumberFormattingUtils.bluetoothDistanceUnitConversion(diatianceValue)

        // Example: in imperial mode a raw 1609 is first formatted into diatiance, and distance is
        // then taken from milesToMetersInt(diatiance), not from 1609.
        distance =
            if (!ConversionUnitTool.isMetricAgreement() && !isMetric) NumberFormattingUtils.milesToMetersInt(
                diatiance
            ) else diatianceValue


        //心率(Heart rate)
        heart = heartValue

        // Zero and negative heart readings are not recorded, so they do not pull avgBpm down.
        if (heartValue > 0)
            heartList.add(heart)


        // A negative calorieValue is ignored and the previous calorie and uploadedCalories are
        // kept. A zero clears both only under FTMS; on other protocols the last non-zero values
        // are kept.
        if (calorieValue >= 0) {
            if (calorieValue == 0) {
                if (BaseBleService.isFtmsProtocol()) {
                    calorie = 0.0
                    uploadedCalories = 0.0
                }
            } else {
                if (BaseBleService.isFtmsProtocol()) {
                    calorie = NumberFormattingUtils.deviceCalorieCalculation(calorieValue)
                    // FTMS stores calorieValue × 100 here. For example, 42 becomes 4200.0, and the
                    // getter returns it without the ×1000 applied to other protocols.
                    uploadedCalories = calorieValue * 100.0
                } else {
                    calorie = NumberFormattingUtils.deviceCalorieCalculation(calorieValue)
                    uploadedCalories =
                        NumberFormattingUtils.caloriesUploadedAtTheEndOfExercise(calorieValue)
                }
            }
        }

        //步数(Number of steps)
        steps = stepsValue

        /**
         * 刷新数度数据
         */
        pacesUtils.updateSpeed(distance.toDouble(), exerciseTime)

        // The local val speed shadows the property. Writes to the property therefore go through
        // this@EquipmentSportCalculationUtils, and speedList and the averages work on the unscaled
        // value.
        originalSpeed.apply {
            val speed = if (BaseBleService.isFtmsProtocol()) {
                CounthUtils.speedToMetric(originalSpeed.toDouble())
            } else {
                originalSpeed.toDouble()
            }


            // speedList holds unscaled values with the change-only rule. It waits for the first
            // positive speed, and after that a zero is recorded whenever it differs from the last
            // entry.
            if (speedList.size == 0 && speed > 0) {
                speedList.add(speed)
            } else if (speedList.size > 0) {
                if (speedList.get(speedList.size - 1) != speed) {
                    speedList.add(speed)
                }
            }

            // The speed is divided by 100 under the Sunny protocol and by 10 otherwise. For
            // example, a raw 125 on a non-Sunny device gives 12.5.
            if (LogicUtils.isSunnyMiniBike || LogicUtils.isSunnyMiniElliptical) {
                this@EquipmentSportCalculationUtils.speed =
                    UnitUtils.divisionKeep2DecimalPlaceRounding(
                        speed, if (BaseBleService.isSunnyProtocol()) 100.0 else 10.0
                    )
            } else {
                this@EquipmentSportCalculationUtils.speed =
                    UnitUtils.divisionKeep2DecimalPlaceRounding(
                        speed, if (BaseBleService.isSunnyProtocol()) 100.0 else 10.0
                    )
            }



            //如果最大速度小于当前速度把当前速度赋值给最大速度 (If the maximum speed is less than the current speed, assign the current speed to the maximum speed)
            if (maximumSpeed < this@EquipmentSportCalculationUtils.speed) {
                maximumSpeed = (this@EquipmentSportCalculationUtils.speed)
            }

            //如果最小速度大于当前速度把当前速度赋值给最小速度 (If the minimum speed is greater than the current speed, assign the current speed to the minimum speed)
            if (smallestSpeed > this@EquipmentSportCalculationUtils.speed ||
                smallestSpeed == 0.0
            ) {
                // Because 0.0 means unset, a zero speed lowers smallestSpeed to 0.0. The next
                // non-zero speed then replaces it again.
                smallestSpeed = this@EquipmentSportCalculationUtils.speed
            }

            if (speedList.size > 0) {
                // While isStop is true the averages in this method are frozen. The lists, maxima
                // and minima still update.
                if (!isStop) {
                    val avgSpeed = speedList.sum()

                    // The raw sum is scaled first and then divided by the entry count. For
                    // example, non-Sunny [100, 120] gives 220 / 10 = 22.0, and then 22.0 / 2 =
                    // 11.0.
                    val values = UnitUtils.divide(
                        avgSpeed, if (BaseBleService.isSunnyProtocol()) 100.0 else 10.0
                    )

                    if (LogicUtils.isSunnyMiniBike || LogicUtils.isSunnyMiniElliptical) {
                        this@EquipmentSportCalculationUtils.avgSpeed =
                            UnitUtils.divisionKeep2DecimalPlaceRounding(values, speedList.size.toDouble())
                    } else {
                        this@EquipmentSportCalculationUtils.avgSpeed =
                            UnitUtils.divisionKeep2DecimalPlaceRounding(values, speedList.size.toDouble())
                    }
                }
            }
        }

        //坡度(Slope)
        incline = inclineValue
        // inclineList is always non-empty after this step, so the average below is computed from
        // the first call on.
        if (inclineList.size == 0)
            inclineList.add(incline)
        else if (inclineList.size > 0) {
            if (inclineList.get(inclineList.size - 1) != incline)
                inclineList.add(incline)
        }

        //如果最大坡度小于当前坡度把当前坡度赋值给最大坡度 (If the maximum slope is less than the current slope, assign the current slope to the maximum slope)
        if (maximumIncline < incline) {
            maximumIncline = incline
        }

        if (inclineList.size > 0) {
            if (!isStop) {
                // This is integer division over distinct consecutive values, not a time-weighted
                // mean. For example, readings 5, 5, 7, 7, 4 give the list [5, 7, 4] and an average
                // of 16 / 3 = 5.
                averageIncline = inclineList.sum() / inclineList.size
            }
        }


        /**
         * 刷新配速数度数据
         */
        pacesUtils.calculateRealTimePace(distance, timeValue)
        // updateSpeed runs before calculateRealTimePace in every refresh. Both use the same
        // distance and device time, so the formatted pace and averagePace reflect this reading.
        pace = pacesUtils.paceFormat
        avgPace = pacesUtils.averagePace

        //阻力(Resistance)
        resistance = resistanceValue / EquipmentControlUtils.resistanceUnit

        // resistanceValue was divided by EquipmentControlUtils.resistanceUnit with integer
        // division. For example, 25 with a unit of 10 gives 2.
        if (resistanceList.size == 0 && resistance > 0)
            resistanceList.add(resistance)
        else if (resistanceList.size > 0) {
            if (resistanceList.get(resistanceList.size - 1) != resistance)
                resistanceList.add(resistance)
        }

        if (resistanceList.size > 0) {
            if (!isStop) {
                averageResistance = resistanceList.sum() / resistanceList.size
            }
        }

        // The maximum uses the scaled value, so it stays in the same units as the average and the
        // list.
        if (MaxResistance < resistance) {
            MaxResistance = resistance
        }


        //踏频(PedalAlsoRhythm)
        frequency = frequencyValue

        if (frequencyList.size == 0 && frequencyValue > 0)
            frequencyList.add(frequencyValue)
        else if (frequencyList.size > 0) {
            if (frequencyList.get(frequencyList.size - 1) != frequencyValue)
                frequencyList.add(frequencyValue)
        }

        // Unlike the lists, the maximum and minimum consider every reading, including zeros and
        // repeats.
        if (maxFrequency < frequencyValue) {
            maxFrequency = frequencyValue
        }

        // A zero minimum is treated as unset. A zero reading sets it to 0, and the next reading
        // replaces that zero.
        if (minFrequency > frequencyValue || minFrequency == 0) {
            minFrequency = frequencyValue
        }

        if (frequencyList.size > 0) {
            if (!isStop) {
                avgFrequency = frequencyList.sum() / frequencyList.size
            }
        }


        // On the horse-riding machine the current cadence shows wattValue. Max, min, average and
        // cadenceList are still built from frequencyValue.
        cadence =
            if (LogicUtils.isFitnessHorseRidingMachine) wattValue else frequencyValue
        if (cadenceList.size == 0 && frequencyValue > 0)
            cadenceList.add(frequencyValue)
        else if (cadenceList.size > 0) {
            if (cadenceList.get(cadenceList.size - 1) != frequencyValue)
                cadenceList.add(frequencyValue)
        }

        if (maxCadence < frequencyValue) {
            maxCadence = frequencyValue
        }

        if (minCadence > frequencyValue || minCadence == 0) {
            minCadence = frequencyValue
        }

        if (cadenceList.size > 0) {
            if (!isStop) {
                avgCadence = cadenceList.sum() / cadenceList.size
            }
        }

    }


    /**
     * Copies precomputed figures from the callback instead of deriving them. It touches none of
     * the lists and does not call PacesUtils, so pace fields keep whatever the raw overload last
     * set.
     */
    fun refreshData(
        cadencecallbackdata: CadenceCallbackData,
        isMetric: Boolean = false,
    ) {
        // 时间(Time)
        exerciseTime = cadencecallbackdata.time

        //将数值根据单位格式化(Formatting values according to the unit)
        diatiance = ConversionUnitTool.appDistanceDisplay(cadencecallbackdata.totalDistance)

        // toInt truncates toward zero. For example, 1234.9 becomes 1234 here, while diatiance
        // keeps the formatted fractional value.
        distance = cadencecallbackdata.totalDistance.toInt()


        // A zero kcal is skipped, so a later callback without energy data does not clear the last
        // estimate. uploadedCalories then goes through the getter's scaling rule.
        if (cadencecallbackdata.kcal != 0.0) {
            estimatedCalorie = cadencecallbackdata.kcal
            uploadedCalories = (cadencecallbackdata.kcal).toDouble()
        }
        cadence = cadencecallbackdata.cadence.toInt()
        avgCadence = cadencecallbackdata.avgCadence.toInt()
        maxCadence = cadencecallbackdata.maxCadence.toInt()
        minCadence = cadencecallbackdata.minCadence.toInt()

        // All four speeds go through milesConversionKm, so they are stored in the same form
        // whatever the app unit setting.
        speed = ConversionUnitTool.milesConversionKm(cadencecallbackdata.speedRealImperial)
        maximumSpeed = ConversionUnitTool.milesConversionKm(cadencecallbackdata.maxSpeed)
        smallestSpeed = ConversionUnitTool.milesConversionKm(cadencecallbackdata.minSpeed)
        avgSpeed = ConversionUnitTool.milesConversionKm(cadencecallbackdata.avgSpeed)

    }

    /**
     * Copies the extra device fields and keeps change-only step-rate statistics beside the main
     * refresh. It has no isStop parameter, so its average always updates.
     */
    fun refreshDeviceDataExpansionData(deviceData: DeviceData) {
        strideCount = deviceData.strideCount
        floors = deviceData.floors
        speedLevel = deviceData.speedLevel
        height = deviceData.height

        // 步频(StepsFrequency)
        stepsFrequency = deviceData.stepsFrequency

        // Same change-only rule as the other lists: the first entry must be positive, and after
        // that a value is appended only when it differs from the last one.
        if (stepsFrequencyList.size == 0 && stepsFrequency > 0)
            stepsFrequencyList.add(stepsFrequency)
        else if (stepsFrequencyList.size > 0) {
            if (stepsFrequencyList.get(stepsFrequencyList.size - 1) != stepsFrequency)
                stepsFrequencyList.add(stepsFrequency)
        }
        if (maxStepsFrequency < stepsFrequency) {
            maxStepsFrequency = stepsFrequency
        }

        if (stepsFrequencyList.size > 0) {
            // Integer mean over distinct consecutive step rates. For example, [60, 62] gives 61.
            avgStepsFrequency = stepsFrequencyList.sum() / stepsFrequencyList.size
        }

    }

    private var speedLevel = 0

    var height = 0
        private set

    private var stepsFrequency = 0

    private val stepsFrequencyList = ArrayList<Int>()

    var maxStepsFrequency = 0
        private set

    var avgStepsFrequency = 0
        private set


    /**
     * 获取当前显示单位对应的数值(Calculates the position data of the indicated value)
     * @param type SportsInformationType
     * @return String
     */
    fun calculateLocationUnitValue(type: SportsInformationType, equipmentIsMetric: Boolean): String {
        // Maps each display type to a string built from the current state. Only Distance, Calorie,
        // TimeElapsed and Steps switch to the combine-video bean; any type not listed here yields
        // "--".
        return when (type) {
            // Distance is formatted to two decimals from either the bean or diatiance, which both
            // refresh paths have already converted to the display unit.
            SportsInformationType.Distance -> {
                if (isCombineVideos) ConversionUnitTool.twoDigitDecimalFormatting(combineVideosViewableDataBean.diatiance) else ConversionUnitTool.twoDigitDecimalFormatting(this.diatiance)
            }
            SportsInformationType.HeartRate -> "${this.heart}"

            SportsInformationType.Incline -> "${this.incline}"
            SportsInformationType.Speed -> ConversionUnitTool.motionSpeedFormatConversion(
                equipmentIsMetric, this.speed
            )
            SportsInformationType.Calorie -> {
                if (isCombineVideos) "${combineVideosViewableDataBean.calorie}" else "${this.calorie}"
            }
            SportsInformationType.TimeElapsed -> {
                if (isCombineVideos) DateUtils.secondToFormat(combineVideosViewableDataBean.time.toLong()) else DateUtils.secondToFormat(this.exerciseTime.toLong())
            }
            SportsInformationType.MaxIncline -> "${maximumIncline}"
            SportsInformationType.AvgIncline -> "${averageIncline}"
            SportsInformationType.MaxSpeed -> ConversionUnitTool.motionSpeedFormatConversion(
                equipmentIsMetric, this.maximumSpeed
            )
            SportsInformationType.MinSpeed -> ConversionUnitTool.motionSpeedFormatConversion(
                equipmentIsMetric, this.smallestSpeed
            )

            SportsInformationType.AvgSpeed -> ConversionUnitTool.motionSpeedFormatConversion(
                equipmentIsMetric, this.avgSpeed
            )
            // Average pace comes from PacesUtils' formatted value, not from the integer avgPace.
            SportsInformationType.AvgPace -> this.avgPaceSrting
            SportsInformationType.MaxPace -> pacesUtils.leastPaceFormat

            SportsInformationType.MinPace -> pacesUtils.maximumPaceFormat

            SportsInformationType.Pace -> this.pace

            // NumberOfPaddles and RnrCount below read the same steps field, but only Steps
            // switches to the bean in combine-video mode.
            SportsInformationType.Steps -> {
                if (isCombineVideos) "${combineVideosViewableDataBean.steps}" else "${this.steps}"
            }
            SportsInformationType.EstCalorie -> "${this.estimatedCalorie}"
            SportsInformationType.Cadence -> "${this.cadence}"

            SportsInformationType.AvgCadence -> "${this.avgCadence}"
            SportsInformationType.MaxCadence -> "${this.maxCadence}"
            SportsInformationType.MinCadence -> "${this.minCadence}"
            SportsInformationType.PaddleFrequency -> {
                "${this.frequency}"
            }

            //划桨数 和步数共用(Paddles and steps are common)
            SportsInformationType.NumberOfPaddles -> "${this.steps}"

            //rnr
            SportsInformationType.RnrCount -> "${this.steps}"

            SportsInformationType.AvgPaddleFrequency -> "${this.svgFrequency}"
            SportsInformationType.MaxPaddleFrequency -> "${this.maxFrequency}"
            SportsInformationType.MinPaddleFrequency -> "${this.minFrequency}"

            // These return early with the scaled integer values. The result is the same string the
            // when-expression would produce.
            SportsInformationType.Resistance -> {
                return resistance.toString()
            }
            SportsInformationType.AvgResistance -> {
                return avgResistance.toString()
            }
            SportsInformationType.MaxResistance -> {
                return maxResistance.toString()
            }
            SportsInformationType.RnrReps -> "${this.frequency}"

            SportsInformationType.AvgRnrReps -> "${this.svgFrequency}"
            SportsInformationType.MaxRnrReps -> "${this.maxFrequency}"

            //step
            SportsInformationType.StepReps -> "${this.frequency}"
            SportsInformationType.AvgStepReps -> "${this.svgFrequency}"
            SportsInformationType.MaxStepReps -> "${this.maxFrequency}"
            //stepper
            SportsInformationType.StrideCount -> "${this.strideCount}"

            SportsInformationType.Floors -> "${this.floors}"
            SportsInformationType.StepPerMinute -> "${this.stepsFrequency}"
            SportsInformationType.SpeedsLevel -> "${this.speedLevel}"
            // Height is stored as received from DeviceData and converted with appHeightDisplay
            // only when it is shown.
            SportsInformationType.Height -> ConversionUnitTool.appHeightDisplay(metricData = this.height.toDouble())
                .toString()
            else -> "--"
        }
    }

    /**
     * 获取平均配速格式化(Obtain the average pace format)
     */
    val avgPaceSrting: String
        get() = pacesUtils.averagePaceFormat


    /**
     * Bundles PacesUtils' per-kilometre and per-mile pace data into a Paces object for the network
     * layer.
     */
    fun getPaceInformation(): Paces {
        return Paces(
            kilometre = pacesUtils.kmPace,
            mile = pacesUtils.imperialPace
        )

    }

    /**
     * 获取所有的速度集合(Gets all speed collections)
     */
    val speeds: List<Double>
        get() {
            // Returns PacesUtils' speed history, not speedList. The two are built from different
            // inputs.
            return pacesUtils.speeds
        }


    /**
     * 刷新最终数据(Refresh the final data)
     */
    fun endOfExercise() {
        // Uses the distance and exerciseTime from the most recent refresh, so it should run after
        // the final refreshData call.
        pacesUtils.endOfExercise(
            distance = distance.toDouble(),
            time = exerciseTime
        )
    }


    /**
     * Bicycle, FTMS rower, Sunny horse-riding machine, FTMS indoor bike, Sunny mini elliptical and
     * Sunny mini bike upload 0. All other types upload avgPace from PacesUtils.
     */
    val uploadAvgPace: Int
        get() {
            when (LogicUtils.deviceType) {
                DeviceType.Bicycle, DeviceType.RowerFTMS -> {
                    return 0
                }
                DeviceType.HorseRidingMachineSunny -> {
                    return 0
                }
                DeviceType.IndoorBikeFTMS -> {
                    return 0
                }
                DeviceType.MiniEllipticalSunny -> {
                    return 0
                }
                DeviceType.MiniBikeSunny -> {
                    return 0
                }
                else -> {
                    return this.avgPace
                }
            }
        }

}
