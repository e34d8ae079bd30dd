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
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.databinding.ViewSportsInformationUsedBinding
import com.ellarix.common.db.Control
import com.ellarix.common.db.Viewable
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.ExerciseMetadataType.*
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

/**
 * 运动页面可替换的数据的展示View
 *
 */
class SportsInformationUsedView : LinearLayout, View.OnClickListener {
    //region 顶部数据相关

    var isMetric = false

    //第几个位置被点击了
    var locationChange = 0
    /**
     * Decides which statistic slots get removed in setDisplayedData, which analytics event
     * showDialog logs, and whether the metadata builders add the course name and distance (only
     * for MapChallenge); it stays FreeMovement until setDisplayedData runs.
     */
    var targetType = TargetType.FreeMovement

    /**
     * Created on first access and shared by every refresh, getter and metadata builder, so all
     * displayed values and uploaded statistics come from this one accumulator.
     */
    private val calculationUtils by lazy {
        EquipmentSportCalculationUtils()
    }
    //endregion

    //region 弹框数据相关
    //需要显示的数据
    var displayDataList: ArrayList<SportsInformationType> = arrayListOf()

    //页面列表显示的数目 默认4个
    var displayNumber = 4
    /**
     * Written only into the CourseName metadata entry, and only when targetType is MapChallenge;
     * before setCourseName is called it is an empty string.
     */
    private var mCourseName = ""

    //已经显示的数据
    var dataTypeAlreadyDisplayedList = ArrayList<SportsInformationType>()
    /**
     * Assigned in the constructor before initView and initViewListener run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ViewSportsInformationUsedBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Nullable; endOfExercise reads only its maxResistance, and a null control or null
     * maxResistance leaves both resistance upload fields null.
     */
    private var mControl: Control? = null

    //endregion
    constructor(context: Context) : this(context, null)
    /**
     * Delegates to the three-argument constructor with defStyleAttr 0, so every construction path
     * runs the same inflation and listener setup.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and
        // the six position views live inside it.
        val binding = DataBindingUtil.inflate<ViewSportsInformationUsedBinding>(
            LayoutInflater.from(context),
            R.layout.view_sports_information_used,
            this,
            true
        )
        dataBinding = binding
        initView()
        // Must run after dataBinding is assigned, because it registers this view as the click
        // listener on all six position TextViews.
        initViewListener()
    }

    /**
     * 设置当前模式 显示的信息
     */
    fun setDisplayedData(
        viewable: List<Viewable>,
        warmUpBean: WarmUpBean,
        isMetric: Boolean,
        displayNumber: Int = 4
    ) {
        // Stored before any slot is drawn, because refreshText passes isMetric both to the value
        // calculation and to the unit lookup.
        this.isMetric = isMetric
        this.displayNumber = displayNumber
        LogUtils.v("设置显示的数据  -->    $viewable ")
        // Codes that SportsInformationType.getType cannot map give null and are skipped, so the
        // list keeps the input order of recognised codes only; entries are appended to whatever
        // the list already holds.
        viewable.forEach { item ->
            SportsInformationType.getType(item.code)?.let {
                LogUtils.v("设置显示的数据  -->    ${it.description} ")
                displayDataList.add(it)
            }
        }
        this.targetType = warmUpBean.targetType
        // Removes the statistic that the goal itself tracks. ArrayList.remove(element) drops only
        // the first matching entry and does nothing if it is absent. Example: recognised types
        // [TimeElapsed, Distance, Calorie, HeartRate, Speed] with a Time target lose TimeElapsed
        // here and HeartRate below, leaving [Distance, Calorie, Speed].
        when (warmUpBean.targetType) {
            TargetType.FreeMovement, TargetType.Distance -> {
                // For FreeMovement and Distance targets Distance is dropped, except when
                // LogicUtils.isFitnessHorseRidingMachine is true, in which case it stays
                // selectable.
                if (!LogicUtils.isFitnessHorseRidingMachine) {
                    displayDataList.remove(SportsInformationType.Distance)
                }
            }
            TargetType.Time -> displayDataList.remove(SportsInformationType.TimeElapsed)
            TargetType.Calories -> displayDataList.remove(SportsInformationType.Calorie)
            else -> {}
        }

        // 不是地图挑战，不需显示心率
        if (warmUpBean.targetType != TargetType.MapChallenge) {
            displayDataList.remove(SportsInformationType.HeartRate)
        }

        // 自由模式，区分步数/RNR计数
        if (warmUpBean.targetType == TargetType.FreeMovement) {
            if (LogicUtils.isSunnyRidingMachine) {
                displayDataList.remove(SportsInformationType.RnrCount)
            } else if (LogicUtils.isSunnyBike) {
                displayDataList.remove(SportsInformationType.Steps)
            }
        }

        // Runs last so the slots are filled from the already filtered list; the first entries of
        // displayDataList become the visible ones.
        initOverallLayout()
    }


    /**
     * 设置目标 课程名称
     */
    fun setCourseName(name: String) {
        this.mCourseName = name
    }

    /**
     * Stores the control whose maxResistance decides, in endOfExercise, whether resistance
     * statistics are uploaded; null is accepted.
     */
    fun setControl(control: Control?) {
        this.mControl = control
    }

    /**
     * 初始化主体布局
     */
    private fun initOverallLayout() {
        // A displayNumber of 4 hides the third row, so only positions one to four are visible; any
        // other value shows all six positions.
        if (displayNumber == 4) {
            dataBinding.thirdRow.visibility = View.GONE
        } else {
            dataBinding.thirdRow.visibility = View.VISIBLE
        }
        // Fills slots in list order and records each shown type in dataTypeAlreadyDisplayedList,
        // whose index then equals the slot position. With displayNumber 4 it stops after index 3;
        // otherwise index 6 and later hit else and stop. Example: seven types with displayNumber 6
        // fill six slots, and the seventh is left for the replacement dialog.
        for (i in displayDataList.indices) {
            val type = displayDataList[i]
            println("下标=$i" + "----元素=$type")
            when (i) {
                0 -> {
                    refreshText(dataBinding.positionOne, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                1 -> {
                    refreshText(dataBinding.positionTwo, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                2 -> {
                    refreshText(dataBinding.positionThree, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                3 -> {
                    refreshText(dataBinding.positionFour, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                    if (displayNumber == 4) {
                        return
                    }
                }
                4 -> {
                    refreshText(dataBinding.positionFive, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                5 -> {
                    refreshText(dataBinding.positionSix, type)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                else -> return
            }
        }
    }

    fun showDialog() {
        // The cast requires the hosting context to be a BaseActivity; any other context makes the
        // cast throw ClassCastException.
        val fragmentManager = (context as BaseActivity).supportFragmentManager


        fragmentManager ?: return
        // Logs one of two analytics events depending on whether the session is free movement or
        // goal based; the event is logged before it is known whether the dialog will open.
        if (targetType == TargetType.FreeMovement) {
            firebaseAnalytics.logEvent(IndoorLogEventEnum.INDOOR_FREE_DATA_REPLACE.value, null)
        } else {
            firebaseAnalytics.logEvent(IndoorLogEventEnum.INDOOR_GOAL_DATA_REPLACE.value, null)
        }
        //获取需要弹窗显示的所有数据
        val displayCollection = ArrayList<SportsInformationType>()

        //把需要显示的数据全部添加进去
        displayCollection.addAll(displayDataList)

        //移除当前模式下的全部数据的类型 最后把移除了所有数据的也就是可以展示的数据取出来
        displayCollection.removeAll(dataTypeAlreadyDisplayedList)
        // The dialog offers only types that are selectable but not on screen. removeAll drops
        // every occurrence of each shown type. Example: displayDataList [A, B, C, D, E, F] with
        // [A, B, C, D] shown offers [E, F]; if nothing remains, no dialog opens.
        if (displayCollection.isEmpty()) {
            return
        }

        DialogUtils.showSportsInformationDialog(displayCollection).apply {
            // The chosen type overwrites the slot recorded in locationChange by onClick. The
            // replaced type is no longer in dataTypeAlreadyDisplayedList, so the next call to
            // showDialog offers it again because the candidates are rebuilt each time.
            setItemClickListener {

                //重新设置数据
                dataTypeAlreadyDisplayedList[locationChange] = it

                // Redraws every slot from dataTypeAlreadyDisplayedList so that the replaced slot
                // shows the new type's current value and unit straight away.
                refreshControlDisplayContent()
            }
        }.showDialog(fragmentManager)
    }

    /**
     * 重新刷新Control页面的展示
     */
    private fun refreshControlDisplayContent() {
        // Uses the same slot mapping and the same stop rule as initOverallLayout (stop after index
        // 3 when displayNumber is 4, stop at index 6) so redraws never reach a slot that was not
        // filled at setup.
        for (i in dataTypeAlreadyDisplayedList.indices) {
            val type = dataTypeAlreadyDisplayedList[i]
            println("下标=$i" + "----元素=$type")
            when (i) {
                0 -> refreshText(dataBinding.positionOne, type)
                1 -> refreshText(dataBinding.positionTwo, type)
                2 -> refreshText(dataBinding.positionThree, type)
                3 -> {
                    refreshText(dataBinding.positionFour, type)
                    if (displayNumber == 4) {
                        return
                    }
                }
                4 -> refreshText(dataBinding.positionFive, type)
                5 -> refreshText(dataBinding.positionSix, type)
                else -> return
            }
        }
    }

    /**
     * Builds two lines of styled text: the value from calculateLocationUnitValue at 36sp in bold,
     * then the unit from DistanceUnitUtils at 16sp in the color_c9ced5 resource; create() applies
     * the spans to the passed TextView.
     */
    private fun refreshText(textView: TextView, type: SportsInformationType) {
        val data = calculationUtils.calculateLocationUnitValue(type, isMetric)
        SpanUtils.with(textView).append(data).setFontSize(36, true).setBold()
            .append("\n")
            .append(DistanceUnitUtils.getUnit(type, isMetric)).setFontSize(16, true)
            .setForegroundColor(ColorUtils.getColor(R.color.color_c9ced5))
            .create()
    }

    /**
     * All six positions share this view as listener; onClick tells them apart by view id.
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
     * The slot index must be stored before showDialog runs, because the dialog's item listener
     * later reads locationChange to choose which entry of dataTypeAlreadyDisplayedList to replace.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.positionOne.id -> locationChange = 0
            dataBinding.positionTwo.id -> locationChange = 1
            dataBinding.positionThree.id -> locationChange = 2
            dataBinding.positionFour.id -> locationChange = 3
            dataBinding.positionFive.id -> locationChange = 4
            dataBinding.positionSix.id -> locationChange = 5
        }

        //弹框选择数据类型
        showDialog()
    }

    /**
     * 设备上报的数据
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
        // Passes the raw device readings and the current unit system to the calculator, then
        // redraws every visible slot so that each one reflects the new values.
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
        refreshControlDisplayContent()
    }

    /**
     * 设置协议传递的 速度/时间/距离
     * 配合[refreshText] 改变值的类型
     */
    fun refreshData(cadencecallbackdata: CadenceCallbackData) {
        // Same flow as the integer overload: the cadence callback data and isMetric go to the
        // calculator, and then the visible slots are redrawn.
        calculationUtils.refreshData(cadencecallbackdata, isMetric)
        refreshControlDisplayContent()
    }

    /**
     * 设备蓝牙使用
     */
    fun refreshDeviceDataExpansionData(deviceData: DeviceData) {
        // Updates calculator state only and does not redraw; the new values appear on screen at
        // the next refreshData call.
        calculationUtils.refreshDeviceDataExpansionData(deviceData)
    }

    /**
     * 获取当前运动消耗时间
     */
    fun getExerciseTime(): Int {
        // Reads straight from the shared calculator, so the value is whatever the most recent
        // refresh left there.
        return calculationUtils.exerciseTime
    }


    /**
     * 获取当前的距离
     */
    fun getDisplayDistance(): Double {
        // Returns the calculator's display distance, a separate property from the distance value
        // that endOfExercise uploads.
        return calculationUtils.displayDistance
    }


    /**
     * 步数/浆数
     */
    fun getStepsOrNumberOfPaddles(): Int {
        // Shares one calculator counter with the Steps, TotalStrokes and RnrCount metadata
        // entries, depending on the device.
        return calculationUtils.stepsOrNumberOfPaddles
    }

    /**
     * 结束运动 获取数据
     * @return RequestExerciseBean
     */
    fun endOfExercise(errortype: EquipmentErrorType): RequestExerciseBean {
        // Called before any statistic is read for the request below, so the calculator's
        // end-of-exercise step comes first.
        calculationUtils.endOfExercise()

        var uploadMaximumResistance: Int? = null
        var uploadSvgResistance: Int? = null
        // Resistance statistics are set only when the control reports a maxResistance above zero
        // and the device type is IndoorBikeFTMS; in every other case both values stay null in the
        // request.
        mControl?.maxResistance?.let {
            if (it > 0 && LogicUtils.deviceType == DeviceType.IndoorBikeFTMS) {
                // 如果是传递阻力值的设备， 上传最高和平均阻力
                uploadMaximumResistance = calculationUtils.maxResistance
                uploadSvgResistance = calculationUtils.avgResistance
            }
        }
        // Builds the upload request from calculator values. mode is always FreeMode, startDate and
        // endDate are 0, and courseId, activityId, activityType, activityIndex and deviceId are
        // always null here.
        return RequestExerciseBean(
            maxBpm = calculationUtils.maxBpm,
            //平均心率
            avgBpm = calculationUtils.avgBpm,
            //平均配速
            avgPace = calculationUtils.uploadAvgPace,
            //传感器数据，选填
            courseId = null,
            //步数文件
            activityId = null,
            //wifi路由器名称,选填
            activityType = null,
            //wifi信息  连接状态为wifi时必填
            activityIndex = null,
            //蓝牙信息  连接状态为蓝牙时必填
            deviceId = null,
            //运动距离  单位:m 米
            distance = calculationUtils.distance.toDouble(),
            //运动时长  单位:秒,s
            duration = calculationUtils.exerciseTime,
            // 课程ID
            startDate = 0,
            // 课程ID
            endDate = 0,
            //消耗卡路里  单位:千卡
            kcal = calculationUtils.uploadedCalories,
            //坡度  单位:%,百分比
            maxIncline = calculationUtils.maxIncline,
            //运动模式: 0无模式  1自由运动  2课程运动
            mode = SportModeType.FreeMode.id,
            // 跑步步数
            step = calculationUtils.uploadSteps,
            //平均速度  单位:Km/h
            speed = calculationUtils.avgSpeed,
            null,
            null,
            //扩展字段，附带错误详情
            metadata = GsonUtils.toJson(
                (returnExtensionField() as ArrayList<Metadata>).apply {
                    // The error detail is appended after all device-specific entries, so it is
                    // always the last metadata item. The cast works because every builder creates
                    // its list with mutableListOf, which gives an ArrayList on the JVM; the list
                    // is then serialized to JSON.
                    add(Metadata(ExerciseMetadataType.ErrDetail.key, errortype.describe))
                }
            ),
            //配速集合
            paces = calculationUtils.getPaceInformation(),
            //速度集合
            speeds = calculationUtils.speeds,
            //第三方平台{統計字段}
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            fatPercentage = null,
            //最大阻力
            maxResistance = uploadMaximumResistance,
            //平均阻力
            avgResistance = uploadSvgResistance,
        )
    }

    /**
     * 录制扩展字段
     */
    private fun returnExtensionField(): List<Metadata> {
        // The treadmill check runs before the device-type switch and therefore takes precedence;
        // device types not matched below fall back to the bicycle field set.
        if (LogicUtils.isTreadmill) {
            return returnTreadmillExtensionField()
        }
        return when (LogicUtils.deviceType) {
            // 蓝牙单车设备扩展字段
            DeviceType.Cadence, DeviceType.IndoorBikeFTMS -> {

                returnCadenceExtensionField(LogicUtils.deviceType)
            }
            // 椭圆机扩展字段
            DeviceType.CrossFTMS -> {
                returnEllipticalMachineExtensionField()
            }
            // Stepper扩展字段
            DeviceType.BikeSunny -> {
                returnStepperExtensionField()
            }
            // 骑马机扩展字段
            DeviceType.HorseRidingMachineSunny -> {
                returnRidingMachineExtensionField()
            }
            // Mini Bike扩展字段
            DeviceType.MiniBikeSunny, DeviceType.MiniEllipticalSunny -> {
                returnMiniBikeField()
            }

            DeviceType.StaircaseMachineSunny -> {
                returnStaircaseMachineSunny()
            }
            else -> {
                returnBicycleExtensionField()
            }
        }
    }

    /**
     * 跑步机录制扩展字段
     */
    fun returnTreadmillExtensionField(): List<Metadata> {
        // When the target is MapChallenge, the course name and distance come first. After them
        // come calories, a formatted time, incline, speed, pace, heart-rate and step entries, in a
        // fixed order.
        val field = mutableListOf<Metadata>()
        //如果是地图模式 地图名称也要做保存 课程不保存
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        // The exercise time in seconds is converted to Long for DateUtils.secondToFormat; every
        // builder in this view formats Time the same way.
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(AvgIncline.key, calculationUtils.avgIncline.toString()))
        field.add(Metadata(MaxIncline.key, calculationUtils.maxIncline.toString()))
        field.add(Metadata(AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        field.add(Metadata(AvgPace.key, calculationUtils.avgPaceSrting))
        field.add(Metadata(MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        field.add(Metadata(MaxPace.key, calculationUtils.minPace))
        field.add(Metadata(AvgBpm.key, calculationUtils.avgBpm.toString()))
        field.add(Metadata(MaxBpm.key, calculationUtils.maxBpm.toString()))
        field.add(Metadata(Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        return field
    }

    /**
     * 自行车录制扩展字段
     */
    fun returnBicycleExtensionField(): List<Metadata> {
        // Default field set for devices not matched elsewhere: optional course name and distance,
        // then calories, time, average and maximum frequency, and the shared counter under
        // TotalStrokes.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(AvgFrequency.key, calculationUtils.svgFrequency.toString()))
        field.add(Metadata(TotalStrokes.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        field.add(Metadata(MaxFrequency.key, calculationUtils.maxFrequency.toString()))
        return field
    }

    /**
     * 椭圆机录制扩展字段
     */
    fun returnEllipticalMachineExtensionField(): List<Metadata> {
        // Besides the common calories and time, it records stride count and average and maximum
        // values for cadence, speed and resistance; resistance is written here whatever the
        // control reports.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(StrideCount.key, calculationUtils.strideCount.toString()))
        field.add(Metadata(AvgCadence.key, calculationUtils.avgCadence.toString()))
        field.add(Metadata(AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        field.add(Metadata(MaxCadence.key, calculationUtils.maxCadence.toString()))
        field.add(Metadata(MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        field.add(Metadata(MaxResistance.key, calculationUtils.maxResistance.toString()))
        field.add(Metadata(AvgResistance.key, calculationUtils.avgResistance.toString()))
        return field
    }


    /**
     * 蓝牙单车录制扩展字段
     */
    fun returnCadenceExtensionField(deviceType: DeviceType): List<Metadata> {
        // The calorie key depends on the device type: Cadence records EstCalorie from estCalorie,
        // IndoorBikeFTMS records Calories, and any other type adds no calorie entry.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }

        when (deviceType) {
            // 蓝牙单车使用预估卡路里
            DeviceType.Cadence -> field.add(
                Metadata(
                    ExerciseMetadataType.EstCalorie.key,
                    calculationUtils.estCalorie.toString()
                )
            )
            // 可以上传阻力值的蓝牙单车使用卡路里
            DeviceType.IndoorBikeFTMS -> field.add(
                Metadata(
                    ExerciseMetadataType.Calories.key,
                    calculationUtils.calorie.toString()
                )
            )
            else -> {}
        }
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(AvgCadence.key, calculationUtils.avgCadence.toString()))
        field.add(Metadata(AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        field.add(Metadata(MaxCadence.key, calculationUtils.maxCadence.toString()))
        field.add(Metadata(MaxSpeed.key, calculationUtils.maximumSpeed.toString()))

        // The device model is added only when a device is currently selected; otherwise the list
        // has no DeviceBluetoothName entry.
        BluetoothStatusUtils.getCurrentlySelectedDevice()?.let {
            field.add(Metadata(DeviceBluetoothName.key, it.deviceModel))
        }

        return field
    }


    /**
     * 骑马机录制扩展字段
     */
    fun returnRidingMachineExtensionField(): List<Metadata> {
        // The shared counter is recorded under RnrCount, and frequency under the AvgRnrReps and
        // MaxRnrReps keys.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(
            Metadata(
                RnrCount.key,
                calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        // When LogicUtils.isFitnessHorseRidingMachine is true, distance, speed and cadence entries
        // are added; they appear in the list before the frequency entries.
        if (LogicUtils.isFitnessHorseRidingMachine) {
            field.add(
                Metadata(
                    Distance.key,
                    calculationUtils.distance.toString()
                )
            )
            field.add(
                Metadata(
                    AvgSpeed.key,
                    calculationUtils.avgSpeed.toString()
                )
            )
            field.add(
                Metadata(
                    MaxSpeed.key,
                    calculationUtils.maximumSpeed.toString()
                )
            )
            field.add(
                Metadata(
                    AvgCadence.key,
                    calculationUtils.avgCadence.toString()
                )
            )
            field.add(
                Metadata(
                    MaxCadence.key,
                    calculationUtils.maxCadence.toString()
                )
            )
        }
        field.add(
            Metadata(
                AvgRnrReps.key,
                calculationUtils.svgFrequency.toString()
            )
        )
        field.add(
            Metadata(
                MaxRnrReps.key,
                calculationUtils.maxFrequency.toString()
            )
        )
        return field
    }

    /**
     * Stepper 录制扩展字段
     */
    fun returnStepperExtensionField(): List<Metadata> {
        // Records the shared counter under Steps and the frequency values under AvgStepReps and
        // MaxStepReps, after the optional map-challenge entries.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(
            Metadata(
                Steps.key,
                calculationUtils.stepsOrNumberOfPaddles.toString()
            )
        )
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(
            Metadata(
                AvgStepReps.key,
                calculationUtils.svgFrequency.toString()
            )
        )
        field.add(
            Metadata(
                MaxStepReps.key,
                calculationUtils.maxFrequency.toString()
            )
        )
        return field
    }

    /**
     * 迷你单车录制扩展字段
     */
    fun returnMiniBikeField(): List<Metadata> {
        // Records speed, calories, time and cadence, after the optional course name and distance.
        val field = mutableListOf<Metadata>()
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
            field.add(Metadata(Distance.key, calculationUtils.distance.toString()))
        }
        field.add(Metadata(AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        field.add(Metadata(MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(AvgCadence.key, calculationUtils.avgCadence.toString()))
        field.add(Metadata(MaxCadence.key, calculationUtils.maxCadence.toString()))
        return field
    }

    /**
     * Unlike the other builders, MapChallenge adds only the course name here, with no distance
     * entry. After it come time, calories, height, steps, floors, heart rate and steps-per-minute
     * values.
     */
    fun returnStaircaseMachineSunny(): List<Metadata> {
        val field = mutableListOf<Metadata>()

        //如果是地图模式 地图名称也要做保存 课程不保存
        if (targetType == TargetType.MapChallenge) {
            field.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        }

        field.add(Metadata(Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        field.add(Metadata(Calories.key, calculationUtils.calorie.toString()))
        // Height is turned into text with a string template rather than toString, so a null height
        // would be written as the text null.
        field.add(Metadata(Height.key, "${calculationUtils.height}"))
        field.add(Metadata(Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        field.add(Metadata(Floors.key, calculationUtils.floors.toString()))
        field.add(Metadata(AvgBpm.key, calculationUtils.avgBpm.toString()))
        field.add(Metadata(MaxBpm.key, calculationUtils.maxBpm.toString()))
        field.add(
            Metadata(
                MaxStepPerMinute.key,
                calculationUtils.maxStepsFrequency.toString()
            )
        )
        field.add(
            Metadata(
                AvgStepPerMinute.key,
                calculationUtils.avgStepsFrequency.toString()
            )
        )

        return field
    }

    private fun initView() {}
}
