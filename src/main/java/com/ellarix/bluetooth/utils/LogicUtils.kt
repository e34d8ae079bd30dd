/*
 * Classifies the connected equipment by reading the shared BaseBleService.type code and, for some
 * Sunny machines, BaseBleService.mSunnyDeviceFromClassEnum. The deviceType getter maps codes onto
 * DeviceType values, and several flags are built on it, while others compare the raw code
 * directly. Nothing is cached: every property is recomputed on each read, so results follow
 * whatever the service fields hold at that moment.
 */
package com.ellarix.bluetooth.utils

import com.ellarix.bluetooth.DeviceType
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.SunnyDeviceFromClassEnum

object LogicUtils {


    /**
     * Checks run top to bottom and the first matching code wins; each access re-reads
     * BaseBleService.type.
     */
    val deviceType: DeviceType
        get() {
            // Codes 0 and 5 both mean the plain treadmill; any code not listed below, unknown ones
            // included, falls through to Bicycle.
            return if (BaseBleService.type == 0 ||
                BaseBleService.type == 5
            ) {
                DeviceType.Treadmill
            } else if (BaseBleService.type == BaseBleService.EQUIPMENT_TYPE_CADENCE) {
                DeviceType.Cadence
            } else if (BaseBleService.type == 10001) {
                DeviceType.TreadmillFTMS
            } else if (BaseBleService.type == 10002) {
                DeviceType.RowerFTMS
            } else if (BaseBleService.type == 10003) {
                DeviceType.IndoorBikeFTMS
            } else if (BaseBleService.type == 10004) {
                DeviceType.CrossFTMS
            } else if (BaseBleService.type == 20005) {
                DeviceType.HorseRidingMachineSunny
            } else if (BaseBleService.type == 20004) {
                DeviceType.BikeSunny
            } else if (BaseBleService.type == 20001) {
                DeviceType.MiniBikeSunny
            } else if (BaseBleService.type == 20006) {
                DeviceType.MiniEllipticalSunny  //迷你 椭圆机
            } else if (BaseBleService.type == 20007) {
                DeviceType.StaircaseMachineSunny //Sunny的 爬梯机
            } else {
                /**
                 * 其他类型统一为 Bicycle
                 */
                DeviceType.Bicycle
            }

        }

    /**
     * 是否是无数据状态连接的设备
     */
    val isNoDeviceStateDevice: Boolean
        get() {
            // Because && binds tighter than ||, the ElectronicControl exclusion limits only
            // MiniBikeSunny, MiniEllipticalSunny and StaircaseMachineSunny. Bicycle, Cadence, the
            // three non-treadmill FTMS types, HorseRidingMachineSunny and BikeSunny qualify
            // whatever their from-class, and neither treadmill type ever does. Each deviceType
            // reference re-runs the whole mapping chain.
            return deviceType === DeviceType.Bicycle || deviceType === DeviceType.Cadence
                    || deviceType === DeviceType.RowerFTMS || deviceType === DeviceType.IndoorBikeFTMS
                    || deviceType === DeviceType.CrossFTMS || deviceType === DeviceType.HorseRidingMachineSunny || deviceType === DeviceType.BikeSunny
                    || deviceType === DeviceType.MiniBikeSunny && BaseBleService.mSunnyDeviceFromClassEnum !== SunnyDeviceFromClassEnum.ElectronicControl
                    || deviceType === DeviceType.MiniEllipticalSunny && BaseBleService.mSunnyDeviceFromClassEnum !== SunnyDeviceFromClassEnum.ElectronicControl
                    || deviceType === DeviceType.StaircaseMachineSunny && BaseBleService.mSunnyDeviceFromClassEnum !== SunnyDeviceFromClassEnum.ElectronicControl
        }

    /**
     * Only codes 0 and 5 qualify; isTreadmill below also accepts TreadmillFTMS.
     */
    val isSportsShowTreadmill: Boolean
        get() = deviceType === DeviceType.Treadmill

    val isTreadmill: Boolean
        get() = deviceType === DeviceType.Treadmill || deviceType === DeviceType.TreadmillFTMS
    val isFtmsTreadmill: Boolean
        get() = deviceType === DeviceType.TreadmillFTMS
    /**
     * Tests the raw code instead of deviceType, with the same result, since 10003 is the only code
     * mapped to IndoorBikeFTMS.
     */
    val isIndoorBikeFTMS: Boolean
        get() = BaseBleService.type == 10003

    /**
     * 是骑马机
     */
    val isSunnyRidingMachine: Boolean
        get() = BaseBleService.type == 20005

    /**
     * 是骑车机
     */
    val isSunnyBike: Boolean
        get() = BaseBleService.type == 20004

    /**
     * 是迷你单车
     */
    val isSunnyMiniBike: Boolean
        get() = BaseBleService.type == 20001

    /**
     * 是迷你椭圆机
     */
    val isSunnyMiniElliptical: Boolean
        get() = BaseBleService.type == 20006

    /**
     *
     * 是电控的迷你单车
     */
    val isSunnyElectricControlMiniBike: Boolean
        get() = BaseBleService.type == 20001 && BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl

    /**
     * 是电控的迷你椭圆机
     */
    val isSunnyElectricControlMiniElliptical: Boolean
        get() = BaseBleService.type == 20006 && BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl

    /**
     * 是跑步机 或电控的迷你单车 迷你椭圆机 爬梯机
     */
    fun whetherContinueMoveEquipment(): Boolean =
        isTreadmill || isSunnyElectricControlMiniBike || isSunnyElectricControlMiniElliptical || isSunnyElectricControStaircaseMachine

    /**
     * 是电控的骑马机
     * @return Boolean
     */
    val isFitnessHorseRidingMachine: Boolean
        get() = BaseBleService.type == 20005 && BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl


    /**
     * Matches exactly the code that deviceType maps to Cadence, unless that constant is 0 or 5,
     * which the treadmill branch would claim first.
     */
    val isCadence:Boolean  get() = BaseBleService.type == BaseBleService.EQUIPMENT_TYPE_CADENCE


    /**
     * 是普通的 Sunny爬梯机
     */
    val isSunnyStaircaseMachine: Boolean
        get() = BaseBleService.type == 20007

    /**
     * 是电控的  Sunny爬梯机
     */
    val isSunnyElectricControStaircaseMachine: Boolean
        get() = BaseBleService.type == 20007 && BaseBleService.mSunnyDeviceFromClassEnum == SunnyDeviceFromClassEnum.ElectronicControl


}
