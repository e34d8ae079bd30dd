/*
 * Shows live workout figures from a fitness device in four or six tappable text slots and builds
 * the summary request sent when a workout ends. setDisplayedData filters the caller's list of
 * metric types by goal and device, then initOverallLayout fills the slots in order and records
 * which type each slot shows. Tapping a slot stores its index and opens a dialog of the unshown
 * types, and the chosen type replaces that slot. Each refreshData call feeds raw device values
 * into one shared EquipmentSportCalculationUtils and redraws every slot from it. endOfExercise
 * reads the final totals from the same calculator and adds device-specific metadata as a JSON
 * string.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.bluetooth.DeviceType
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.databinding.ViewSportsInformationBinding
import com.ellarix.common.db.Control
import com.ellarix.common.db.Viewable
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.EquipmentSportCalculationUtils
import com.ellarix.common.utils.OtherPlatformsUtils

class SportsInformationView : LinearLayout, View.OnClickListener {
    /**
     * Unit flag passed to the calculator and to DistanceUnitUtils on every draw; setDisplayedData
     * overwrites it.
     */
    var isMetric: Boolean = false
    /**
     * Index (0 to 5) of the slot last tapped, set by onClick and read by the dialog callback to
     * know which slot to replace.
     */
    var locationChange: Int = 0
    /**
     * Read only by endOfExercise, where a positive maxResistance on it lets resistance figures be
     * reported.
     */
    private var mControl: Control? = null
    /**
     * Stays FreeMovement until setDisplayedData copies the goal from WarmUpBean; it picks the
     * analytics event and whether course name and distance go into the metadata.
     */
    var targetType: TargetType = TargetType.FreeMovement
    /**
     * Created on first access and shared by drawing, refreshing and endOfExercise, so all of them
     * see the same running totals.
     */
    private val calculationUtils by lazy {
        EquipmentSportCalculationUtils()
    }

    /**
     * Candidate metric types after filtering, in the caller's order; the first entries fill the
     * slots and the rest are offered in the replacement dialog.
     */
    var displayDataList = ArrayList<SportsInformationType>()
    /**
     * Exactly 4 hides the third row and caps the slots at four; any other value shows the row and
     * allows up to six.
     */
    var displayNumber = 4
    private var mCourseName = ""
    /**
     * Index i holds the type drawn in slot i; it is filled by initOverallLayout, edited by the
     * dialog and used by every redraw.
     */
    var dataTypeAlreadyDisplayedList = ArrayList<SportsInformationType>()


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // The binding must be assigned before initViewListener runs, because that method reads the
        // lateinit dataBinding and would throw if it were still unset.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext())
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_sports_information, this, true
        )
        initView()
        initViewListener()
    }

    lateinit var firebaseAnalytics:FirebaseAnalytics

    lateinit var dataBinding: ViewSportsInformationBinding

    /**
     *     设置显示的数据
     *     数据类型跟显示的个数放在一起定义了
     *     看的时候别忘记了
     */
    fun setDisplayedData(
        viewable: List<Viewable>,
        warmUpBean: WarmUpBean,
        isMetric: Boolean,
        displayNumber: Int = 4
    ) {
        // Appends to displayDataList without clearing it, so types from an earlier call stay in
        // the list.
        this.isMetric = isMetric
        this.displayNumber = displayNumber
        LogUtils.v("设置显示的数据  -->    $viewable ")
        for (item in viewable) {
            // Codes with no matching SportsInformationType come back null and are dropped.
            val type = SportsInformationType.getType(item.code)
            if (type != null) {
                LogUtils.v("设置显示的数据  -->    ${type.description} ")
                displayDataList.add(type)
            }
        }

        // The goal picks which metric to leave out below; remove drops only the first matching
        // entry, so a duplicated type would still appear once.
        targetType = warmUpBean.targetType

        when (warmUpBean.targetType) {
            TargetType.Distance -> {
                displayDataList.remove(SportsInformationType.Distance)
            }
            TargetType.Time -> {
                displayDataList.remove(SportsInformationType.TimeElapsed)

            }
            TargetType.Calories -> {
                displayDataList.remove(SportsInformationType.Calorie)
            }
            TargetType.Height -> {
                displayDataList.remove(SportsInformationType.Height)
            }
            TargetType.FreeMovement -> {
                // In free movement Distance is dropped on every device except the fitness horse
                // riding machine, which keeps it.
                if (!LogicUtils.isFitnessHorseRidingMachine) {
                    displayDataList.remove(SportsInformationType.Distance)
                }
            }
            else -> {}
        }


        // Heart rate stays in the list only for a map challenge; every other goal drops it.
        if (warmUpBean.targetType != TargetType.MapChallenge) {
            displayDataList.remove(SportsInformationType.HeartRate)
        }

        // Free movement also drops one device-specific metric: repetition count on the riding
        // machine, steps on the bike, and height on the staircase machine unless it runs a program
        // mode.
        if (warmUpBean.targetType == TargetType.FreeMovement) {
            if (LogicUtils.isSunnyRidingMachine) {
                displayDataList.remove(SportsInformationType.RnrCount)
            } else if (LogicUtils.isSunnyBike) {
                displayDataList.remove(SportsInformationType.Steps)
            } else if (LogicUtils.isSunnyStaircaseMachine) {
                // The staircase mode comes from the shared configuration in SunnyBluetoothUtils,
                // so it has to be set before this call to affect which types appear.
                val mode = SunnyBluetoothUtils.modeSportConfigurationBean.mode
                if (mode != SportsProgramModeType.PROGRAM_MODE && mode != SportsProgramModeType.CUSTOMIZE_PROGRAM) {
                    displayDataList.remove(SportsInformationType.Height)
                }
            }
        }

        // Runs after all removals, so only the filtered list reaches the slots.
        initOverallLayout()
    }

    fun setCourseName(name: String) {
        mCourseName = name
    }


    fun setControl(control: Control?) {
        mControl = control
    }

    private fun initOverallLayout() {
        // Any displayNumber other than 4 shows the third row, even a value such as 5.
        if (displayNumber == 4) {
            dataBinding.thirdRow.visibility = GONE
        } else {
            dataBinding.thirdRow.visibility = VISIBLE
        }
        // Slot i gets list entry i and is recorded at the same index. With displayNumber 4 and
        // list [TimeElapsed, Calorie, Steps, Height, Distance], slots 0 to 3 show the first four,
        // and Distance is left for the dialog.
        for ((index, element) in displayDataList.withIndex()) {
            println("下标=$index----元素=$element")
            when (index) {
                0 -> {
                    refreshText(dataBinding.positionOne, element)
                    // Recording here keeps dataTypeAlreadyDisplayedList index-aligned with the
                    // slots, which the dialog's set(locationChange, ...) depends on.
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                1 -> {
                    refreshText(dataBinding.positionTwo, element)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                2 -> {
                    refreshText(dataBinding.positionThree, element)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                3 -> {
                    refreshText(dataBinding.positionFour, element)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                    // Stops after the fourth slot in four-slot mode, so the hidden row is never
                    // written and the record holds exactly four entries.
                    if (displayNumber == 4) {
                        return
                    }
                }
                4 -> {
                    refreshText(dataBinding.positionFive, element)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                5 -> {
                    refreshText(dataBinding.positionSix, element)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                else -> {
                    // A seventh or later entry ends the loop, because there are only six slots;
                    // slots beyond a short list keep their earlier text.
                    return
                }
            }
        }
    }

    /**
     * Called from onClick after locationChange is set; a direct call uses whatever index was
     * stored last, 0 by default.
     */
    fun showDialog() {
        (context as BaseActivity).supportFragmentManager?.let {

            if (targetType == TargetType.FreeMovement) {
                // The event is logged before the empty check, so it is recorded even when no
                // dialog opens.
                firebaseAnalytics.logEvent(IndoorLogEventEnum.INDOOR_FREE_DATA_REPLACE.value,null)

            } else {
                firebaseAnalytics.logEvent(IndoorLogEventEnum.INDOOR_GOAL_DATA_REPLACE.value,null)
            }
            // Offers only types not on screen: a copy of the candidates minus every type in the
            // displayed record, for example [TimeElapsed, Calorie, Steps, Height, Distance] minus
            // the first four leaves [Distance].
            val list = arrayListOf<SportsInformationType>()
            list.addAll(displayDataList)
            list.removeAll(dataTypeAlreadyDisplayedList)
            // With nothing left to swap in, no dialog opens.
            if (list.isEmpty()) {
                return
            }
            val showSportsInformationDialog = DialogUtils.showSportsInformationDialog(list)
            showSportsInformationDialog.setItemClickListener {
                // Replaces the tapped slot's entry in place, for example choosing Distance with
                // locationChange 2 turns [TimeElapsed, Calorie, Steps, Height] into [TimeElapsed,
                // Calorie, Distance, Height]; the index has to be one of the slots filled earlier,
                // because set does not extend the list.
                dataTypeAlreadyDisplayedList.set(locationChange,it)
                // A full redraw puts the new type's current value and unit into the slot straight
                // away instead of waiting for the next device update.
                refreshControlDisplayContent()
            }
            showSportsInformationDialog.showDialog(it)
        }
    }

    /**
     * Redraws from the displayed record rather than displayDataList, so the user's dialog swaps
     * survive each data refresh.
     */
    private fun refreshControlDisplayContent() {
        for ((index, element) in dataTypeAlreadyDisplayedList.withIndex()) {
            println("下标=$index----元素=$element")
            when (index) {
                0 -> {
                    refreshText(dataBinding.positionOne, element)
                }
                1 -> {
                    refreshText(dataBinding.positionTwo, element)
                }
                2 -> {
                    refreshText(dataBinding.positionThree, element)
                }
                3 -> {
                    refreshText(dataBinding.positionFour, element)
                    // Matches the four-slot cut-off in initOverallLayout so the hidden row is not
                    // redrawn.
                    if (displayNumber == 4) {
                        return
                    }
                }
                4 -> {
                    refreshText(dataBinding.positionFive, element)
                }
                5 -> {
                    refreshText(dataBinding.positionSix, element)
                }
                else -> {
                    return
                }

            }
        }
    }


    /**
     * Writes a two-line text: the calculator's current value for the type in 36sp bold, then its
     * unit in 14sp at white_60; both are formatted for the current isMetric.
     */
    private fun refreshText(view: TextView, type: SportsInformationType) {
        val locationUnitValue = calculationUtils.calculateLocationUnitValue(type, isMetric)
        SpanUtils.with(view)
            .append(locationUnitValue)
            .setFontSize(36, true).setBold()
            .append("\n")
            .append(DistanceUnitUtils.getUnit(type, isMetric))
            .setFontSize(14, true)
            .setForegroundColor(ColorUtils.getColor(R.color.white_60))
            .create()
    }

    /**
     * All six slots share this view as listener, and onClick tells them apart by view id.
     */
    private fun initViewListener() {
        dataBinding.positionOne.setOnClickListener(this)
        dataBinding.positionTwo.setOnClickListener(this)
        dataBinding.positionThree.setOnClickListener(this)
        dataBinding.positionFour.setOnClickListener(this)
        dataBinding.positionFive.setOnClickListener(this)
        dataBinding.positionSix.setOnClickListener(this)
    }

    /**
     * An id that matches no slot leaves locationChange unchanged, and the dialog still opens for
     * the previous index.
     */
    override fun onClick(v: View) {
        // 判断触发点击事件的控件
        when (v.id) {
            dataBinding.positionOne.id -> {
                locationChange = 0
            }
            dataBinding.positionTwo.id -> {
                locationChange = 1
            }
            dataBinding.positionThree.id -> {
                locationChange = 2
            }
            dataBinding.positionFour.id -> {
                locationChange = 3
            }
            dataBinding.positionFive.id -> {
                locationChange = 4
            }
            dataBinding.positionSix.id -> {
                locationChange = 5
            }
        }
        // Opens the replacement dialog for the slot just chosen.
        showDialog()
    }

    /**
     *刷新数据
     *@param stepsValue        步数
     *@param frequencyValue    频率
     */
    fun refreshData(
        speedValue: Int,
        timeValue: Int,
        diatianceValue: Int,
        inclineValue: Int,
        heartValue: Int,
        calorieValue: Int,
        stepsValue: Int,
        resistanceValue: Int,
        frequencyValue: Int,
        watt: Int,
        isStop: Boolean = false
    ) {
        // All raw readings go to the calculator with isMetric, so the totals and maximums it keeps
        // are updated before the redraw reads them.
        calculationUtils.refreshData(
            speedValue,
            timeValue,
            diatianceValue,
            inclineValue,
            heartValue,
            calorieValue,
            stepsValue,
            resistanceValue,
            frequencyValue,
            watt,
            isStop,
            isMetric
        )

        // Redraw comes after the calculator update so the slots show this sample's values.
        refreshControlDisplayContent()

    }


    /**
     * 刷新数据
     */
    fun refreshData(
        cadencecallbackdata: CadenceCallbackData
    ) {
        // Same update-then-redraw order for cadence sensor callbacks.
        calculationUtils.refreshData(cadencecallbackdata, isMetric)
        refreshControlDisplayContent()
    }

    /**
     * 刷新扩充数据
     */

    public fun refreshDeviceDataExpansionData(deviceData: DeviceData) {
        // Only updates the calculator; the slots change on the next refreshData call.
        calculationUtils.refreshDeviceDataExpansionData(deviceData)
    }


    /**
     * These getters read the calculator on each access, so they reflect the latest sample.
     */
    val exerciseTime get() = calculationUtils.exerciseTime

    val displayDistance get() = calculationUtils.displayDistance

    val distance get() = calculationUtils.distance

    val stepsOrNumberOfPaddles get() = calculationUtils.stepsOrNumberOfPaddles

    val speed get() = calculationUtils.speed

    /**
     * Builds the upload bean from the calculator's final state; errortype is always added as the
     * last metadata entry.
     */
    fun endOfExercise(errortype: EquipmentErrorType): RequestExerciseBean {

        // Program mode is set only for the staircase machine: goal mode 2, program 3, customize
        // program 4, any other mode 1; every other device gets -1, which becomes a null
        // programMode.
        val modeCode = if (LogicUtils.isSunnyStaircaseMachine) {
            when (SunnyBluetoothUtils.modeSportConfigurationBean.mode) {
                SportsProgramModeType.GOAL_MODE -> {
                    2
                }
                SportsProgramModeType.PROGRAM_MODE -> {
                    3
                }
                SportsProgramModeType.CUSTOMIZE_PROGRAM -> {
                    4
                }
                else -> {
                    1
                }
            }
        } else {
            -1
        }

        /**
         * 下面的结束运动值得返回
         */
        calculationUtils.endOfExercise()
        // Resistance is reported only when the control has a positive maxResistance and the device
        // is an FTMS indoor bike; otherwise both fields stay null.
        var avgResistance: Int? = null
        var maxResistance: Int? = null
        mControl?.let {
            it.maxResistance?.let { max ->
                if (max > 0 && LogicUtils.deviceType == DeviceType.IndoorBikeFTMS) {
                    maxResistance = calculationUtils.maxResistance
                    avgResistance = calculationUtils.avgResistance
                }
            }
        }

        // These values are read after calculationUtils.endOfExercise(), so they reflect whatever
        // that call finalizes.
        val avgPace: Int = calculationUtils.uploadAvgPace


        /**
         *   --> 总距离
         */
        val LocationCurrent: Double = calculationUtils.distance.toDouble()

        /**
         *   --> 运动时间
         */
        val TimeCurrent: Int = calculationUtils.exerciseTime


        /**
         * --> 卡路里
         */
        val calorieCurrent: Double = calculationUtils.uploadedCalories

        /**
         * --> 步数
         */
        val stepTarget: Int = calculationUtils.uploadSteps

        // Average speed, the pace list and the speed list are all taken from the calculator as
        // they are.
        val avgSpeed = calculationUtils.avgSpeed

        val paceInformation = calculationUtils.getPaceInformation()

        val speeds = calculationUtils.speeds


        // Heart rate and incline maximums go into the bean's own fields, apart from the metadata
        // JSON.
        val maxBpm = calculationUtils.maxBpm
        val avgBpm = calculationUtils.avgBpm
        val maxIncline = calculationUtils.maxIncline

        /**
         * 下面的  return
         */
        val modelType = SportModeType.FreeMode.id


        // Every helper that returnExtensionField calls builds an ArrayList, so the cast holds and
        // the error detail can be appended.
        val list = returnExtensionField() as ArrayList<Metadata>

        list.add(
            Metadata(
                key = ExerciseMetadataType.ErrDetail.key,
                value = errortype.describe
            )
        )

        // The metadata is sent as one JSON string, an array of key and value pairs, rather than as
        // a structured field.
        val adtonField = GsonUtils.toJson(list)

        // mode is always the free-mode id here; an empty platform UUID becomes null through
        // ifEmpty.
        return RequestExerciseBean(
            avgBpm = avgBpm,
            avgPace = avgPace,
            avgStrideRate = null,
            avgStepRate = null,
            avgPower = 0,
            maxBpm = maxBpm,
            maxCadence = null,
            maxStepRate = null,
            maxStrideRate = null,
            maxIncline = maxIncline,
            maxPower = 0,
            mode = modelType,
            step = stepTarget,
            metadata = adtonField,
            distance = LocationCurrent,
            duration = TimeCurrent,
            kcal = calorieCurrent,
            speed = avgSpeed,
            speeds = speeds,
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            paces = paceInformation,
            programMode = if (modeCode == -1) null else modeCode,
            maxResistance = maxResistance,
            avgResistance = avgResistance
        )
    }


    // 拓展值
    private fun returnExtensionField(): List<Metadata> {

        // Treadmills are checked first, so a treadmill uses the treadmill fields whatever its
        // deviceType is; all remaining types that are not listed fall back to the bicycle fields.
        if (LogicUtils.isTreadmill) {
            return returnTreadmillExtensionField()
        } else {
            return when (LogicUtils.deviceType) {
                // Cadence sensors and FTMS indoor bikes share one builder, which uses the device
                // type to choose which calorie key to write.
                DeviceType.Cadence, DeviceType.IndoorBikeFTMS -> {
                    returnCadenceExtensionField(LogicUtils.deviceType)
                }
                DeviceType.CrossFTMS ->
                    returnEllipticalMachineExtensionField()
                DeviceType.HorseRidingMachineSunny ->
                    returnRidingMachineExtensionField()
                // BikeSunny devices get the stepper fields.
                DeviceType.BikeSunny ->
                    returnStepperExtensionField()
                DeviceType.MiniBikeSunny, DeviceType.MiniEllipticalSunny ->
                    returnMiniBikeField()
                DeviceType.StaircaseMachineSunny ->
                    returnStaircaseMachineSunny()

                else -> {
                    returnBicycleExtensionField()
                }
            }
        }
    }


    /**
     * 跑步机拓展字段
     */
    fun returnTreadmillExtensionField(): List<Metadata> {
        // A map challenge adds course name and distance first; the remaining entries are added for
        // every goal, each value turned into a string and the time formatted from exercise
        // seconds.
        val list = ArrayList<Metadata>()


        if (targetType == TargetType.MapChallenge) {  // 跑步
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }

        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        // 平均坡度
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgIncline.key,
                value = calculationUtils.avgIncline.toString()
            )
        )
        // 最大坡度
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxIncline.key,
                value = calculationUtils.maxIncline.toString()
            )
        )
        // 平均住速
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgSpeed.key,
                value = calculationUtils.avgSpeed.toString()
            )
        )
        // 平均配速
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgPace.key,
                value = calculationUtils.avgPaceSrting
            )
        )
        // 最大住速
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxSpeed.key,
                value = calculationUtils.maximumSpeed.toString()
            )
        )
        // 最小配速
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxPace.key,
                value = calculationUtils.minPace
            )
        )
        // 平均心率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgBpm.key,
                value = calculationUtils.avgBpm.toString()
            )
        )
        // 最大心率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxBpm.key,
                value = calculationUtils.maxBpm.toString()
            )
        )
        // Steps come from stepsOrNumberOfPaddles, the same counter other builders report as
        // strokes or repetitions.
        list.add(
            Metadata(
                key = ExerciseMetadataType.Steps.key,
                value = calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )


        return list

    }

    /**
     * 单车拓展字段
     */
    fun returnBicycleExtensionField(): List<Metadata> {
        // Map challenges add course name and distance first; every goal adds calories, time,
        // average and maximum frequency, and the shared counter reported as total strokes.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {  // 单车
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )

            //总距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }

        //卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )

        //平均频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgFrequency.key,
                value = calculationUtils.svgFrequency.toString()
            )
        )
        // 总冲程
        list.add(
            Metadata(
                key = ExerciseMetadataType.TotalStrokes.key,
                value = calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )
        // 最大频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxFrequency.key,
                value = calculationUtils.maxFrequency.toString()
            )
        )

        return list
    }


    /***
     * 椭圆机拓展字段
     */
    fun returnEllipticalMachineExtensionField(): List<Metadata> {
        // Map challenges add course name and distance first; every goal then adds calories, time,
        // stride count, cadence and speed averages and maximums, and resistance maximum and
        // average.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }

        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        // 步数
        list.add(
            Metadata(
                key = ExerciseMetadataType.StrideCount.key,
                value = calculationUtils.strideCount.toString()
            )
        )
        // 平均步频
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgCadence.key,
                value = calculationUtils.avgCadence.toString()
            )
        )
        // 平均速度（km/h）
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgSpeed.key,
                value = calculationUtils.avgSpeed.toString()
            )
        )
        // 最大步频
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxCadence.key,
                value = calculationUtils.maxCadence.toString()
            )
        )
        // 最大速度
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxSpeed.key,
                value = calculationUtils.maximumSpeed.toString()
            )
        )
        // 最大阻力
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxResistance.key,
                value = calculationUtils.maxResistance.toString()
            )
        )
        // 平均阻力
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgResistance.key,
                value = calculationUtils.avgResistance.toString()
            )
        )

        return list
    }


    /***
     * 动感单车拓展字段
     */
    fun returnCadenceExtensionField(deviceType: DeviceType): List<Metadata> {
        // Reached only for Cadence and IndoorBikeFTMS; a map challenge adds course name and
        // distance first.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }


        // Cadence sensors write an estimated calorie value under EstCalorie, FTMS bikes the
        // calculator's calorie under Calories; any other type would write neither.
        if (deviceType == DeviceType.Cadence) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.EstCalorie.key,
                    value = calculationUtils.estCalorie.toString()
                )
            )
        } else if (deviceType == DeviceType.IndoorBikeFTMS) {
            // 卡路里
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Calories.key,
                    value = calculationUtils.calorie.toString()
                )
            )
        }
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        // 平均步频
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgCadence.key,
                value = calculationUtils.avgCadence.toString()
            )
        )
        // 平均速度（km/h）
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgSpeed.key,
                value = calculationUtils.avgSpeed.toString()
            )
        )
        // 最大步频
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxCadence.key,
                value = calculationUtils.maxCadence.toString()
            )
        )
        // 最大速度
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxSpeed.key,
                value = calculationUtils.maximumSpeed.toString()
            )
        )


        // The device model is added only when a device is currently selected; otherwise the entry
        // is left out.
        val currentlySelectedDevice = BluetoothStatusUtils.getCurrentlySelectedDevice()

        currentlySelectedDevice?.let {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.DeviceBluetoothName.key,
                    value = it.deviceModel
                )
            )
        }
        return list
    }


    /***
     * 骑马机拓展字段
     */
    fun returnRidingMachineExtensionField(): List<Metadata> {
        // Map challenges add course name and distance first; every goal then adds the repetition
        // count, calories and time.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }

        // 运动总次数
        list.add(
            Metadata(
                key = ExerciseMetadataType.RnrCount.key,
                value = calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )

        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )

        // Only the fitness horse riding machine adds distance, speed and cadence figures.
        if (LogicUtils.isFitnessHorseRidingMachine) {
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )

            // 平均速度（km/h）
            list.add(
                Metadata(
                    key = ExerciseMetadataType.AvgSpeed.key,
                    value = calculationUtils.avgSpeed.toString()
                )
            )
            // 最大速度
            list.add(
                Metadata(
                    key = ExerciseMetadataType.MaxSpeed.key,
                    value = calculationUtils.maximumSpeed.toString()
                )
            )
            // 平均频率
            list.add(
                Metadata(
                    key = ExerciseMetadataType.AvgCadence.key,
                    value = calculationUtils.avgCadence.toString()
                )
            )

            // 最大频率
            list.add(
                Metadata(
                    key = ExerciseMetadataType.MaxCadence.key,
                    value = calculationUtils.maxCadence.toString()
                )
            )
        }


        // 平均频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgRnrReps.key,
                value = calculationUtils.svgFrequency.toString()
            )
        )
        // 最大频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxRnrReps.key,
                value = calculationUtils.maxFrequency.toString()
            )
        )

        // The repetition average and maximum come from the same frequency fields the bicycle and
        // stepper builders use.
        return list
    }

    /***
     * 步进器拓展字段
     */
    fun returnStepperExtensionField(): List<Metadata> {
        // Map challenges add course name and distance first; every goal then adds steps, calories,
        // time, and the step average and maximum taken from the frequency fields.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }

        // 总步数
        list.add(
            Metadata(
                key = ExerciseMetadataType.Steps.key,
                value = calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )

        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        // 平均频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgStepReps.key,
                value = calculationUtils.svgFrequency.toString()
            )
        )
        // 最大频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxStepReps.key,
                value = calculationUtils.maxFrequency.toString()
            )
        )
        return list
    }

    /***
     * 迷你车拓展字段
     */
    fun returnMiniBikeField(): List<Metadata> {
        // Used for both mini bike and mini elliptical; map challenges add course name and distance
        // first, then speed, calories, time and cadence for every goal.
        val list = ArrayList<Metadata>()

        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
            // 距离
            list.add(
                Metadata(
                    key = ExerciseMetadataType.Distance.key,
                    value = calculationUtils.distance.toString()
                )
            )
        }
        // 平均速度
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgSpeed.key,
                value = calculationUtils.avgSpeed.toString()
            )
        )
        // 最大速度
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxSpeed.key,
                value = calculationUtils.maximumSpeed.toString()
            )
        )
        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        //总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )

        // 平均频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgCadence.key,
                value = calculationUtils.avgCadence.toString()
            )
        )
        // 最大频率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxCadence.key,
                value = calculationUtils.maxCadence.toString()
            )
        )
        return list
    }

    /***
     * 楼梯机拓展字段
     */
    fun returnStaircaseMachineSunny(): List<Metadata> {
        // Unlike the other builders, a map challenge adds only the course name here, not distance;
        // every goal then adds time, calories, height, steps, floors, heart rate and
        // step-per-minute figures.
        val list = ArrayList<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            list.add(
                Metadata(
                    key = ExerciseMetadataType.CourseName.key,
                    value = mCourseName
                )
            )
        }

        // 总时间
        list.add(
            Metadata(
                key = ExerciseMetadataType.Time.key,
                value = DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        // 卡路里
        list.add(
            Metadata(
                key = ExerciseMetadataType.Calories.key,
                value = calculationUtils.calorie.toString()
            )
        )
        // 高度
        list.add(
            Metadata(
                key = ExerciseMetadataType.Height.key,
                value = calculationUtils.height.toString()
            )
        )
        // 单次阶梯运动总步数
        list.add(
            Metadata(
                key = ExerciseMetadataType.Steps.key,
                value = calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )
        // 单次阶梯运动最大楼层
        list.add(
            Metadata(
                key = ExerciseMetadataType.Floors.key,
                value = calculationUtils.floors.toString()
            )
        )
        // 单次阶梯运动平均心率
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgBpm.key,
                value = calculationUtils.avgBpm.toString()
            )
        )
        // 单次阶梯运动最大心率
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxBpm.key,
                value = calculationUtils.maxBpm.toString()
            )
        )

        // 单次阶梯运动最大步频(step per minute)
        list.add(
            Metadata(
                key = ExerciseMetadataType.MaxStepPerMinute.key,
                value = calculationUtils.maxStepsFrequency.toString()
            )
        )
        // 单次阶梯运动平均步频
        list.add(
            Metadata(
                key = ExerciseMetadataType.AvgStepPerMinute.key,
                value = calculationUtils.avgStepsFrequency.toString()
            )
        )
        return list
    }

    private fun initView() {}
}
