/*
 * Holds what is known about one Sunny-protocol device: advertisement fields, its main and sub
 * class, which measurements it reports, which settings it accepts, and how its target,
 * programming, user and equilibrium modes are set up. Every field starts empty, false, 0 or
 * UNKNOWN, so an instance nobody has filled reports no support at all. The derived flags read only
 * the two class fields. The three string methods split the flags into device information, data
 * callback switches and equipment directives.
 */
package com.ellarix.bluetooth.bean

import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum
import com.ellarix.bluetooth.type.SunnyDeviceMainClassEnum
import java.io.Serializable

/**
 * Sunny 协议设备信息：来自广播数据（蓝牙名、制造商数据、设备分类）和设备基本信息查询。
 */
class SunnyDeviceInformation : Serializable {

    // 广播：蓝牙名
    var bluetoothName: String = ""

    // 广播：制造商数据 —— 报头、通信协议分类、制造商标识、MAC
    var baotou: String = ""
    /**
     * These strings are non-null and default to empty, so string templates print '' rather than
     * null until they are assigned.
     */
    var communicationProtocolClassification: String = ""
    var manufacturersLogo: String = ""
    var macAddress: String = ""

    // 设备分类
    var deviceMainClass: SunnyDeviceMainClassEnum = SunnyDeviceMainClassEnum.UNKNOWN
    /**
     * This field is combined with deviceMainClass in isFitnessHorseRidingMachine, which is true
     * only for HorseRidingMachine with ElectronicControl; HorseRidingMachine with UNKNOWN gives
     * false.
     */
    var deviceFromClass: SunnyDeviceFromClassEnum = SunnyDeviceFromClassEnum.UNKNOWN

    // 功能支持开关
    var speedSupportedSwitch = false
    /**
     * With speed above, these make fifteen capability flags, all printed by toDeviceInformation.
     */
    var cadenceSupportedSwitch = false
    var powerSupportedSwitch = false
    var energySupportedSwitch = false
    var heartRateSupportedSwitch = false
    var trainingTimeSupportedSwitch = false
    var countSupportedSwitch = false
    var distanceSupportedSwitch = false
    var resistanceLevelSupportedSwitch = false
    var inclinationSupportedSwitch = false
    var modeSwitchSupportedSwitch = false
    var movementDirectionSupportedSwitch = false
    var stepSupportedSwitch = false
    var numberFloorsSupportedSwitch = false
    var heightSupportedSwitch = false

    // 运动参数可设开关 / 数据回调开关
    var setSpeed = false
    /**
     * setSpeed through setSystemUnit, seven flags in all, are printed by
     * toDataCallbackSwitchString.
     */
    var setSpeedLevel = false
    var setResistance = false
    var setInclination = false
    var setMovementDirection = false
    var setModeSwitch = false
    var setSystemUnit = false
    /**
     * From here on, the four mode switches are printed by toEquipmentDirectiveString, not
     * toDataCallbackSwitchString.
     */
    var setTargetMode = false
    var setUserCustomMode = false
    var setEqualizeMode = false
    var setProgrammingMode = false

    // 目标模式配置
    var supportTargetTime = false
    /**
     * These are the target kinds the device supports, each false until set and printed inside
     * target[...].
     */
    var supportTargetCalories = false
    var supportTargetDistance = false
    var supportTargetHeartRateAlarm = false
    var supportTargetNumberOfTimes = false
    var supportTargetSteps = false

    // 编程模式配置
    var programmingModeQuantity = 0
    var programmingModeSpeed = false
    var programmingModeSpeedGear = false
    var programmingModeSlope = false
    var programmingModeResistance = false
    /**
     * The Int fields here stay 0 until filled, so a real 0 cannot be told apart from a value that
     * was never set.
     */
    var programmingModeDefaultStartTime = 0
    var programmingModeNumberOfSegments = 0

    // 用户模式配置
    var userModeQuantity = 0
    /**
     * The user-mode fields mirror the programming-mode ones field for field and print in the same
     * order.
     */
    var userModeSpeed = false
    var userModeSpeedGear = false
    var userModeSlope = false
    var userModeResistance = false
    var userModeDefaultStartTime = 0
    var userModeNumberOfSegments = 0

    // 平衡模式配置
    var equilibriumModeHeartRateMaintaining = false
    var equilibriumModeWattsKeep = false

    /**
     * 骑马机类
     */
    val isRidingMachine: Boolean
        get() = deviceMainClass == SunnyDeviceMainClassEnum.HorseRidingMachine

    /**
     * 踏步机类
     */
    val isBike: Boolean
        get() = deviceMainClass == SunnyDeviceMainClassEnum.Bike

    /**
     * 电控骑马机
     */
    val isFitnessHorseRidingMachine: Boolean
        get() = isRidingMachine && deviceFromClass == SunnyDeviceFromClassEnum.ElectronicControl

    /**
     * Builds one line with the advertisement fields, the two classes and the fifteen capability
     * flags, leaving out the set*, target and mode fields. Enums print through their toString,
     * which is the constant name unless overridden.
     */
    fun toDeviceInformation(): String {
        return "SunnyDeviceInformation(bluetoothName='$bluetoothName', baotou='$baotou', " +
                "communicationProtocolClassification='$communicationProtocolClassification', " +
                "manufacturersLogo='$manufacturersLogo', macAddress='$macAddress', " +
                "deviceMainClass=$deviceMainClass, deviceFromClass=$deviceFromClass, " +
                "speed=$speedSupportedSwitch, cadence=$cadenceSupportedSwitch, power=$powerSupportedSwitch, " +
                "energy=$energySupportedSwitch, heartRate=$heartRateSupportedSwitch, " +
                "trainingTime=$trainingTimeSupportedSwitch, count=$countSupportedSwitch, " +
                "distance=$distanceSupportedSwitch, resistanceLevel=$resistanceLevelSupportedSwitch, " +
                "inclination=$inclinationSupportedSwitch, modeSwitch=$modeSwitchSupportedSwitch, " +
                "movementDirection=$movementDirectionSupportedSwitch, step=$stepSupportedSwitch, " +
                "numberFloors=$numberFloorsSupportedSwitch, height=$heightSupportedSwitch)"
    }

    /**
     * Prints only seven of the eleven set* flags. For example, setSpeed true with the rest false
     * gives DataCallbackSwitch(speed=true, speedLevel=false, ...).
     */
    fun toDataCallbackSwitchString(): String {
        return "DataCallbackSwitch(speed=$setSpeed, speedLevel=$setSpeedLevel, resistance=$setResistance, " +
                "inclination=$setInclination, movementDirection=$setMovementDirection, " +
                "modeSwitch=$setModeSwitch, systemUnit=$setSystemUnit)"
    }

    /**
     * Prints the four mode switches, then the target, programming, user and equilibrium groups in
     * brackets, with Int fields as plain numbers such as segments=0.
     */
    fun toEquipmentDirectiveString(): String {
        return "EquipmentDirective(targetMode=$setTargetMode, userCustomMode=$setUserCustomMode, " +
                "equalizeMode=$setEqualizeMode, programmingMode=$setProgrammingMode, " +
                "target[time=$supportTargetTime, calories=$supportTargetCalories, distance=$supportTargetDistance, " +
                "heartRateAlarm=$supportTargetHeartRateAlarm, times=$supportTargetNumberOfTimes, steps=$supportTargetSteps], " +
                "programming[quantity=$programmingModeQuantity, speed=$programmingModeSpeed, " +
                "speedGear=$programmingModeSpeedGear, slope=$programmingModeSlope, resistance=$programmingModeResistance, " +
                "defaultTime=$programmingModeDefaultStartTime, segments=$programmingModeNumberOfSegments], " +
                "user[quantity=$userModeQuantity, speed=$userModeSpeed, speedGear=$userModeSpeedGear, " +
                "slope=$userModeSlope, resistance=$userModeResistance, defaultTime=$userModeDefaultStartTime, " +
                "segments=$userModeNumberOfSegments], " +
                "equilibrium[heartRate=$equilibriumModeHeartRateMaintaining, watts=$equilibriumModeWattsKeep])"
    }
}
