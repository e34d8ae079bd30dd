/*
 * A LinearLayout panel that lets the user adjust an exercise machine's speed, incline, resistance,
 * speed grade, rotation direction and mode, as well as the music volume. It also mirrors the
 * values the machine reports back. settingValueRange sets the limits and builds the preset
 * buttons. Clicks go through onClick into the setChange* methods, which record a target value and
 * flag a pending command on that channel's InstructionStatus. refreshData and
 * refreshDeviceDataExpansion later reconcile those targets with the reported values and redraw the
 * numbers. Speed is held in tenths and resistance in multiples of
 * EquipmentControlUtils.resistanceUnit, while the preset lists hold display values that onClick
 * scales back before use.
 */
package com.ellarix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.VolumeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ellarix.bluetooth.utils.EquipmentControlUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.DynamicControlItemAdapter
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.DialogHorizontalEquipmentControlBinding
import com.ellarix.common.db.Control
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.utils.InstructionStatus
import com.ellarix.common.utils.SystemVolumeChangeHelper
import com.ellarix.common.view.ConnTabEntity
import me.jessyan.autosize.AutoSize

/**
 * The primary constructor takes the style attribute. Both secondary constructors delegate to it,
 * passing null attributes and a default style of 0 as needed.
 */
class HorizontalEquipmentControlView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(
        context,
        attributeSet,
        defStyleAttr
    ), View.OnClickListener {
    /**
     * Speed limits are held in tenths of the display unit, so 8 and 6 stand for 0.8 and 0.6 until
     * settingValueRange or settingModeSwitching replaces them. onClick checks the + and - presses
     * against these limits.
     */
    private var MAX_SPEED = 8
    private var MIN_SPEED = 6

    /**
     * 当前速度、改变的速度
     */
    var currentSpeed = 6
        private set
    /**
     * Target speed in tenths. setChangeSpeed writes it on user input, refreshData pulls it back to
     * the reported speed, and refreshSpeedDisplay shows it.
     */
    var changeSpeed = currentSpeed
        private set

    /**
     * 修改的速度集合
     */
    val changeSpeedList = ArrayList<Int>()

    /**
     * 修改的坡度集合
     */
    val changeInclineList = ArrayList<Int>()

    /**
     * 修改的阻力集合
     */
    val changeResistanceList = ArrayList<Int>()

    /**
     * Holds the last mode passed to settingModeSwitching. settingValueRange resets it to false, so
     * a later switch to walking is not skipped as a repeat.
     */
    private var currentWalkingMode = false

    /**
     * 当前坡度、改变的坡度
     */
    var currentIncline = 0
        private set
    var changeIncline = currentIncline
        private set


    /**
     * 当前阻力、改变的阻力
     */
    var currentResistance = 1
        private set
    var changeResistance = currentResistance
        private set

    /**
     * 当前挡位、改变的挡位
     */
    private var currentSpeedGrade = 0
    /**
     * Target speed grade. The gear buttons move it within MIN_SPEED_GRADE..MAX_SPEED_GRADE, and
     * refreshDeviceDataExpansion reconciles it with the reported grade.
     */
    var changeSpeedGrade = currentSpeedGrade
        private set

    /**
     * 修改的速度级别集合
     */
    val changeSpeedGradeList = ArrayList<Int>()

    /**
     * 挡位上下限
     */
    private var MAX_SPEED_GRADE = 0
    /**
     * Both limits stay 0 unless the Control passed to settingValueRange carries speed levels.
     * While MAX_SPEED_GRADE is 0, the gear section stays hidden and the gear + button never moves
     * the grade above 0.
     */
    private var MIN_SPEED_GRADE = 0

    /**
     * 正逆转开关
     */
    private var directionsSwitch = false

    /**
     * 下降斜率中间段开关
     */
    private var lowerInclineSwitch = false

    /**
     * 下降斜率下限
     */
    private var lowerIncline = 0

    /**
     * 多模式支持的个数
     */
    private var maxModelSwitch = 0
    /**
     * Binding for the inflated layout. Views reached through ?. may be null in this binding, and
     * then the call on them is skipped.
     */
    var dataBinding: DialogHorizontalEquipmentControlBinding

    /***首次刷新设备数据***/
    var isRefreshDataForTheFirstTime = true

    /***首次刷新速度级别数据***/
    var isRefreshDataForDeviceDataExpansion = true
    /**
     * There is one InstructionStatus per adjustable value. setChange* calls sendControlCommands on
     * it. The refresh methods query getInstructionStatus and whetherSynchronizeData, and call
     * resetControlCommand, to decide when the target follows the reported value.
     */
    var speedInstructionStatus = InstructionStatus()
    /**
     * Speed presets in display units, for example 3.0, 6.0 or 20.0. onClick multiplies them by 10
     * to get tenths. countTheNumberOfSpeedControls fills the list, and the six speed buttons index
     * into it by position.
     */
    private val speedControlValue = ArrayList<Double>()
    var inclineInstructionStatus = InstructionStatus()
    /**
     * Incline presets, at most three, used by onClick as they are.
     */
    private val inclineControlValue = ArrayList<Int>()
    var resistanceInstructionStatus = InstructionStatus()
    /**
     * Resistance presets in levels. onClick multiplies them by
     * EquipmentControlUtils.resistanceUnit before setting the target.
     */
    private val resistanceControlValue = ArrayList<Int>()
    var speedGradeInstructionStatus = InstructionStatus()
    private var onCloseButtonCallback: (() -> Unit)? = null
    private var onModeListener: ((mode: Int) -> Unit)? = null
    private var onDirectionListener: ((isForward: Boolean) -> Unit)? = null
    /**
     * Grid adapter for the mode buttons. Its items are the numbers 1..maxModelSwitch set in
     * settingValueRange.
     */
    var mDynamicControlItemAdapter = DynamicControlItemAdapter()
    /**
     * Resistance limits are stored already multiplied by resistanceUnit, so they compare directly
     * with changeResistance.
     */
    private var MAX_RESISTANCE = 0
    private var MIN_RESISTANCE = 0
    /**
     * Incline limits in plain steps. The incline - button may go below MIN_SLOPE, down to
     * lowerIncline, when lowerInclineSwitch is on.
     */
    private var MAX_SLOPE = 0
    private var MIN_SLOPE = 0

    /**
     * 是否按横屏进行屏幕适配
     */
    var isScreenHorizontal = true
    /**
     * The Control kept from settingValueRange, so that settingModeSwitching can later read the
     * walking and normal speed limits from it.
     */
    private var mControl: Control? = null
    /**
     * Set by the first updateDeviceModeChanges call, so the tab is synced to the machine's mode
     * only once.
     */
    var whetherEquipmentChangesHaveBeenRecorded = false

    /**
     * 音量控制回调
     */
    private var onVolumeCallback: ((volumeType: VolumeType, volume: Float) -> Unit)? = null

    @SuppressLint("ResourceType")
    private val speedGradeControlValue = arrayListOf<Int>()
    /**
     * Created and registered in registerVolumeChanges during init. destroy unregisters it.
     */
    var systemVolumeChangeHelper: SystemVolumeChangeHelper? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        // getStyle must run first so that isScreenHorizontal holds the XML value before the
        // density decision below.
        getStyle(attributeSet, defStyleAttr)
        if (isScreenHorizontal) {
            // Adapts the screen density to an 812 design size, with the boolean argument choosing
            // width as the base. The context must be a BaseActivity here, otherwise the cast
            // throws ClassCastException.
            AutoSize.autoConvertDensity((context as BaseActivity), 812f, true)
        }
        // Inflated after the density change so the layout's dimensions are resolved with it.
        // attachToRoot is true, so the layout becomes a child of this view.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_horizontal_equipment_control, this, true
        )
        // These set-up steps all read dataBinding, so they can only run after inflation.
        initView()
        initViewListener()
        initRecyclerView()
    }

    private fun initView() {
        initTabLayout()
    }


    fun initRecyclerView() {
        // Lays the mode buttons out in a three-column grid.
        dataBinding.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView?.adapter = mDynamicControlItemAdapter
        // Passes the tapped item's number, from 1 to maxModelSwitch, as the mode.
        // refreshModeListener drops it while the mode tabs are hidden.
        mDynamicControlItemAdapter.setOnItemClickListener { adapter, view, position ->
            refreshModeListener(mDynamicControlItemAdapter.data[position])
        }
    }

    /**
     * 选择模式（手动、自动）
     */
    fun initTabLayout() {
        // Tab 0 is manual and tab 1 is auto, and onTabSelect relies on this order.
        val titleList = arrayListOf<CustomTabEntity>()
        titleList.clear()
        titleList.add(ConnTabEntity(StringUtils.getString(R.string.player_control_tab_manual)))
        titleList.add(ConnTabEntity(StringUtils.getString(R.string.auto)))
        dataBinding.modeSelection?.setTabData(titleList)
        dataBinding.modeSelection?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The manual tab reports mode 0 and restores the gear and direction sections
                // according to the limits from settingValueRange. The divider controlDashTwo shows
                // only when both sections are present. The auto tab hides all three and shows the
                // mode grid instead.
                if (position == 0) {
                    refreshModeListener(0)
                    dataBinding.speedGearParent?.visibility =
                        if (MAX_SPEED_GRADE > 0) View.VISIBLE else View.GONE
                    dataBinding.directionControlParent?.visibility =
                        if (directionsSwitch) View.VISIBLE else View.GONE
                    dataBinding.controlDashTwo?.visibility =
                        if (MAX_SPEED_GRADE > 0 && directionsSwitch) View.VISIBLE else View.GONE
                    dataBinding.modeControlParent?.visibility =
                        View.GONE
                } else {
                    dataBinding.speedGearParent?.visibility = View.GONE
                    dataBinding.directionControlParent?.visibility = View.GONE
                    dataBinding.controlDashTwo?.visibility = View.GONE
                    dataBinding.modeControlParent?.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun getStyle(attr: AttributeSet? = null, defStyleAttr: Int = 0) {
        // Reads only control_horizontal_screen from this view's attributes. Any other attribute in
        // the set is ignored.
        val typeValue: TypedArray =
            context.theme.obtainStyledAttributes(
                attr,
                R.styleable.HorizontalEquipmentControlView,
                defStyleAttr,
                0
            )
        val count: Int = typeValue.indexCount
        // indexCount covers only the attributes actually given, so isScreenHorizontal keeps its
        // default true when the attribute is absent.
        for (i in 0 until count) {
            val index = typeValue.getIndex(i)
            when (index) {
                R.styleable.HorizontalEquipmentControlView_control_horizontal_screen -> {
                    isScreenHorizontal = typeValue.getBoolean(index, true)
                }
            }
        }
        // The TypedArray is recycled after the loop and must not be read afterwards.
        typeValue.recycle()
    }

    fun initViewListener() {
        // The volume observer is registered before any listener, so external volume changes reach
        // the seek bar from the start.
        registerVolumeChanges()
        dataBinding.parent.setOnClickListener(this)
        dataBinding.content.setOnClickListener(this)
        dataBinding.speedAdd.setOnClickListener(this)
        // Each main speed, incline and resistance button gets its touch area enlarged by 10dp
        // around it. The gear and direction buttons keep their normal touch area.
        ClickUtils.expandClickArea(dataBinding.speedAdd, ConvertUtils.dp2px(10f))
        dataBinding.speedReduce.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.speedReduce, ConvertUtils.dp2px(10f))
        dataBinding.oneSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.oneSpeed, ConvertUtils.dp2px(10f))
        dataBinding.twoSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.twoSpeed, ConvertUtils.dp2px(10f))
        dataBinding.threeSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.threeSpeed, ConvertUtils.dp2px(10f))
        dataBinding.fourSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.fourSpeed, ConvertUtils.dp2px(10f))
        dataBinding.fivesSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.fivesSpeed, ConvertUtils.dp2px(10f))
        dataBinding.sixSpeed.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.sixSpeed, ConvertUtils.dp2px(10f))
        dataBinding.inclineAdd.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.inclineAdd, ConvertUtils.dp2px(10f))
        dataBinding.inclineReduce.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.inclineReduce, ConvertUtils.dp2px(10f))
        dataBinding.oneIncline.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.oneIncline, ConvertUtils.dp2px(10f))
        dataBinding.twoIncline.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.twoIncline, ConvertUtils.dp2px(10f))
        dataBinding.threeIncline.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.threeIncline, ConvertUtils.dp2px(10f))
        dataBinding.resistanceAdd.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.resistanceAdd, ConvertUtils.dp2px(10f))
        dataBinding.resistanceReduce.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.resistanceReduce, ConvertUtils.dp2px(10f))
        dataBinding.oneResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.oneResistance, ConvertUtils.dp2px(10f))
        dataBinding.twoResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.twoResistance, ConvertUtils.dp2px(10f))
        dataBinding.threeResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.threeResistance, ConvertUtils.dp2px(10f))
        dataBinding.fourResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.fourResistance, ConvertUtils.dp2px(10f))
        dataBinding.fivesResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.fivesResistance, ConvertUtils.dp2px(10f))
        dataBinding.sixResistance.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.sixResistance, ConvertUtils.dp2px(10f))
        // Range and position are set before the seek bar listener is attached, so this initial
        // load does not go through onProgressChanged.
        initVolume()
        dataBinding.systemProgress?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The icon follows every progress change, including changes pushed by
                // setSystemVolume, and switches to the closed icon at 0.
                dataBinding.trainerMike?.setImageResource(if (progress == 0) R.drawable.ic_mike_close else R.drawable.ic_mike_open)
                // Only user drags change the system volume. Progress set by code arrives with
                // fromUser false and is never written back, so updates from the volume observer do
                // not loop.
                if (fromUser) {
                    if (fromUser) {
                        // Skips the write when the music stream is already at this level.
                        if (progress != VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)) {
                            VolumeUtils.setVolume(
                                AudioManager.STREAM_MUSIC,
                                progress, 1
                            )
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // The close button is optional in the layout. When present, it is wired to onClick with
        // the same 10dp touch enlargement.
        dataBinding.close?.let {
            it.setOnClickListener(this@HorizontalEquipmentControlView)
            ClickUtils.expandClickArea(
                it,
                ConvertUtils.dp2px(10f)
            )
        }
        dataBinding.speedGearReduction?.setOnClickListener(this)
        dataBinding.speedGearPlus?.setOnClickListener(this)
        dataBinding.speedGearOne?.setOnClickListener(this)
        dataBinding.speedGearTwo?.setOnClickListener(this)
        dataBinding.speedGearThree?.setOnClickListener(this)
        dataBinding.speedGearFour?.setOnClickListener(this)
        dataBinding.speedGearFives?.setOnClickListener(this)
        dataBinding.speedGearSix?.setOnClickListener(this)
        dataBinding.ccwLl?.setOnClickListener(this)
        dataBinding.cwLl?.setOnClickListener(this)
    }


    /**
     * Dispatches clicks by view id. Step buttons do nothing when the move would leave the limit
     * range. Preset buttons set the target straight from the matching preset list; buttons past
     * the end of that list are hidden and disabled by hideControlControlRules. Each accepted
     * change goes through a setChange* method, and the shown number updates on the next refresh
     * call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.speedAdd.id -> {
                // Speed is in tenths, so each press moves 0.1. With MAX_SPEED 80, a press while
                // the target is 80 is ignored.
                if (changeSpeed + 1 > MAX_SPEED) {
                    return
                }
                setChangeSpeed(changeSpeed + 1)
            }
            dataBinding.speedReduce.id -> {
                if (changeSpeed - 1 < MIN_SPEED) {
                    return
                }
                setChangeSpeed(changeSpeed - 1)
            }
            dataBinding.oneSpeed.id -> {
                // A 3.0 preset becomes 30 tenths. toInt truncates any fraction left after the
                // multiplication.
                setChangeSpeed((speedControlValue[0] * 10).toInt())
            }
            dataBinding.twoSpeed.id -> {
                setChangeSpeed((speedControlValue[1] * 10).toInt())
            }
            dataBinding.threeSpeed.id -> {
                setChangeSpeed((speedControlValue[2] * 10).toInt())
            }
            dataBinding.fourSpeed.id -> {
                setChangeSpeed((speedControlValue[3] * 10).toInt())
            }
            dataBinding.fivesSpeed.id -> {
                setChangeSpeed((speedControlValue[4] * 10).toInt())
            }
            dataBinding.sixSpeed.id -> {
                setChangeSpeed((speedControlValue[5] * 10).toInt())
            }
            dataBinding.inclineAdd.id -> {
                if (changeIncline + 1 > MAX_SLOPE) {
                    return
                }
                setChangeIncline(changeIncline + 1)
            }
            dataBinding.inclineReduce.id -> {
                // When lowerInclineSwitch is off, the floor is MIN_SLOPE. When it is on, this
                // check is skipped and the next one uses lowerIncline as the floor. Example: with
                // MIN_SLOPE 0, lowerIncline -3 and the switch on, presses go down to -3 and stop
                // there.
                if (changeIncline - 1 < MIN_SLOPE  && !lowerInclineSwitch){
                    return
                }
                if (lowerInclineSwitch && changeIncline - 1 < lowerIncline){
                    return
                }
                setChangeIncline(changeIncline - 1)
            }
            dataBinding.oneIncline.id -> {
                setChangeIncline(inclineControlValue[0])
            }
            dataBinding.twoIncline.id -> {
                setChangeIncline(inclineControlValue[1])
            }
            dataBinding.threeIncline.id -> {
                setChangeIncline(inclineControlValue[2])
            }
            dataBinding.resistanceReduce.id -> {
                // Resistance moves by one resistanceUnit per press. The limits are stored in the
                // same scaled units, so no conversion is needed for the comparison.
                if (changeResistance - EquipmentControlUtils.resistanceUnit < MIN_RESISTANCE) {
                    return
                }
                setChangeResistance((changeResistance - EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.resistanceAdd.id -> {
                if (changeResistance + EquipmentControlUtils.resistanceUnit > MAX_RESISTANCE) {
                    return
                }
                setChangeResistance((changeResistance + EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.oneResistance.id -> {
                // Presets are in levels, so multiplying by resistanceUnit gives the scaled target
                // that changeResistance holds.
                setChangeResistance((resistanceControlValue[0] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.twoResistance.id -> {
                setChangeResistance((resistanceControlValue[1] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.threeResistance.id -> {
                setChangeResistance((resistanceControlValue[2] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.fourResistance.id -> {
                setChangeResistance((resistanceControlValue[3] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.fivesResistance.id -> {
                setChangeResistance((resistanceControlValue[4] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.sixResistance.id -> {
                setChangeResistance((resistanceControlValue[5] * EquipmentControlUtils.resistanceUnit))
            }
            dataBinding.close?.id -> {
                onCloseButtonCallback?.invoke()
            }
            dataBinding.speedGearReduction?.id -> {
                // Grades step by 1 within MIN_SPEED_GRADE..MAX_SPEED_GRADE.
                if (changeSpeedGrade - 1 < MIN_SPEED_GRADE) {
                    return
                }
                setChangeSpeedGrade(changeSpeedGrade - 1)
            }
            dataBinding.speedGearPlus?.id -> {
                if (changeSpeedGrade + 1 > MAX_SPEED_GRADE) {
                    return
                }
                setChangeSpeedGrade(changeSpeedGrade + 1)
            }
            dataBinding.speedGearOne?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[0])
            }
            dataBinding.speedGearTwo?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[1])
            }
            dataBinding.speedGearThree?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[2])
            }
            dataBinding.speedGearFour?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[3])
            }
            dataBinding.speedGearFives?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[4])
            }
            dataBinding.speedGearSix?.id -> {
                setChangeSpeedGrade(speedGradeControlValue[5])
            }
            // The ccw button reports true and the cw button reports false. The buttons' look
            // changes only through setDirectionControlUpdate.
            dataBinding.ccwLl?.id -> {
                onDirectionListener?.invoke(true)
            }
            dataBinding.cwLl?.id -> {
                onDirectionListener?.invoke(false)
            }
        }
    }

    /**
     * 刷新设备数据变化
     */
    fun refreshData(
        speed: Int,
        incline: Int,
        resistance: Int,
    ) {
        // The first report seeds every target with the machine's values, so the display starts
        // from the machine's real state rather than the field defaults.
        if (isRefreshDataForTheFirstTime) {
            changeSpeed = speed
            changeIncline = incline
            changeResistance = resistance
            isRefreshDataForTheFirstTime = false
        }
        currentSpeed = speed
        currentIncline = incline
        currentResistance = resistance
        // A pending speed command that the machine now matches is complete. The target keeps its
        // value and the status is reset.
        if (speed == changeSpeed && speedInstructionStatus.getInstructionStatus()) {
            changeSpeed = speed
            speedInstructionStatus.resetControlCommand()
        }
        // With no pending command, a different reported speed becomes the new target, so changes
        // made on the machine itself are followed.
        if (currentSpeed != changeSpeed && !speedInstructionStatus.getInstructionStatus()) {
            changeSpeed = speed
        }
        // whetherSynchronizeData is checked on every report. When it returns true, the target
        // snaps to the reported speed and the status is reset, even while a command is pending.
        // Example: target 50 is sent and the machine keeps reporting 40. The target stays 50 until
        // this check fires or the machine reaches 50.
        if (speedInstructionStatus.whetherSynchronizeData()) {
            changeSpeed = speed
            speedInstructionStatus.resetControlCommand()
        }
        // Incline and resistance go through the same three steps as speed.
        if (currentIncline == changeIncline && inclineInstructionStatus.getInstructionStatus()) {
            changeIncline = incline
            inclineInstructionStatus.resetControlCommand()
        }
        if (currentIncline != changeIncline && !inclineInstructionStatus.getInstructionStatus()) {
            changeIncline = incline
        }
        if (inclineInstructionStatus.whetherSynchronizeData()) {
            changeIncline = incline
            inclineInstructionStatus.resetControlCommand()
        }
        if (currentResistance == changeResistance && resistanceInstructionStatus.getInstructionStatus()) {
            changeResistance = resistance
            resistanceInstructionStatus.resetControlCommand()
        }
        if (currentResistance != changeResistance && !resistanceInstructionStatus.getInstructionStatus()) {
            changeResistance = resistance
        }
        if (resistanceInstructionStatus.whetherSynchronizeData()) {
            changeResistance = resistance
            resistanceInstructionStatus.resetControlCommand()
        }
        // Redrawing happens only after all three targets are settled.
        refreshSpeedDisplay()
        refreshInclineDisplay()
        refreshResistanceDisplay()
    }


    /**
     * 刷新速度级别数据
     */
    fun refreshDeviceDataExpansion(speedGrade: Int) {
        // Same seeding and reconciliation as refreshData, applied to the speed grade, which is
        // reported through this separate call.
        if (isRefreshDataForDeviceDataExpansion) {
            changeSpeedGrade = speedGrade
            isRefreshDataForDeviceDataExpansion = false
        }
        currentSpeedGrade = speedGrade
        if (speedGrade == changeSpeedGrade && speedGradeInstructionStatus.getInstructionStatus()) {
            changeSpeedGrade = speedGrade
            speedGradeInstructionStatus.resetControlCommand()
        }
        if (currentSpeedGrade != changeSpeedGrade && !speedGradeInstructionStatus.getInstructionStatus()) {
            changeSpeedGrade = speedGrade
        }
        if (speedGradeInstructionStatus.whetherSynchronizeData()) {
            changeSpeedGrade = speedGrade
            speedGradeInstructionStatus.resetControlCommand()
        }
        refreshSpeedGradeDisplay()
    }

    /**
     * 刷新速度显示
     */
    private fun refreshSpeedDisplay() {
        // Both branches yield changeSpeed's value, since the else branch runs only when the two
        // are equal. The text therefore shows the target, which matches the reported speed once
        // the machine catches up.
        val value = if (currentSpeed != changeSpeed) {
            changeSpeed
        } else {
            currentSpeed
        }
        // Tenths are printed with one decimal place: 65 shows as 6.5, and 8 shows as 0.8.
        dataBinding.speed.text = "${value / 10}.${value % 10}"
    }

    /**
     * 刷新坡度显示
     */
    private fun refreshInclineDisplay() {
        val value = if (currentIncline != changeIncline) {
            changeIncline
        } else {
            currentIncline
        }
        dataBinding.incline.text = "$value"
    }

    /**
     * 刷新阻力显示
     */
    private fun refreshResistanceDisplay() {
        val value = if (currentResistance != changeResistance) {
            changeResistance
        } else {
            currentResistance
        }
        // The scaled target is divided back to levels. For example, with resistanceUnit 10, a
        // target of 40 shows as 4.
        dataBinding.resistance.text = "${(value / EquipmentControlUtils.resistanceUnit)}"
    }

    /**
     * 挡位控制显示
     */
    private fun refreshSpeedGradeDisplay() {
        val value = if (currentSpeedGrade != changeSpeedGrade) {
            changeSpeedGrade
        } else {
            currentSpeedGrade
        }
        dataBinding.speedGear?.text = "$value"
    }

    fun updateDeviceModeChanges(modeChanges: Int) {
        // The adapter's highlight follows every reported mode. The tab and section visibility are
        // synced only on the first call.
        mDynamicControlItemAdapter.setSelectedLocation(modeChanges)
        if (!whetherEquipmentChangesHaveBeenRecorded) {
            // Mode 0 selects the manual tab and any other mode selects auto. For a non-zero mode
            // the gear and direction sections are hidden and the mode grid is shown here.
            dataBinding.modeSelection?.currentTab = if (modeChanges == 0) 0 else 1
            whetherEquipmentChangesHaveBeenRecorded = true
            if (modeChanges != 0) {
                dataBinding.speedGearParent?.visibility = View.GONE
                dataBinding.directionControlParent?.visibility = View.GONE
                dataBinding.controlDashTwo?.visibility = View.GONE
                dataBinding.modeControlParent?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Highlights one of the two direction buttons. When forward is true, ccw gets white text on
     * the dark background and cw gets the light background with dark text. When forward is false,
     * the styles are swapped.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDirectionControlUpdate(forward: Boolean) {
        dataBinding.ccw?.setTextColor(
            ContextCompat.getColor(
                context, if (forward) {
                    R.color.white
                } else {
                    R.color.color_31426d
                }
            )
        )
        dataBinding.ccwLl?.setBackgroundResource(
            if (forward) {
                R.drawable.bg_31426d_shape_8
            } else {
                R.drawable.bg_f0f0f0_8
            }
        )
        // compoundDrawables always has four slots, so take(1) runs the block once and replaces the
        // left drawable. setCompoundDrawables does not size drawables itself, so bounds are set to
        // the drawable's minimum size first.
        dataBinding.ccw?.compoundDrawables?.take(1)?.forEach {
            val forwardRotation = resources.getDrawable(
                if (forward) {
                    R.drawable.ic_forward_rotation_not_selected
                } else {
                    R.drawable.ic_forward_rotation_selected
                }
            )
            forwardRotation.setBounds(
                0,
                0,
                forwardRotation.minimumWidth,
                forwardRotation.minimumHeight
            )
            dataBinding.ccw?.setCompoundDrawables(forwardRotation, null, null, null)
        }
        dataBinding.cw?.setTextColor(
            ContextCompat.getColor(
                context, if (forward) {
                    R.color.color_31426d
                } else {
                    R.color.white
                }
            )
        )
        dataBinding.cwLl?.setBackgroundResource(
            if (forward) {
                R.drawable.bg_f0f0f0_8
            } else {
                R.drawable.bg_31426d_shape_8
            }
        )
        dataBinding.cw?.compoundDrawables?.take(1)?.forEach {
            val reverseRotationSelected = resources.getDrawable(
                if (forward) {
                    R.drawable.ic_reverse_rotation_selected
                } else {
                    R.drawable.ic_reverse_rotation_not_selected
                }
            )
            reverseRotationSelected.setBounds(
                0,
                0,
                reverseRotationSelected.minimumWidth,
                reverseRotationSelected.minimumHeight
            )
            dataBinding.cw?.setCompoundDrawables(reverseRotationSelected, null, null, null)
        }
    }

    fun setDirectionListener(onDirectionListener: (isForward: Boolean) -> Unit) {
        // Only stores the callback. onClick invokes it from the ccw and cw buttons.
        this.onDirectionListener = onDirectionListener
    }

    fun refreshModeListener(mode: Int) {
        // Mode changes reach the host only while the mode tabs are visible. settingValueRange
        // turns the tabs on when the Control allows a positive number of modes.
        if (dataBinding.modeSelection?.visibility == View.VISIBLE) {
            onModeListener?.invoke(mode)
        }
    }

    fun setModeListener(onModeListener: (mode: Int) -> Unit) {
        this.onModeListener = onModeListener
    }

    fun setChangeSpeed(speed: Int) {
        // Flags a pending command, stores the new target in tenths and appends it to
        // changeSpeedList. The text is not redrawn here; it updates on the next refreshData call.
        speedInstructionStatus.sendControlCommands()
        changeSpeed = speed
        changeSpeedList.add(speed)
    }

    fun setChangeIncline(incline: Int) {
        // Same as setChangeSpeed, for incline in plain steps.
        inclineInstructionStatus.sendControlCommands()
        changeIncline = incline
        changeInclineList.add(incline)
    }

    fun setChangeResistance(resistance: Int) {
        // Same as setChangeSpeed, for resistance in units scaled by resistanceUnit.
        resistanceInstructionStatus.sendControlCommands()
        changeResistance = resistance
        changeResistanceList.add(resistance)
    }

    fun setChangeSpeedGrade(speedGrade: Int) {
        // Same as setChangeSpeed, for the speed grade. The text updates on the next
        // refreshDeviceDataExpansion call.
        speedGradeInstructionStatus.sendControlCommands()
        changeSpeedGrade = speedGrade
        changeSpeedGradeList.add(speedGrade)
    }

    fun settingValueRange(
        maxSpeed: Double,
        minSpeed: Double,
        maxSlope: Int,
        minSlope: Int,
        maxResistance: Int,
        minResistance: Int,
        isMetric: Boolean,
        control: Control?,
    ) {
        // Converts the limits into the units that onClick compares against. Example: maxSpeed 12.5
        // and minSpeed 0.8 give MAX_SPEED 125 and MIN_SPEED 8 tenths.
        MAX_SPEED = (maxSpeed * 10).toInt()
        MIN_SPEED = (minSpeed * 10).toInt()
        MAX_SLOPE = maxSlope
        MIN_SLOPE = minSlope
        MAX_RESISTANCE = (maxResistance * EquipmentControlUtils.resistanceUnit)
        MIN_RESISTANCE = (minResistance * EquipmentControlUtils.resistanceUnit)
        mControl = control
        // Resets the walking flag so the next settingModeSwitching call with true is not taken as
        // a repeat.
        currentWalkingMode = false
        // Each field is copied from control only when it is non-null. A null value, or a null
        // control, keeps the earlier setting.
        control?.maxSpeedLvl?.let {
            MAX_SPEED_GRADE = it
        }
        control?.minSpeedLvl?.let {
            MIN_SPEED_GRADE = it
        }
        control?.directionsSwitch?.let {
            directionsSwitch = it
        }
        control?.lowerInclineSwitch?.let {
            lowerInclineSwitch = it
        }
        control?.lowerIncline?.let {
            lowerIncline = it
        }
        dataBinding.speedGearParent?.visibility = if (MAX_SPEED_GRADE > 0) View.VISIBLE else View.GONE
        dataBinding.directionControlParent?.visibility = if (directionsSwitch) View.VISIBLE else View.GONE
        // controlDashTwo is only turned on here. It is not hidden when either the gear or the
        // direction section is missing.
        if (MAX_SPEED_GRADE > 0 && directionsSwitch) {
            dataBinding.controlDashTwo?.visibility = View.VISIBLE
        }
        // A null maxModelSwitch leaves the tabs and grid as they were. A positive value shows the
        // tabs and fills the grid with 1..n, so 3 gives items 1, 2 and 3. Zero or less hides the
        // tabs, which also stops refreshModeListener from reporting.
        control?.maxModelSwitch?.let { maxModelSwitch ->
            if (maxModelSwitch > 0) {
                this.maxModelSwitch = maxModelSwitch
                dataBinding.modeSelection?.visibility = View.VISIBLE
                mDynamicControlItemAdapter.setHorizontalScreenUse(true)
                mDynamicControlItemAdapter.setNewInstance(
                    arrayListOf<Int>().apply {
                        for (i in 1..maxModelSwitch) {
                            add(i)
                        }
                    }
                )
            } else {
                dataBinding.modeSelection?.visibility = View.GONE
            }
        }
        // Grade presets are built before the early return below, so they exist even when every
        // other section ends up hidden.
        countTheNumberOfSpeedGradeControls(MAX_SPEED_GRADE)
        // When no speed, incline, resistance or grade is available, the whole control area is
        // hidden. The volume area gets 20dp padding on the sides and bottom, and the speed,
        // incline and resistance preset lists are left as they were.
        if (maxSpeed == 0.0 && maxSlope == 0 && maxResistance == 0 && MAX_SPEED_GRADE == 0) {
            dataBinding.content.visibility = View.GONE
            dataBinding.volumeCl?.setPadding(
                ConvertUtils.dp2px(20f),
                0,
                ConvertUtils.dp2px(20f),
                ConvertUtils.dp2px(20f)
            )
            return
        }
        // A section with a zero limit is only hidden here; this method never sets these views back
        // to visible.
        if (maxSpeed == 0.0) {
            dataBinding.speedLl.visibility = View.GONE
            dataBinding.speedTitle.visibility = View.GONE
            dataBinding.speedAdd.visibility = View.GONE
            dataBinding.speed.visibility = View.GONE
            dataBinding.speedReduce.visibility = View.GONE
            dataBinding.oneSpeed.visibility = View.GONE
            dataBinding.twoSpeed.visibility = View.GONE
            dataBinding.threeSpeed.visibility = View.GONE
            dataBinding.fourSpeed.visibility = View.GONE
            dataBinding.fivesSpeed.visibility = View.GONE
            dataBinding.sixSpeed.visibility = View.GONE
        }
        if (maxSlope == 0) {
            dataBinding.inclineLl.visibility = View.GONE
            dataBinding.controlDash?.visibility = View.GONE
            dataBinding.inclineTitle.visibility = View.GONE
            dataBinding.incline.visibility = View.GONE
            dataBinding.inclineAdd.visibility = View.GONE
            dataBinding.inclineReduce.visibility = View.GONE
            dataBinding.oneIncline.visibility = View.GONE
            dataBinding.twoIncline.visibility = View.GONE
            dataBinding.threeIncline.visibility = View.GONE
        }
        if (maxResistance == 0) {
            dataBinding.resistanceLl.visibility = View.GONE
        }
        dataBinding.speedTitle.text =
            StringUtils.getString(R.string.workout_free_record_data_change_speed)
        // The preset builders receive the raw limits, not the scaled fields.
        countTheNumberOfSpeedControls(maxSpeed)
        countTheNumberOfInclineControls(maxSlope)
        countTheNumberOfResistanceControls(maxResistance)
    }

    fun settingModeSwitching(whetherWalkingMode: Boolean) {
        // A repeat call with the same mode returns at once.
        if (currentWalkingMode == whetherWalkingMode) {
            return
        }
        // The mode is recorded before the supportWalking check. When supportWalking is non-null
        // and not 1, the call returns after recording the mode and changes nothing else. A null
        // supportWalking lets the call through.
        currentWalkingMode = whetherWalkingMode
        mControl?.let {
            it.supportWalking?.let { walkType ->
                if (walkType != 1) {
                    return
                }
            }
        }
        val maxSpeed: Double?
        val minSpeed: Double?
        if (whetherWalkingMode) {
            // Walking mode shows the mode label and takes the walking speed limits. Normal mode
            // hides the label and takes the regular limits.
            dataBinding.currentMode.visibility = View.VISIBLE
            maxSpeed =
                mControl?.walkingMaxSpeed
            minSpeed =
                mControl?.walkingMinSpeed
        } else {
            dataBinding.currentMode.visibility = View.GONE
            maxSpeed =
                mControl?.speed
            minSpeed =
                mControl?.minSpeed
        }
        // A missing or non-positive max speed hides the speed row and the mode label, and keeps
        // the old limits. Example: walkingMaxSpeed 6.0 and walkingMinSpeed 1.0 set MAX_SPEED to 60
        // and MIN_SPEED to 10, and rebuild the presets for 6.0.
        dataBinding.speedLl.visibility =
            if ((maxSpeed ?: 0.0) > 0) View.VISIBLE else View.GONE
        if ((maxSpeed ?: 0.0) > 0) {
            MAX_SPEED = ((maxSpeed ?: 0.0) * 10).toInt()
            MIN_SPEED = ((minSpeed ?: 0.0) * 10).toInt()
            countTheNumberOfSpeedControls(maxSpeed ?: 0.0)
        } else {
            dataBinding.currentMode.visibility = View.GONE
        }
    }


    /**
     * 初始化速度控制器
     */
    fun countTheNumberOfSpeedControls(maxSpeed: Double) {
        // All six buttons are hidden and disabled first, then one button is shown for each preset
        // built below.
        speedControlValue.clear()
        hideControlControlRules(dataBinding.oneSpeed)
        hideControlControlRules(dataBinding.twoSpeed)
        hideControlControlRules(dataBinding.threeSpeed)
        hideControlControlRules(dataBinding.fourSpeed)
        hideControlControlRules(dataBinding.fivesSpeed)
        hideControlControlRules(dataBinding.sixSpeed)
        // Presets step by 3, and the last one equals maxSpeed. Example: 20.0 gives value 6 and
        // last 2.0, so 3..18 is built and 18 is replaced by 20, giving 3, 6, 9, 12, 15, 20. 10.0
        // gives 3, 6, 9 plus 10. 2.5 gives only 2.5, and 0 gives no preset.
        val value: Int = (maxSpeed / 3).toInt()
        val last: Double = maxSpeed % 3
        if (value > 0) {
            for (i in 1..value) {
                // Caps the list at six entries, one per button.
                if (i <= 6) {
                    speedControlValue.add((i * 3).toDouble())
                }
            }
        }
        // With six or more steps, the sixth entry is swapped for maxSpeed so the list stays at
        // six. With fewer steps, maxSpeed is appended only when it is not a multiple of 3, because
        // otherwise it is already the last step.
        if (last > 0 && value >= 6) {
            speedControlValue.removeAt(speedControlValue.size - 1)
            speedControlValue.add(maxSpeed)
        }
        if (last > 0 && value < 6) {
            speedControlValue.add(maxSpeed)
        }
        // Example: 24.0 builds 3..18, and 18 is then replaced by 24, giving 3, 6, 9, 12, 15, 24.
        if (last == 0.0 && value >= 6) {
            speedControlValue.removeAt(speedControlValue.size - 1)
            speedControlValue.add(maxSpeed)
        }
        var speedControlRules: TextView
        val speedControlSize = speedControlValue.size
        for (i in 0 until speedControlSize) {
            when (i) {
                0 -> {
                    speedControlRules = dataBinding.oneSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
                1 -> {
                    speedControlRules = dataBinding.twoSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
                2 -> {
                    speedControlRules = dataBinding.threeSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
                3 -> {
                    speedControlRules = dataBinding.fourSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
                4 -> {
                    speedControlRules = dataBinding.fivesSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
                5 -> {
                    speedControlRules = dataBinding.sixSpeed
                    controlDisplayClickRules(speedControlRules, speedControlValue[i])
                }
            }

        }
    }

    /**
     * 初始化坡度控制器
     */
    fun countTheNumberOfInclineControls(maxIncline: Int) {
        // Uses the same scheme as the speed presets but with at most three values. Examples: 10
        // gives 3, 6, 10 (9 is replaced); 9 gives 3, 6, 9; 5 gives 3, 5; 2 gives just 2.
        inclineControlValue.clear()
        hideControlControlRules(dataBinding.oneIncline)
        hideControlControlRules(dataBinding.twoIncline)
        hideControlControlRules(dataBinding.threeIncline)
        val value: Int = maxIncline / 3
        val last: Int = maxIncline % 3
        if (value > 0) {
            for (i in 1..value) {
                if (i <= 3) {
                    inclineControlValue.add((i * 3))
                }
            }
        }
        if (last > 0 && value >= 3) {
            inclineControlValue.removeAt(inclineControlValue.size - 1)
            inclineControlValue.add(maxIncline)
        }
        if (last > 0 && value < 3) {
            inclineControlValue.add(maxIncline)
        }
        if (last == 0 && value >= 3) {
            inclineControlValue.removeAt(inclineControlValue.size - 1)
            inclineControlValue.add(maxIncline)
        }
        var inclineControlRules: TextView
        val activityControlSize = inclineControlValue.size
        for (i in 0 until activityControlSize) {
            when (i) {
                0 -> {
                    inclineControlRules = dataBinding.oneIncline
                    controlDisplayClickRules(inclineControlRules, inclineControlValue[i])
                }
                1 -> {
                    inclineControlRules = dataBinding.twoIncline
                    controlDisplayClickRules(inclineControlRules, inclineControlValue[i])
                }
                2 -> {
                    inclineControlRules = dataBinding.threeIncline
                    controlDisplayClickRules(inclineControlRules, inclineControlValue[i])
                }
            }

        }
    }

    /**
     * 初始化阻力控制器
     */
    fun countTheNumberOfResistanceControls(maxResistance: Int) {
        // Uses the same scheme as the speed presets, in levels, with at most six values. Examples:
        // 16 gives 3, 6, 9, 12, 15, 16; 21 builds 3..18 and replaces 18, giving 3, 6, 9, 12, 15,
        // 21.
        resistanceControlValue.clear()
        hideControlControlRules(dataBinding.oneResistance)
        hideControlControlRules(dataBinding.twoResistance)
        hideControlControlRules(dataBinding.threeResistance)
        hideControlControlRules(dataBinding.fourResistance)
        hideControlControlRules(dataBinding.fivesResistance)
        hideControlControlRules(dataBinding.sixResistance)
        val value: Int = maxResistance / 3
        val last: Int = maxResistance % 3
        if (value > 0) {
            for (i in 1..value) {
                if (i <= 6) {
                    resistanceControlValue.add((i * 3))
                }
            }
        }
        if (last > 0 && value >= 6) {
            resistanceControlValue.removeAt(resistanceControlValue.size - 1)
            resistanceControlValue.add(maxResistance)
        }
        if (last > 0 && value < 6) {
            resistanceControlValue.add(maxResistance)
        }
        if (last == 0 && value >= 6) {
            resistanceControlValue.removeAt(resistanceControlValue.size - 1)
            resistanceControlValue.add(maxResistance)
        }
        var resistanceControlRules: TextView
        val resistanceSize = resistanceControlValue.size
        for (i in 0 until resistanceSize) {
            when (i) {
                0 -> {
                    resistanceControlRules = dataBinding.oneResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
                1 -> {
                    resistanceControlRules = dataBinding.twoResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
                2 -> {
                    resistanceControlRules = dataBinding.threeResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
                3 -> {
                    resistanceControlRules = dataBinding.fourResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
                4 -> {
                    resistanceControlRules = dataBinding.fivesResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
                5 -> {
                    resistanceControlRules = dataBinding.sixResistance
                    controlDisplayClickRules(resistanceControlRules, resistanceControlValue[i])
                }
            }
        }

        // With three or fewer presets, buttons four to six are kept GONE.
        if (resistanceControlValue.size <= 3){
            dataBinding.fourResistance.visibility = View.GONE
            dataBinding.fivesResistance.visibility = View.GONE
            dataBinding.sixResistance.visibility = View.GONE
        }

    }


    /**
     * 初始化速度级别控制器
     */
    @SuppressLint("NewApi", "ResourceType")
    fun countTheNumberOfSpeedGradeControls(maxSpeedGrade: Int) {
        dataBinding.speedGearOne?.let {
            hideControlControlRules(it)
        }
        dataBinding.speedGearTwo?.let {
            hideControlControlRules(it)
        }
        dataBinding.speedGearThree?.let {
            hideControlControlRules(it)
        }
        dataBinding.speedGearFour?.let {
            hideControlControlRules(it)
        }
        dataBinding.speedGearFives?.let {
            hideControlControlRules(it)
        }
        dataBinding.speedGearSix?.let {
            hideControlControlRules(it)
        }

        // For six grades or fewer, every grade gets its own preset. Above six the presets are
        // spaced at maxSpeedGrade / 6 and the last one is replaced by the maximum. For 20 the step
        // is 3, giving 3, 6, 9, 12, 15, 20. For 7 the step is 1 and at most six values are
        // listed, giving 1, 2, 3, 4, 5, 7. For 0 no preset is added.
        speedGradeControlValue.clear()
        val value: Int = maxSpeedGrade / 6
        if (maxSpeedGrade <= 6) {
            for (index in 1..maxSpeedGrade) {
                speedGradeControlValue.add(index)
            }
        } else {
            // maxSpeedGrade is above 6 here, so the step is at least 1. Index 0 is skipped and the
            // loop yields at least six values, so the last-slot replacement below always has an
            // entry to overwrite.
            for (index in (0..maxSpeedGrade step value)) {
                if (index != 0 && speedGradeControlValue.size < 6) {
                    speedGradeControlValue.add(index)
                }
            }
            speedGradeControlValue[speedGradeControlValue.size - 1] = maxSpeedGrade
        }
        var speedGradeControlRules: TextView
        val speedGradeControlSize = speedGradeControlValue.size
        for (i in 0 until speedGradeControlSize) {
            when (i) {
                0 -> {
                    // ?: continue skips a slot whose button is null in the binding; the preset
                    // value still stays in the list.
                    speedGradeControlRules = dataBinding.speedGearOne ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
                1 -> {
                    speedGradeControlRules = dataBinding.speedGearTwo ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
                2 -> {
                    speedGradeControlRules = dataBinding.speedGearThree ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
                3 -> {
                    speedGradeControlRules = dataBinding.speedGearFour ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
                4 -> {
                    speedGradeControlRules = dataBinding.speedGearFives ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
                5 -> {
                    speedGradeControlRules = dataBinding.speedGearSix ?: continue
                    controlDisplayClickRules(speedGradeControlRules, speedGradeControlValue[i])
                }
            }
        }
        if (speedGradeControlValue.size <= 3){
            dataBinding.speedGearFour?.visibility = View.GONE
            dataBinding.speedGearFives?.visibility = View.GONE
            dataBinding.speedGearSix?.visibility = View.GONE
        }
    }

    /**
     * 控制器隐藏显示
     */
    private fun hideControlControlRules(controlRules: TextView) {
        // Hidden buttons are also disabled, so they do not deliver clicks that onClick would
        // resolve against a preset index past the end of the list.
        controlRules.visibility = View.GONE
        controlRules.isEnabled = false
    }

    /**
     * 控制器隐藏显示
     */
    private fun controlDisplayClickRules(controlRules: TextView, value: Int) {
        controlRules.visibility = View.VISIBLE
        controlRules.isEnabled = true
        // Shows the button, enables it and labels it with the preset value.
        controlRules.text = value.toString()
    }

    /**
     * 控制器隐藏显示
     */
    private fun controlDisplayClickRules(controlRules: TextView, value: Double) {
        controlRules.visibility = View.VISIBLE
        controlRules.isEnabled = true
        // Whole numbers print without a decimal: 20.0 shows as 20, while 2.5 shows as 2.5.
        controlRules.text = (if (value % 1 > 0) value.toString() else value.toInt().toString())
    }

    fun setUsageMode(mode: CoursePlaybackModeType, withAltitude: Boolean) {
        when (mode) {
            CoursePlaybackModeType.KinomapCourse -> {
            }
            CoursePlaybackModeType.GeneralCourse -> {
            }
        }
    }

    /**
     * 设置音量控制回调
     */
    fun setVolumeCallbackListener(callback: (volumeType: VolumeType, volume: Float) -> Unit) {
        // Only stores the callback.
        this.onVolumeCallback = callback
    }

    /**
     * 重置修改信息
     */
    fun resetModificationInformation() {
        // Clears only the change histories. The targets, the reported values and the pending
        // instruction flags stay as they are.
        changeSpeedList.clear()
        changeInclineList.clear()
        changeResistanceList.clear()
        changeSpeedGradeList.clear()
    }

    fun destroy() {
        // Must be called when the view is no longer used, to drop the volume observer registered
        // in init.
        unregisterVolumeChanges()
    }

    fun initVolume() {
        // max is set before progress so that the level is placed within the music stream's real
        // range.
        dataBinding.systemProgress?.max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        dataBinding.systemProgress?.progress = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
    }

    fun setSystemVolume(systemVolume: Int) {
        // Moves the seek bar without writing to the system, because onProgressChanged sees
        // fromUser false for this change.
        dataBinding.systemProgress?.progress = systemVolume
    }

    private fun registerVolumeChanges() {
        // The helper passes each new volume level to setSystemVolume. Its instance is kept so that
        // destroy can unregister it.
        systemVolumeChangeHelper = context?.let { ctx ->
            SystemVolumeChangeHelper(ctx) { value ->
                setSystemVolume(value)
            }.also {
                it.register()
            }
        }
    }

    private fun unregisterVolumeChanges() {
        systemVolumeChangeHelper?.unregister()
    }


    fun setCloseButtonListener(callback: () -> Unit) {
        // Only stores the callback. onClick invokes it from the close button.
        this.onCloseButtonCallback = callback
    }
}
