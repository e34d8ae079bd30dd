/*
 * DeviceData holds one snapshot of the device's live readings and settings, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the nested SunnyDataBean first, then
 * the ints and strings, then each enum as its constant name, and finally a count followed by each
 * ProgramModeData. Creator.createFromParcel reads these values back in exactly the same order and
 * rebuilds the object through the constructor. The helper methods turn the raw mode codes into
 * booleans or small numbers. addModeInformation writes program segments into modeInformationList,
 * which starts with three default slots.
 */
package com.ellarix.bluetooth.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.bluetooth.enuma.sunny.SunnyProcedureModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyTargetModeEnum
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import java.util.ArrayList

/**
 * 设备实时信息
 */
data class DeviceData(
    // 设备基本信息
    var sunnyDataBean: SunnyDataBean = SunnyDataBean(),
    /**
     * 速度控制值*10 (km/h)
     */
    var speedControlValue: Int = 0,
    /**
     * 坡度控制值 0.1 %值调整
     */
    var inclineControlValue: Int = 0,
    /**
     * 按键模式 2003-速度调校档位 2004-坡度调校档位 7000-计步模式
     */
    var deviceMode: String = "",
    /**
     *  0 - 255，返回当前步数的计数值
     */
    var strideCount: Int = 0,
    /**
     * 提示音模式 7200-静音   7201-默认提示音 7202-礼貌提示音
     */
    var buzzerMode: String = "",
    /**
     * 速度档位
     */
    var speedLevel: Int = 0,


    // ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
    // 跑台协议数据
    /**
     * 转向
     * 00为正转
     */
    var movementDirection: Int = 0,
    /**
     * 跑台模式切换
     */
    var modeSwitch: Int = 0,
    /**
     * 用户身高
     */
    var height: Int = 0,
    /**
     * 用户脚步频率
     */
    var stepsFrequency: Int = 0,
    /**
     * 走台爬楼梯层数
     */
    var floors: Int = 0,
    /**
     * 跑台状态
     */
    var sunnydevicestateenum: SunnyDeviceStateEnum = SunnyDeviceStateEnum.NoStatus,
    /**
     * 当前模式的类型
     */
    var sunnyProcedureModeType: SunnyProcedureModeType = SunnyProcedureModeType.NONE,
    /**
     * 目标模式
     */
    var sunnyTargetModeEnum: SunnyTargetModeEnum = SunnyTargetModeEnum.TARGET_MODE_NONE,
    /**
     * 目标模式段落
     */
    var paragraphIndex: Int = -1,
    /**
     * 当前运动模式
     */
    var currentSegmentPosition: Int = -1,
    /**
     * 目标值
     */
    var targetValue: Int = -1,
    /**
     * 已运动时间
     */
    var setupExerciseTime: Int = -1,
    /**
     * 所有模式的模式信息
     */
    var modeInformationList: ArrayList<ProgramModeData> = arrayListOf<ProgramModeData>(
        ProgramModeData(),
        ProgramModeData(),
        ProgramModeData()
    ),

) :
    Parcelable {
    /**
     * 当前提示音模式
     * @return [Int] 0-静音   1-默认提示音 2-礼貌提示音 -1 消息无效
     */
    fun currentBuzzerMode(): Int {
        // The buzzer code string is mapped to a small index, so "7202" gives 2; any code outside
        // the three listed gives -1.
        return when (buzzerMode) {
            "7200" -> 0
            "7201" -> 1
            "7202" -> 2
            else -> -1
        }
    }

    /**
     * 跑台当前模式是不否走步模式
     * @return [Boolean] 是返回true 否则返回false
     */
    fun whetherWalkingMode(): Boolean {
        // This is true only when deviceMode matches the code "7000" exactly; every other value
        // gives false.
        return this.deviceMode == "7000"
    }

    /**
     * 返回正向转动
     * @return [Boolean] 是返回true 否则返回false
     */
    fun forwardRotation(): Boolean {
        // Only a direction value of 0 counts as forward; any other number gives false.
        return this.movementDirection == 0
    }


    /**
     * 添加模块运动信息
     * @param programModeData 模式信息
     */
    fun addModeInformation(programModeData: ProgramModeData) {
        // item points to the same ArrayList as the property, so the assignment below changes this
        // object's list in place.
        val item = modeInformationList
        // paragraphIndex is 1-based. With the default three slots, index 3 writes slot 2, while
        // index 4 fails this check and the call does nothing.
        if (item.size >= programModeData.paragraphIndex) {
            item[programModeData.paragraphIndex - 1] = programModeData
        }
    }

    /**
     * sunnyDataBean is left out of this text, and the device state is printed first under its own
     * label.
     */
    override fun toString(): String {
        return "DeviceData(设备状态=${sunnydevicestateenum}, " +
                "speedControlValue=$speedControlValue, " +
                "inclineControlValue=$inclineControlValue, " +
                "deviceMode='$deviceMode', " +
                "strideCount=$strideCount, " +
                "buzzerMode='$buzzerMode', " +
                "speedLevel=$speedLevel, " +
                "movementDirection=$movementDirection, " +
                "modeSwitch=$modeSwitch, " +
                "height=$height, " +
                "stepsFrequency=$stepsFrequency, " +
                "floors=$floors," +
                "sunnyProcedureModeType=$sunnyProcedureModeType, " +
                "sunnyTargetModeEnum=$sunnyTargetModeEnum, " +
                "paragraphIndex=$paragraphIndex, " +
                "currentSegmentPosition=$currentSegmentPosition, " +
                "targetValue=$targetValue, " +
                "setupExerciseTime=$setupExerciseTime, " +
                "modeInformationList=$modeInformationList)"
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the contract with createFromParcel. Adding, removing or moving
     * a field means making the same change on the read side, or every later value is read into the
     * wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        sunnyDataBean.writeToParcel(dest, flags)
        dest.writeInt(speedControlValue)
        dest.writeInt(inclineControlValue)
        dest.writeString(deviceMode)
        dest.writeInt(strideCount)
        dest.writeString(buzzerMode)
        dest.writeInt(speedLevel)
        dest.writeInt(movementDirection)
        dest.writeInt(modeSwitch)
        dest.writeInt(height)
        dest.writeInt(stepsFrequency)
        dest.writeInt(floors)
        // Enums are written as their constant names and rebuilt with valueOf, so renaming a
        // constant breaks reading parcels written under the old name.
        dest.writeString(sunnydevicestateenum.name)
        dest.writeString(sunnyProcedureModeType.name)
        dest.writeString(sunnyTargetModeEnum.name)
        dest.writeInt(paragraphIndex)
        dest.writeInt(currentSegmentPosition)
        dest.writeInt(targetValue)
        dest.writeInt(setupExerciseTime)
        // The size is written before the entries so the reader knows how many ProgramModeData
        // objects follow. This keeps the list length even when it is not three.
        dest.writeInt(modeInformationList.size)
        modeInformationList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * The reader mirrors writeToParcel step by step and passes every value by name to the
     * constructor.
     */
    class Creator : Parcelable.Creator<DeviceData> {
        override fun createFromParcel(parcel: Parcel): DeviceData {
            val sunnyDataBean = SunnyDataBean.CREATOR.createFromParcel(parcel)
            val speedControlValue = parcel.readInt()
            val inclineControlValue = parcel.readInt()
            // writeToParcel always writes a non-null String here, so the !! assertion is expected
            // to hold. A null value would throw here.
            val deviceMode = parcel.readString()!!
            val strideCount = parcel.readInt()
            val buzzerMode = parcel.readString()!!
            val speedLevel = parcel.readInt()
            val movementDirection = parcel.readInt()
            val modeSwitch = parcel.readInt()
            val height = parcel.readInt()
            val stepsFrequency = parcel.readInt()
            val floors = parcel.readInt()
            // valueOf throws IllegalArgumentException if the stored name does not match any
            // constant.
            val sunnydevicestateenum = SunnyDeviceStateEnum.valueOf(parcel.readString()!!)
            val sunnyProcedureModeType = SunnyProcedureModeType.valueOf(parcel.readString()!!)
            val sunnyTargetModeEnum = SunnyTargetModeEnum.valueOf(parcel.readString()!!)
            val paragraphIndex = parcel.readInt()
            val currentSegmentPosition = parcel.readInt()
            val targetValue = parcel.readInt()
            val setupExerciseTime = parcel.readInt()
            val count = parcel.readInt()
            // The rebuilt list replaces the constructor's three default entries, so the result has
            // exactly count items.
            val item = ArrayList<ProgramModeData>(count)
            for (i in 0 until count) {
                item.add(ProgramModeData.CREATOR.createFromParcel(parcel))
            }
            return DeviceData(
                sunnyDataBean = sunnyDataBean,
                speedControlValue = speedControlValue,
                inclineControlValue = inclineControlValue,
                deviceMode = deviceMode,
                strideCount = strideCount,
                buzzerMode = buzzerMode,
                speedLevel = speedLevel,
                movementDirection = movementDirection,
                modeSwitch = modeSwitch,
                height = height,
                stepsFrequency = stepsFrequency,
                floors = floors,
                sunnydevicestateenum = sunnydevicestateenum,
                sunnyProcedureModeType = sunnyProcedureModeType,
                sunnyTargetModeEnum = sunnyTargetModeEnum,
                paragraphIndex = paragraphIndex,
                currentSegmentPosition = currentSegmentPosition,
                targetValue = targetValue,
                setupExerciseTime = setupExerciseTime,
                modeInformationList = item
            )
        }

        /**
         * Android calls this to create typed arrays of DeviceData. The slots start out null.
         */
        override fun newArray(size: Int): Array<DeviceData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceData> = Creator()
    }
}
