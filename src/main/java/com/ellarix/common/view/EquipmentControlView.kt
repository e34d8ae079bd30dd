/*
 * Builds a LinearLayout panel that sends speed, incline, resistance, speed-grade, direction and
 * mode changes to an exercise device and shows the values the device reports back.
 * settingValueRange, and settingModeSwitching for the walking speed range, set the bounds, show or
 * hide each section and lay out up to six quick-value buttons per control. onClick then moves a
 * pending value by one step, or jumps to a quick value, through the setChange* methods, which call
 * the matching InstructionStatus and record the value in a change list. The device side feeds
 * readings back through refreshData and refreshDeviceDataExpansion, which reconcile each pending
 * value with the reading and redraw the numbers, while mode and direction taps only go out to the
 * listeners set by setModeListener and setDirectionListener. Speed is held in tenths and
 * resistance in multiples of EquipmentControlUtils.resistanceUnit, so changeSpeed and
 * changeResistance carry those scaled integers.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ellarix.bluetooth.utils.EquipmentControlUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.DynamicControlItemAdapter
import com.ellarix.common.databinding.ViewEquipmentControlBinding
import com.ellarix.common.db.Control
import com.ellarix.common.utils.InstructionStatus

/**
 * The view is its own OnClickListener, so every button registered in initViewListener goes through
 * the single onClick dispatcher, which tells them apart by view id.
 */
class EquipmentControlView : LinearLayout, View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this
     * LinearLayout, and every view reference below goes through this binding.
     */
    lateinit var dataBinding: ViewEquipmentControlBinding

    /**
     * Receives the mode number to switch to: 0 from the first tab, or a grid item value from 1
     * upward. It is only invoked while the tab layout is visible; see refreshModeListener.
     */
    private var onModeListener: ((mode:Int) -> Unit)? = null
    /**
     * Receives true from the ccwLl button and false from the cwLl button.
     */
    private var onDirectionListener: ((forward:Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Kotlin runs this class's property initializers after the super call and before this body, so
     * the adapter and the value lists already exist when initView uses them.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        dataBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_equipment_control, this,
            true
        )
        // Only the tabs and the mode grid are wired here; the value ranges and quick buttons are
        // filled in later by settingValueRange.
        initView()
        initViewListener()
    }

    /**
     * Speed bounds in tenths once settingValueRange has run, e.g. maxSpeed 8.0 becomes 80; the
     * initial 8 and 6 apply only before that call.
     */
    private var MAX_SPEED = 8
    private var MIN_SPEED = 6
    /**
     * Incline bounds in raw steps, copied unscaled from settingValueRange.
     */
    private var MAX_SLOPE = 0
    private var MIN_SLOPE = 0
    /**
     * Resistance bounds already multiplied by EquipmentControlUtils.resistanceUnit, so they
     * compare directly with changeResistance.
     */
    private var MAX_RESISTANCE = 0
    private var MIN_RESISTANCE = 0
    /**
     * Speed-grade bounds, taken from Control.maxSpeedLvl and minSpeedLvl only when those are
     * non-null; otherwise the earlier value, initially 0, stays. A max of 0 hides the speed-grade
     * section.
     */
    private var MAX_SPEED_GRADE = 0
    private var MIN_SPEED_GRADE = 0

    /**
     * Every value passed to setChangeSpeed is appended here in order, duplicates included, until
     * resetModificationInformation clears it. The incline and resistance lists work the same way,
     * each in its own scale.
     */
    val changeSpeedList = ArrayList<Int>()
    val changeInclineList = ArrayList<Int>()
    val changeResistanceList = ArrayList<Int>()

    /**
     * Last speed reported to refreshData, in tenths. It starts at the initial MIN_SPEED of 6, and
     * settingValueRange does not change it.
     */
    var currentSpeed = MIN_SPEED //当前速度指令 (新速度指令) （设备属性速度 可能存在偏差）
        private set
    var currentIncline = MIN_SLOPE //当前坡度指令（新坡度指令） （设备属性坡度 可能存在偏差）
        private set
    var currentResistance = 1 //当前阻力值 （设备的属性可能存在偏差）
        private set

    /**
     * Pending speed target in tenths; the plus and minus buttons move it by 1, which is 0.1 on
     * screen, and refreshData replaces it with the device reading when no command is outstanding.
     */
    var changeSpeed = currentSpeed //准备改变速度值  (给的 默认指令是最小值 之后可以根据当前状态 显示速率)
        private set
    /**
     * Pending incline target, moved by 1 step per tap.
     */
    var changeIncline = currentIncline //准备改变坡度值
        private set
    /**
     * Pending resistance target in resistanceUnit multiples; each plus or minus tap moves it by
     * one resistanceUnit.
     */
    var changeResistance = currentResistance //准备改变阻力值
        private set

    /**
     * Pending speed grade, changed by the speed-gear buttons and reconciled by
     * refreshDeviceDataExpansion.
     */
    var changeSpeedGrade = 0 //速度等级 /自动模式速度
        private set
    val changeSpeedGradeList = ArrayList<Int>()

    /**
     * Last speed grade reported through refreshDeviceDataExpansion.
     */
    private var currentSpeedGrade = 0 //速度等级/ 自动模式速度 当前指令

    /**
     * Holds the mode numbers 1..maxModelSwitch; a tap passes the tapped number on to
     * refreshModeListener.
     */
    var mDynamicControlItemAdapter = DynamicControlItemAdapter()

    //阈值设置 根据传入的最大值 进行算法排布
    private val speedControlValue = arrayListOf<Double>()
    /**
     * Quick-button values in button order, index 0 for the first button. Incline holds raw steps,
     * and resistance holds unscaled levels that onClick multiplies by resistanceUnit, while the
     * speed list above holds display units that onClick multiplies by 10.
     */
    private val inclineControlValue = arrayListOf<Int>()
    private val resistanceControlValue = arrayListOf<Int>()
    private val speedGradeControlValue = arrayListOf<Int>()

    /**
     * Number of device modes from Control.maxModelSwitch; it stays 0, and the mode tabs stay
     * hidden, unless that value is above 0.
     */
    private var maxModelSwitch = 0

    /**
     * Set from Control.directionsSwitch; decides whether the first tab shows the direction
     * buttons.
     */
    private var directionsSwitch = false

    /**
     * When true, the incline minus button stops at lowerIncline instead of MIN_SLOPE.
     */
    private var lowerInclineSwitch = false
    private var lowerIncline = 0

    /**
     * Last mode handled by settingModeSwitching, true meaning walking. settingValueRange resets it
     * to false, so a following walking request is not skipped as unchanged.
     */
    private var currentWalkingMode = false

    /**
     * Device capabilities kept for settingModeSwitching, which reads the walking and running speed
     * fields from it.
     */
    private var mControl : Control? = null

    private fun initView() {
        initTabLayout()
        initRecyclerView()
    }

    /**
     * Lays the mode buttons out in three columns. The click handler reads the tapped item's own
     * value rather than its position, so position 0 sends mode 1.
     */
    fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.adapter = mDynamicControlItemAdapter
        mDynamicControlItemAdapter.setOnItemClickListener { adapter, view, position ->
            refreshModeListener(mDynamicControlItemAdapter.data[position])
        }
    }

    /**
     * The two tabs come from two string resources. Selecting one calls updatModeSelection with its
     * position, and reselecting the current tab does nothing.
     */
    fun initTabLayout(){
        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        mTabEntities.clear()
        mTabEntities.add(
            ConnTabEntity(
                StringUtils.getString(R.string.player_control_tab_manual)
            )
        )
        mTabEntities.add(
            ConnTabEntity(
                StringUtils.getString(R.string.player_control_tab_auto)
            )
        )

        dataBinding.modeSelection.setTabData(mTabEntities)
        dataBinding.modeSelection.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updatModeSelection(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })


    }

    /**
     * Tab 0 sends mode 0 through refreshModeListener and shows the speed-gear and direction rows
     * when the device has them. Tab 1 hides both and shows the mode grid, and it sends nothing
     * until a grid item is tapped.
     */
    private fun updatModeSelection(position:Int){
        if (position == 0){
            refreshModeListener(0)
            dataBinding.speedGearParent.visibility = if (MAX_SPEED_GRADE > 0) View.VISIBLE else View.GONE
            dataBinding.directionControlParent.visibility = if (directionsSwitch) View.VISIBLE else View.GONE
            dataBinding.modeControlParent.visibility = View.GONE
        }else{
            dataBinding.speedGearParent.visibility = View.GONE
            dataBinding.directionControlParent.visibility = View.GONE
            dataBinding.modeControlParent.visibility = View.VISIBLE
        }
    }

    /**
     * Every button shares this view as its listener, so each button added here also needs a branch
     * in onClick.
     */
    private fun initViewListener() {
        //跑步机 或者 推车减速
        dataBinding.reduction.setOnClickListener(this)
        //跑步机或推车 加速
        dataBinding.plus.setOnClickListener(this)
        //跑步机速度数字一
        dataBinding.digitalOne.setOnClickListener(this)
        //跑步机速度数字2
        dataBinding.digitalTwo.setOnClickListener(this)
        //跑步机速度数字3
        dataBinding.digitalThree.setOnClickListener(this)
        //跑步机速度数字4
        dataBinding.digitalFour.setOnClickListener(this)
        //跑步机速度数字5
        dataBinding.digitalFives.setOnClickListener(this)
        //跑步机速度数字6
        dataBinding.digitalSix.setOnClickListener(this)
        //减坡度
        dataBinding.reductionIncline.setOnClickListener(this)
        //加坡度
        dataBinding.plusIncline.setOnClickListener(this)
        //坡度值1
        dataBinding.inclineOne.setOnClickListener(this)
        //坡度值2
        dataBinding.inclineTwo.setOnClickListener(this)
        //坡度值3
        dataBinding.inclineThree.setOnClickListener(this)
        //阻力减
        dataBinding.reductionResistance.setOnClickListener(this)
        //阻力加
        dataBinding.plusrRsistance.setOnClickListener(this)
        //阻力值一
        dataBinding.rsistanceOne.setOnClickListener(this)
        //阻力值二
        dataBinding.rsistanceTwo.setOnClickListener(this)
        //阻力值三
        dataBinding.rsistanceThree.setOnClickListener(this)
        //阻力值四
        dataBinding.rsistanceFour.setOnClickListener(this)
        //阻力值五
        dataBinding.rsistanceFives.setOnClickListener(this)
        //阻力值六
        dataBinding.rsistanceSix.setOnClickListener(this)
        //速度等级减(自动)
        dataBinding.speedGearReduction.setOnClickListener(this)
        //速度等级加(自动)
        dataBinding.speedGearPlus.setOnClickListener(this)
        //速度等级一
        dataBinding.speedGearOne.setOnClickListener(this)
        //速度等级二
        dataBinding.speedGearTwo.setOnClickListener(this)
        //速度等级三
        dataBinding.speedGearThree.setOnClickListener(this)
        //速度等级四
        dataBinding.speedGearFour.setOnClickListener(this)
        //速度等级五
        dataBinding.speedGearFives.setOnClickListener(this)
        //速度等级六
        dataBinding.speedGearSix.setOnClickListener(this)
        //椭圆机逆时针
        dataBinding.ccwLl.setOnClickListener(this)
        //椭圆机顺时针
        dataBinding.cwLl.setOnClickListener(this)

    }

    /**
     * Minus and plus branches step the pending value, and they return without sending anything
     * when the step would leave the allowed range. Quick-value branches pass the stored quick
     * value straight to the matching setChange* method; the bounds are tested only in the minus
     * and plus branches.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //减速度
            dataBinding.reduction.id -> {
                // Example: with MIN_SPEED 60 and changeSpeed 60, 59 < 60, so the tap is ignored
                // and no command is recorded.
                if (changeSpeed - 1 < MIN_SPEED) {
                    return
                }
                setChangeSpeed(changeSpeed - 1)
            }
            //加速度
            dataBinding.plus.id -> {
                if (changeSpeed + 1 > MAX_SPEED) {
                    return
                }
                setChangeSpeed(changeSpeed + 1)
            }
            //速度档位数字1
            dataBinding.digitalOne.id -> {
                // Quick speed values are in display units, so 8.0 becomes 80 tenths and 8.5
                // becomes 85.
                setChangeSpeed((speedControlValue[0] * 10).toInt())
            }
            //速度档位数字2
            dataBinding.digitalTwo.id -> {
                setChangeSpeed((speedControlValue[1] * 10).toInt())
            }
            //速度档位数字3
            dataBinding.digitalThree.id -> {
                setChangeSpeed((speedControlValue[2] * 10).toInt())
            }
            //速度档位数字4
            dataBinding.digitalFour.id -> {
                setChangeSpeed((speedControlValue[3] * 10).toInt())
            }
            //速度档位数字5
            dataBinding.digitalFives.id -> {
                setChangeSpeed((speedControlValue[4] * 10).toInt())
            }
            //速度档位数字6
            dataBinding.digitalSix.id -> {
                setChangeSpeed((speedControlValue[5] * 10).toInt())
            }
            //减坡度 (未开启低坡度时不低于最小坡度, 开启时不低于低坡度值)
            dataBinding.reductionIncline.id -> {
                // With lowerInclineSwitch off, the floor is MIN_SLOPE. With it on, this test is
                // skipped and the next one uses lowerIncline as the floor, which may lie below
                // MIN_SLOPE: lowerIncline -3 and changeIncline -2 allow one more tap, down to -3.
                if (changeIncline - 1 < MIN_SLOPE && !lowerInclineSwitch){
                    return
                }
                if (lowerInclineSwitch && changeIncline - 1 < lowerIncline){
                    return
                }
                //坡度减掉每一次1 个坡度
                setChangeIncline(changeIncline - 1)
            }
            //加坡度
            dataBinding.plusIncline.id -> {
                // The ceiling is MAX_SLOPE in both cases; lowerInclineSwitch affects only the
                // floor.
                if (changeIncline + 1 > MAX_SLOPE) {
                    return
                }
                //坡度加每一次默认加1 个坡度
                setChangeIncline(changeIncline + 1)
            }
            //切换坡度1
            dataBinding.inclineOne.id -> {
                // Incline quick values are raw steps and are used as they are.
                setChangeIncline(inclineControlValue[0])
            }
            //切换坡度2
            dataBinding.inclineTwo.id -> {
                setChangeIncline(inclineControlValue[1])
            }
            //切换坡度3
            dataBinding.inclineThree.id -> {
                setChangeIncline(inclineControlValue[2])
            }
            //减阻力 (不低于最小阻力)
            dataBinding.reductionResistance.id -> {
                LogUtils.v("在哪里  -->   设置阻力减-->  ${changeResistance}   最小阻力: ${MIN_RESISTANCE}")
                // Resistance moves in whole resistanceUnit steps, so the test compares the scaled
                // value with the scaled MIN_RESISTANCE.
                if (changeResistance - EquipmentControlUtils.resistanceUnit < MIN_RESISTANCE) {
                    return
                }
                LogUtils.v("在哪里  -->   设定变更阻力-->  ${changeResistance} ")

                setChangeResistance(changeResistance - EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.plusrRsistance.id -> {
                LogUtils.v("在哪里  -->   设置阻力加-->  ${changeResistance}")
                if (changeResistance + EquipmentControlUtils.resistanceUnit > MAX_RESISTANCE) {
                    return
                }
                setChangeResistance(changeResistance + EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceOne.id -> {
                // Quick values are unscaled levels. Multiplying by resistanceUnit puts them on the
                // scale of changeResistance, and refreshResistanceDisplay divides it back out.
                setChangeResistance(resistanceControlValue[0] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceTwo.id -> {
                setChangeResistance(resistanceControlValue[1] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceThree.id -> {
                setChangeResistance(resistanceControlValue[2] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceFour.id -> {
                setChangeResistance(resistanceControlValue[3] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceFives.id -> {
                setChangeResistance(resistanceControlValue[4] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.rsistanceSix.id -> {
                setChangeResistance(resistanceControlValue[5] * EquipmentControlUtils.resistanceUnit)
            }
            dataBinding.speedGearReduction.id -> {
                // Speed grades step by 1 within MIN_SPEED_GRADE..MAX_SPEED_GRADE; the quick
                // buttons below set a grade directly.
                if (changeSpeedGrade - 1 < MIN_SPEED_GRADE) {
                    return
                }
                setChangeSpeedGrade(changeSpeedGrade - 1)
            }
            dataBinding.speedGearPlus.id -> {
                if (changeSpeedGrade + 1 > MAX_SPEED_GRADE) {
                    return
                }
                setChangeSpeedGrade(changeSpeedGrade + 1)
            }
            dataBinding.speedGearOne.id -> {
                setChangeSpeedGrade(speedGradeControlValue[0])
            }
            dataBinding.speedGearTwo.id -> {
                setChangeSpeedGrade(speedGradeControlValue[1])
            }
            dataBinding.speedGearThree.id -> {
                setChangeSpeedGrade(speedGradeControlValue[2])
            }
            dataBinding.speedGearFour.id -> {
                setChangeSpeedGrade(speedGradeControlValue[3])
            }
            dataBinding.speedGearFives.id -> {
                setChangeSpeedGrade(speedGradeControlValue[4])
            }
            dataBinding.speedGearSix.id -> {
                setChangeSpeedGrade(speedGradeControlValue[5])
            }
            dataBinding.ccwLl.id->{
                // Direction taps only notify the listener; the highlighted button changes only
                // when setDirectionControlUpdate is called.
                onDirectionListener?.invoke(true)
            }
            dataBinding.cwLl.id->{
                onDirectionListener?.invoke(false)
            }

        }
    }

    //是否已经 记录过非零模式
    private var  whetherEquipmentChangesHaveBeenRecorded = false

    //刷新方向控件
    fun setDirectionControlUpdate(forward :Boolean)
    {
        // When forward is true, the ccw button is highlighted with white text on the 31426d
        // background and cw gets the white background. When forward is false the two swap, so
        // exactly one of them is highlighted.
        dataBinding.ccw.setTextColor(ContextCompat.getColor(context, if (forward) R.color.white else R.color.color_31426d))
        dataBinding.ccwLl.setBackgroundResource(if (forward) R.drawable.bg_31426d_shape_8 else R.drawable.bg_ffffff_shape_8)
        val rightS: Drawable = resources.getDrawable(if (forward) R.drawable.ic_forward_rotation_not_selected else R.drawable.ic_forward_rotation_selected )
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; without bounds the icon would have zero size and not be drawn.
        rightS.setBounds(0, 0, rightS.minimumWidth, rightS.minimumHeight)
        dataBinding.ccw.setCompoundDrawables(rightS, null, null, null)
        dataBinding.cw.setTextColor(ContextCompat.getColor(context, if (forward) R.color.color_31426d else R.color.white))
        dataBinding.cwLl.setBackgroundResource(if (forward) R.drawable.bg_ffffff_shape_8 else R.drawable.bg_31426d_shape_8)
        val rightD: Drawable = resources.getDrawable(if (forward) R.drawable.ic_reverse_rotation_selected else R.drawable.ic_reverse_rotation_not_selected )
        rightD.setBounds(0, 0, rightD.minimumWidth, rightD.minimumHeight)
        dataBinding.cw.setCompoundDrawables(rightD, null, null, null)
    }

    //设置方向的监听
    fun setDirectionListener(onDirectionListener :(forward:Boolean)-> Unit){
      this.onDirectionListener = onDirectionListener
    }


    //设备的实际模式
    //刷新某个模式
    fun refreshModeListener(mode:Int){
        // Mode changes go out only while the tab layout is visible, which settingValueRange allows
        // only when Control.maxModelSwitch is above 0. Otherwise grid and tab taps are dropped.
        if (dataBinding.modeSelection.visibility == View.VISIBLE){
            onModeListener?.invoke(mode)
        }
    }

    fun setModeListener(onModeListener :(mode:Int) -> Unit){
        this.onModeListener = onModeListener
    }

    //更新模式变化
    fun updateDeviceModeChanges(modeChanges:Int){
        // The grid selection follows every device report.
        mDynamicControlItemAdapter.setSelectedLocation(modeChanges)
        // The tab is chosen only on the first report after the flag is cleared: mode 0 selects tab
        // 0 and any other mode selects tab 1. Because updatModeSelection(0) calls
        // refreshModeListener(0), a first report of mode 0 also sends mode 0 to the listener while
        // the tabs are visible.
        if (!whetherEquipmentChangesHaveBeenRecorded) {
            val tab = if (modeChanges == 0) 0 else 1
            dataBinding.modeSelection.currentTab = tab
            whetherEquipmentChangesHaveBeenRecorded = true
            updatModeSelection(tab)
        }

    }

    fun getWhetherEquipmentChangesHaveBeenRecorded(): Boolean {
        return whetherEquipmentChangesHaveBeenRecorded
    }

    /**
     * Clearing the flag makes the next updateDeviceModeChanges choose the tab again.
     */
    fun setWhetherEquipmentChangesHaveBeenRecorded(whetherEquipmentChangesHaveBeenRecorded: Boolean) {
        this.whetherEquipmentChangesHaveBeenRecorded = whetherEquipmentChangesHaveBeenRecorded
    }

    /**
     * Calls sendControlCommands on the speed InstructionStatus before storing the target; the
     * getInstructionStatus value of that object then decides in refreshData whether a differing
     * device reading may replace this target. The three setters below follow the same order.
     */
    fun setChangeSpeed(speed :Int){
        speedInstructionStatus.sendControlCommands()
        changeSpeed = speed
        changeSpeedList.add(changeSpeed)

    }
    fun setChangeIncline(incline :Int){
        inclineInstructionStatus.sendControlCommands()
        changeIncline = incline
        changeInclineList.add(changeIncline)
    }
    fun setChangeResistance(resistance :Int){
        resistanceInstructionStatus.sendControlCommands()
        changeResistance = resistance
        changeResistanceList.add(changeResistance)
    }
    fun setChangeSpeedGrade(speedGrade :Int){
        speedGradeInstructionStatus.sendControlCommands()
        changeSpeedGrade = speedGrade
        changeSpeedGradeList.add(changeSpeedGrade)
    }

    /**
     * 设置各项控制的取值范围
     * 不展示的控制 例如： 速度传入 大于0 展示 0 或负数的是 不展示
     * @param maxSpeed  最大速度 float 例如: 8.0
     * @param minSpeed   最小速度 float 例如: 6.0
     * @param maxSlope  最大坡度 int 例如: 3
     * @param minSlope  最小坡度 int 例如: 0
     * @param maxResistance  最大阻力 int 例如: 1
     * @param minResistance  最小阻力 int 例如: 0
     */
    fun settingValueRange(maxSpeed: Double, minSpeed: Double, maxSlope: Int, minSlope: Int , maxResistance: Int, minResistance: Int,isMetric: Boolean, control : Control?) {
        // Speeds are converted to tenths by truncation, so 8.0 becomes 80 and 8.25 becomes 82.
        MAX_SPEED = (maxSpeed * 10).toInt()
        MIN_SPEED = (minSpeed * 10).toInt()
        MAX_SLOPE = maxSlope
        MIN_SLOPE = minSlope
        // Resistance limits are scaled by resistanceUnit, while the raw maxResistance is still
        // used below for visibility and for the quick buttons.
        MAX_RESISTANCE = maxResistance * EquipmentControlUtils.resistanceUnit
        MIN_RESISTANCE = minResistance * EquipmentControlUtils.resistanceUnit

        // A null control leaves the speed-grade limits, the direction setting and the
        // lower-incline settings from earlier calls in place.
        mControl = control

        // Reset so that a following settingModeSwitching(true) is not skipped as unchanged.
        currentWalkingMode = false

        // Each optional field replaces the current value only when it is non-null.
        mControl?.apply {
            maxSpeedLvl?.let {
                MAX_SPEED_GRADE = it
            }

            minSpeedLvl?.let {
                MIN_SPEED_GRADE = it
            }

            directionsSwitch?.let {
                this@EquipmentControlView.directionsSwitch = it
            }

            lowerInclineSwitch?.let {
                this@EquipmentControlView.lowerInclineSwitch = it
            }

            lowerIncline?.let {
                this@EquipmentControlView.lowerIncline = it
            }
        }

        LogUtils.v(
            "在哪里  -->  设备控制 ", "最大速度:${MAX_SPEED}  最小速度:${MIN_SPEED} ", "最大坡度:${MAX_SLOPE}  最小坡度:${MIN_SLOPE}",
            "最大阻力:${MAX_RESISTANCE}  最小阻力:${MIN_RESISTANCE}" , "最大速度等级:${MAX_SPEED_GRADE}  最小速度等级:${MIN_SPEED_GRADE}")

        //如果传入的最大速度 大于 0 显示速度
        dataBinding.speedParent.visibility = if (maxSpeed > 0.0) View.VISIBLE else View.GONE
        //如果传入的最大 坡度 大于 0 显示坡度
        dataBinding.inclineParent.visibility = if (maxSlope >0) View.VISIBLE else View.GONE
        //如果传入的最大 阻力 大于 0 显示阻力
        dataBinding.resistanceParent.visibility = if (maxResistance >0) View.VISIBLE else View.GONE

        dataBinding.speedMph.text = StringUtils.getString(R.string.workout_free_record_data_change_speed)

        //如果 传入的最大 速度等级大于 0 显示速度等级
        dataBinding.speedGearParent.visibility = if (MAX_SPEED_GRADE >0) View.VISIBLE else View.GONE

        //方向控制
        if (directionsSwitch){
            // This only turns the direction row on; a false directionsSwitch leaves the row's
            // visibility as it was.
            dataBinding.directionControlParent.visibility=  View.VISIBLE
        }

        // Hidden by default and shown only when the device reports more than 0 modes; this
        // visibility also gates refreshModeListener.
        dataBinding.modeSelection.visibility = View.GONE
        mControl?.let {
            it.maxModelSwitch?.let {maxModelSwitch->
                if (maxModelSwitch > 0 ){
                    this.maxModelSwitch = maxModelSwitch
                    //如果 末尾大于0 显示模式切换 多久模式
                    // 模式一直到 末尾的最大模式
                    dataBinding.modeSelection.visibility = View.VISIBLE
                    // Example: maxModelSwitch 4 fills the grid with 1, 2, 3, 4.
                    mDynamicControlItemAdapter.setNewInstance((1..maxModelSwitch).toMutableList())

                }
            }
        }

        //计算出 展示 阈值 对应的控件 数量
        countTheNumberOfSpeedControls(maxSpeed)
        countTheNumberOfInclineControls(maxSlope)
        countTheNumberOfResistanceControls(maxResistance)
        // Quick buttons are rebuilt from the raw maxima. Speed grade uses MAX_SPEED_GRADE, which
        // may still hold the value from an earlier Control when this one has none.
        countTheNumberOfSpeedGradeControls(MAX_SPEED_GRADE)

    }

    /**
     * Switches the speed range between the walking and running values from mControl; a repeated
     * call with the same mode returns at once.
     */
    fun settingModeSwitching(whetherWalkingMode:Boolean){

        if (currentWalkingMode == whetherWalkingMode){
            return
        }

        // The new mode is recorded before the support check, so on a device that rejects walking
        // the flag still changes and a repeated call is skipped.
        currentWalkingMode = whetherWalkingMode

        //如果当前设备支持模式切换
        if (mControl?.supportWalking != null &&  mControl?.supportWalking != 1){
            // A null supportWalking counts as supported; any value other than 1 ends the call here
            // and leaves the speed range unchanged.
            return
        }

        val maxSpeed :Double
        val minSpeed :Double

        // Walking shows the currentMode label and uses walkingMaxSpeed and walkingMinSpeed.
        // Running hides the label and uses speed and minSpeed, and a missing value is read as 0.0.
        if (whetherWalkingMode){
            //健走模式布局显示
            dataBinding.currentMode.visibility = View.VISIBLE
            //健走模式数值
            maxSpeed = mControl?.walkingMaxSpeed ?: 0.0
            minSpeed = mControl?.walkingMinSpeed ?: 0.0

        }else{
            //跑步模式布局隐藏
            dataBinding.currentMode.visibility = View.GONE
            //跑步模式数值
            maxSpeed = mControl?.speed ?: 0.0
            minSpeed = mControl?.minSpeed ?: 0.0
        }
        //如果传入的最大速度 大于 0 显示速度
        dataBinding.speedParent.visibility = if (maxSpeed > 0.0) View.VISIBLE else View.GONE

        // Only a positive maximum replaces the speed bounds and the quick buttons, and the pending
        // changeSpeed is not clamped to the new range. With a zero maximum the speed section and
        // the mode label are hidden, and the old bounds stay.
        if (maxSpeed > 0){
            MAX_SPEED = (maxSpeed * 10).toInt()
            MIN_SPEED = (minSpeed * 10).toInt()
            countTheNumberOfSpeedControls(maxSpeed)
        }else{
            dataBinding.currentMode.visibility = View.GONE
        }

    }

    /**
     * 计算速度控件
     * 以速度3为例： 假定跑步机速度范围 0.8 -- 8.0 km/h 控件显示相应就是 3 6 8
     * 控件最多显示 6 个
     */
    fun countTheNumberOfSpeedControls(maxSpeed: Double) {
        // The buttons are rebuilt from scratch on each call: all six are first made invisible and
        // disabled, then refilled from the new list.
        speedControlValue.clear()
        //先全部隐藏
        hideControlControlRules(dataBinding.digitalOne)
        hideControlControlRules(dataBinding.digitalTwo)
        hideControlControlRules(dataBinding.digitalThree)
        hideControlControlRules(dataBinding.digitalFour)
        hideControlControlRules(dataBinding.digitalFives)
        hideControlControlRules(dataBinding.digitalSix)

        // Values go in steps of 3, up to six buttons. Examples: 8.0 gives size 2 and remainder
        // 2.0, so the list is 3, 6, 8. 20.0 gives 3, 6, 9, 12, 15, 20, and 18.0 gives 3 through
        // 18. 2.0 gives just 2, and 0.0 leaves every button hidden.
        val size = (maxSpeed / 3).toInt()
        val remainder = maxSpeed % 3
        for (i in 1..size) {
            if (i <= 6){
                speedControlValue.add(i * 3.0)
            }
        }
        // When six or more multiples fit, the sixth slot goes to maxSpeed, so for a positive
        // maxSpeed the top speed can be reached with one tap.
        if (remainder > 0 && size >= 6) {
            speedControlValue.removeAt(speedControlValue.size - 1)
            speedControlValue.add(maxSpeed)
        }
        if (remainder > 0 && size < 6) {
            speedControlValue.add(maxSpeed)
        }
        if (remainder == 0.0 && size >= 6) {
            speedControlValue.removeAt(speedControlValue.size - 1)
            speedControlValue.add(maxSpeed)
        }
        // None of the branches leaves more than six values, so each index has a button.
        for (i in 0 until speedControlValue.size) {
            when (i) {
                0 -> {
                    controlDisplayClickRules(dataBinding.digitalOne, speedControlValue[i])
                }
                1 -> {
                    controlDisplayClickRules(dataBinding.digitalTwo, speedControlValue[i])
                }
                2 -> {
                    controlDisplayClickRules(dataBinding.digitalThree, speedControlValue[i])
                }
                3 -> {
                    controlDisplayClickRules(dataBinding.digitalFour, speedControlValue[i])
                }
                4 -> {
                    controlDisplayClickRules(dataBinding.digitalFives, speedControlValue[i])
                }
                5 -> {
                    controlDisplayClickRules(dataBinding.digitalSix, speedControlValue[i])
                }
            }
        }

        // Three or fewer values collapse the second row with GONE, while unused buttons in a row
        // that is in use stay INVISIBLE and keep their space.
        if (speedControlValue.size <= 3){
            dataBinding.digitalFour.visibility= View.GONE
            dataBinding.digitalFives.visibility= View.GONE
            dataBinding.digitalSix.visibility= View.GONE
        }
    }

    /**
     *  计算坡度控件数量  (不用计算比例 坡度最多 三个)
     */
    fun countTheNumberOfInclineControls(maxIncline: Int) {
        inclineControlValue.clear()
        hideControlControlRules(dataBinding.inclineOne)
        hideControlControlRules(dataBinding.inclineTwo)
        hideControlControlRules(dataBinding.inclineThree)

        // The same step-of-3 rule, capped at three buttons, on raw incline steps: 10 gives 3, 6,
        // 10 and 5 gives 3, 5. 12 gives 3, 6, 12, because the loop stops at 9 and the third slot
        // is then replaced by the maximum.
        val size = maxIncline / 3
        val remainder = maxIncline % 3
        for (i in 1..size) {
            LogUtils.v("在哪里  -->  计算坡度控件数量  $i")
            if (i <= 3){
                inclineControlValue.add(i * 3)
            }
        }

        if (remainder > 0 && size >= 3) {
            inclineControlValue.removeAt(inclineControlValue.size - 1)
            inclineControlValue.add(maxIncline)
        }
        if (remainder > 0 && size < 3) {
            inclineControlValue.add(maxIncline)
        }
        if (remainder == 0 && size >= 3) {
            inclineControlValue.removeAt(inclineControlValue.size - 1)
            inclineControlValue.add(maxIncline)
        }
        for (i in 0 until inclineControlValue.size) {
            when (i) {
                0 -> {
                    controlDisplayClickRules(dataBinding.inclineOne, inclineControlValue[i])
                }
                1 -> {
                    controlDisplayClickRules(dataBinding.inclineTwo, inclineControlValue[i])
                }
                2 -> {
                    controlDisplayClickRules(dataBinding.inclineThree, inclineControlValue[i])
                }
            }
        }
    }

    //计算出阻力控制数量  需要计算比例
    fun countTheNumberOfResistanceControls(maxResistance: Int) {
        resistanceControlValue.clear()
        hideControlControlRules(dataBinding.rsistanceOne)
        hideControlControlRules(dataBinding.rsistanceTwo)
        hideControlControlRules(dataBinding.rsistanceThree)
        hideControlControlRules(dataBinding.rsistanceFour)
        hideControlControlRules(dataBinding.rsistanceFives)
        hideControlControlRules(dataBinding.rsistanceSix)
        //控件数量控制的开发计算规则 以 3 为基准 ... 3 -6 -9
        val size = maxResistance / 3
        // The same rule as for speed, capped at six, on unscaled levels: 16 gives 3, 6, 9, 12, 15,
        // 16 and 24 gives 3, 6, 9, 12, 15, 24.
        val remainder = maxResistance % 3
        for (i in 1..size) {
            LogUtils.v("在哪里  -->  计算阻力控件数量  $i")
            if (i <= 6 ){
                resistanceControlValue.add(i * 3)
            }
        }

        if (remainder > 0 && size >= 6) {
            resistanceControlValue.removeAt(resistanceControlValue.size - 1)
            resistanceControlValue.add(maxResistance)
        }
        if (remainder > 0 && size < 6) {
            resistanceControlValue.add(maxResistance)
        }
        if (remainder == 0 && size >= 6) {
            resistanceControlValue.removeAt(resistanceControlValue.size - 1)
            resistanceControlValue.add(maxResistance)
        }
        for (i in 0 until resistanceControlValue.size) {
            when (i) {
                0 -> {
                    controlDisplayClickRules(dataBinding.rsistanceOne, resistanceControlValue[i])
                }
                1 -> {
                    controlDisplayClickRules(dataBinding.rsistanceTwo, resistanceControlValue[i])
                }
                2 -> {
                    controlDisplayClickRules(dataBinding.rsistanceThree, resistanceControlValue[i])
                }
                3 -> {
                    controlDisplayClickRules(dataBinding.rsistanceFour, resistanceControlValue[i])
                }
                4 -> {
                    controlDisplayClickRules(dataBinding.rsistanceFives, resistanceControlValue[i])
                }
                5 -> {
                    controlDisplayClickRules(dataBinding.rsistanceSix, resistanceControlValue[i])
                }
            }
        }
        //不超过三个时隐藏第二行
      if (resistanceControlValue.size<=3){

          dataBinding.rsistanceFour.visibility= View.GONE
          dataBinding.rsistanceFives.visibility= View.GONE
          dataBinding.rsistanceSix.visibility= View.GONE
      }

    }


    //计算出速度等级控制数量  控件数量最多6 个
    fun countTheNumberOfSpeedGradeControls(maxSpeedGrade: Int) {
        speedGradeControlValue.clear()
        hideControlControlRules(dataBinding.speedGearOne)
        hideControlControlRules(dataBinding.speedGearTwo)
        hideControlControlRules(dataBinding.speedGearThree)
        hideControlControlRules(dataBinding.speedGearFour)
        hideControlControlRules(dataBinding.speedGearFives)
        hideControlControlRules(dataBinding.speedGearSix)
        //控件数量控制的开发计算规则 以 6 为基准 ... 6
        val size = maxSpeedGrade / 6
        // Up to six grades, every grade gets a button, so 4 gives 1 to 4; a max of 0 gives none.
        if (maxSpeedGrade <= 6) {
            for (i in 1..maxSpeedGrade) {
                speedGradeControlValue.add(i)
            }
        } else {
            // Above six, grades are sampled from 0 in steps of max / 6 in integer division,
            // skipping 0 and stopping at six values, and the last one is then set to the maximum.
            // So 20 steps by 3 to 3, 6, 9, 12, 15, 20, and 8 steps by 1 to 1, 2, 3, 4, 5, 8.
            for (i in 0..maxSpeedGrade step  size) { //舍去首位
                if (i != 0 && speedGradeControlValue.size < 6) {
                    speedGradeControlValue.add(i)
                }
            }
            //修正阈值最后一个为MAX 阈值
            speedGradeControlValue[speedGradeControlValue.size - 1] = maxSpeedGrade
        }
        for (i in 0 until speedGradeControlValue.size) {
            when (i) {
                0 -> {
                    controlDisplayClickRules(dataBinding.speedGearOne, speedGradeControlValue[i])
                }
                1 -> {
                    controlDisplayClickRules(dataBinding.speedGearTwo, speedGradeControlValue[i])
                }
                2 -> {
                    controlDisplayClickRules(dataBinding.speedGearThree, speedGradeControlValue[i])
                }
                3 -> {
                    controlDisplayClickRules(dataBinding.speedGearFour, speedGradeControlValue[i])
                }
                4 -> {
                    controlDisplayClickRules(dataBinding.speedGearFives, speedGradeControlValue[i])
                }
                5 -> {
                    controlDisplayClickRules(dataBinding.speedGearSix, speedGradeControlValue[i])
                }
            }
        }

        //不超过三个时隐藏第二行
        if (speedGradeControlValue.size<=3){

            dataBinding.speedGearFour.visibility= View.GONE
            dataBinding.speedGearFives.visibility= View.GONE
            dataBinding.speedGearSix.visibility= View.GONE
        }


    }


    /**
     * 隐藏控件 并且不可用
     */
    private fun hideControlControlRules(textView: TextView) {
        // INVISIBLE keeps each button's place, so the visible ones stay in their columns.
        // Disabling stops touches from firing onClick for a slot whose quick value was not filled.
        textView.visibility = View.INVISIBLE
        textView.isEnabled = false
    }

    /**
     * 显示控件 并且可用 传入int数值
     */
    private fun controlDisplayClickRules(textView: TextView, number: Int) {
        textView.visibility = View.VISIBLE
        textView.isEnabled = true
        textView.text = number.toString()
    }

    /**
     * 显示控件 并且可用 传入 double数值
     */
    private fun controlDisplayClickRules(textView: TextView, number: Double) {
        textView.visibility = View.VISIBLE
        textView.isEnabled = true
        // Whole numbers lose the trailing .0, so 8.0 shows as 8 while 8.5 shows as 8.5.
        textView.text = if (number % 1 > 0.0) number.toString() else number.toInt()
            .toString()
    }


    /**
     * 是否为第一次刷新数据
     */
    var isRefreshDataForTheFirstTime: Boolean = true

    /**
     * Takes the device readings, with speed in tenths and resistance in resistanceUnit multiples.
     * The first call while isRefreshDataForTheFirstTime is true also adopts them as the pending
     * values, so the display does not start from the construction defaults.
     */
    fun refreshData(speed: Int, incline: Int, resistance: Int) {
        if (isRefreshDataForTheFirstTime){
            changeSpeed = speed
            changeIncline = incline
            changeResistance = resistance
            //第一次进来设置为false
            isRefreshDataForTheFirstTime = false
        }
        currentSpeed = speed
        currentIncline = incline
        currentResistance = resistance
        //如果速度指令与当前速度相同 且 指令状态为 true 就重置指令
        if (currentSpeed == changeSpeed && speedInstructionStatus.getInstructionStatus()) {
            // The device has reached the target, so the outstanding command is cleared.
            changeSpeed = speed
            //重置指令
            speedInstructionStatus.resetControlCommand()
        }

        //如果 当前值 和保存的不一样 并且 没有改变值的指令 更新
        if (currentSpeed != changeSpeed && !speedInstructionStatus.getInstructionStatus()) {
            // No command is outstanding, so a change made on the device itself replaces the
            // pending value.
            changeSpeed = speed
        }

        //如果到达数据同步界限 直接修改数值 并清除指令
        if (speedInstructionStatus.whetherSynchronizeData()) {
            // Once the InstructionStatus reports that its sync limit is reached, the reading
            // replaces the target and the command is cleared, even if the device never reached the
            // target.
            changeSpeed = speed
            speedInstructionStatus.resetControlCommand()
        }


        //如果坡度指令与当前坡度相同 且 指令状态为 true 就重置指令
        if (currentIncline == changeIncline && inclineInstructionStatus.getInstructionStatus()) {
            // The same three-step reconciliation as for speed, applied to incline.
            changeIncline = incline
            inclineInstructionStatus.resetControlCommand()
        }
        //如果 当前值 和保存的不一样 并且 没有改变值的指令 更新
        if (currentIncline != changeIncline && !inclineInstructionStatus.getInstructionStatus()) {
            changeIncline = incline
        }
        if (inclineInstructionStatus.whetherSynchronizeData()) {
            changeIncline = incline
            inclineInstructionStatus.resetControlCommand()
        }

        //如果阻力指令与当前阻力相同 且 指令状态为 true 就重置指令
        if (currentResistance == changeResistance && resistanceInstructionStatus.getInstructionStatus()) {
            // The same reconciliation again, applied to resistance.
            changeResistance = resistance
            resistanceInstructionStatus.resetControlCommand()
        }

        //如果 当前值 和保存的不一样 并且 没有改变值的指令 更新
        if (currentResistance != changeResistance && !resistanceInstructionStatus.getInstructionStatus()) {
            changeResistance = resistance
        }
        if (resistanceInstructionStatus.whetherSynchronizeData()) {
            changeResistance = resistance
            resistanceInstructionStatus.resetControlCommand()
        }
        // Speed grade is redrawn too, from the last value given to refreshDeviceDataExpansion.
        refreshSpeedDisplay()
        refreshInclineDisplay()
        refreshResistanceDisplay()
        refreshSpeedGradeDisplay()
    }

    //是否为第一次刷新设备扩展 速度等级
    var isRefreshDataForDeviceDataExpansion: Boolean = true

    //速度等级
    fun refreshDeviceDataExpansion(speedGrade: Int) {
        // The same first-call adoption and reconciliation as refreshData, for the speed grade
        // alone, with its own first-call flag.
        if (isRefreshDataForDeviceDataExpansion) {
            changeSpeedGrade = speedGrade
            isRefreshDataForDeviceDataExpansion = false
        }

        currentSpeedGrade = speedGrade

        //如果速度等级指令与当前速度等级相同 且 指令状态为 true 就重置指令
        if (currentSpeedGrade == changeSpeedGrade && speedGradeInstructionStatus.getInstructionStatus()) {
            changeSpeedGrade = speedGrade
            speedGradeInstructionStatus.resetControlCommand()
        }

        //如果 当前值 和保存的不一样 并且 没有改变值的指令 更新
        if (currentSpeedGrade != changeSpeedGrade && !speedGradeInstructionStatus.getInstructionStatus()) {
            changeSpeedGrade = speedGrade
        }

        if (speedGradeInstructionStatus.whetherSynchronizeData()) {
            changeSpeedGrade = speedGrade
            speedGradeInstructionStatus.resetControlCommand()
        }

        refreshSpeedGradeDisplay()


    }

    //速度是否修改指令实体
    var speedInstructionStatus = InstructionStatus()

    //坡度是否修改指令实体
    var inclineInstructionStatus = InstructionStatus()

    //阻力是否修改指令实体
    var resistanceInstructionStatus = InstructionStatus()

    //速度等级是否修改指令实体
    var speedGradeInstructionStatus = InstructionStatus()

    //刷新方法
    private fun refreshSpeedDisplay() {
        // The pending value is shown whenever it differs from the reading, so a target that was
        // sent appears before the device reports it.
        var refreshSpeed = currentSpeed
        if (currentSpeed != changeSpeed) {
            refreshSpeed = changeSpeed
        }
        // Tenths are split into whole and decimal parts, so 65 shows as 6.5 and 120 shows as 12.0.
        dataBinding.speed.text = "${refreshSpeed / 10}.${refreshSpeed % 10}"
    }

    //刷新坡度的方法
    private fun refreshInclineDisplay() {
        var refreshIncline = currentIncline
        if (currentIncline != changeIncline) {
            refreshIncline = changeIncline
        }
        dataBinding.incline.text = refreshIncline.toString()
    }

    //刷新阻力的方法
    private fun refreshResistanceDisplay() {
        var refreshResistance = currentResistance
        if (currentResistance != changeResistance) {
            refreshResistance = changeResistance
        }
        // Dividing by resistanceUnit shows levels; integer division drops any part of a unit.
        dataBinding.resistance.text = (refreshResistance / EquipmentControlUtils.resistanceUnit).toString()
    }

    //刷新速度等级的方法
    private fun refreshSpeedGradeDisplay() {
        var refreshSpeedGrade = currentSpeedGrade
        if (currentSpeedGrade != changeSpeedGrade) {
            refreshSpeedGrade = changeSpeedGrade
        }
        dataBinding.speedGear.text = refreshSpeedGrade.toString()
    }

    //重置修改信息 一般的设备开始运动重制
    fun resetModificationInformation(){
        // Only the change lists are cleared; the pending values and the command states are kept.
        changeSpeedList.clear()
        changeInclineList.clear()
        changeResistanceList.clear()
        changeSpeedGradeList.clear()
    }
}
