/*
 * Holds the band's reported readings and alarm settings, and round-trips them through an Android
 * Parcel. Parcel values have no names, so writeToParcel and createFromParcel must keep the same
 * field order and types. toString shows default values as placeholders: an empty firmware string,
 * a power of 0, and a value of -1 in either alarm field each print as not yet obtained.
 */
package com.ellarix.bluetooth.watchband

import android.os.Parcel
import android.os.Parcelable

/**
 * 心率手环返回的数据实体
 */
data class HeartRateWatchBandDataReturned(
    /** 时间戳 */
    var timeStamps: Long = 0,
    /** 心率 */
    var heartRate: Int = 0,
    /** 协议版本 */
    var protocolVersion: Int = 0,
    /** 步数 */
    var steps: Int = 0,
    /** 步频 */
    var stepFrequency: Int = 0,
    /** 卡路里 */
    var calories: String = "",
    /** 设备电量 */
    var power: Int = 0,
    /** 固件版本 */
    var firmwareVersion: String = "",
    /** 心率报警开关 */
    var heartRateAlarmSwitch: Int = -1,
    /** 心率报警值 */
    var heartRateAlarmValue: Int = -1
) : Parcelable {

    override fun toString(): String {

        val firmware = if (firmwareVersion.isEmpty()) "待获取" else firmwareVersion
        // A real 0% power reading looks the same as the default, so it also prints the placeholder
        // rather than "0%".
        val powerString = if (power == 0) "待获取" else "$power%"
        // -1 means not yet read and exactly 1 means on. Every other value, such as 0 or 2, prints
        // as off.
        val alarmSwitch =
            if (heartRateAlarmSwitch == -1) "未获取" else if (heartRateAlarmSwitch == 1) "开" else "关"
        val alarmValue = if (heartRateAlarmValue == -1) "未获取" else heartRateAlarmValue.toString()

        return "设备返回数据 : " +
                "\n协议版本 = $protocolVersion" +
                "\n固件版本 = $firmware" +
                "\n设备电量 = $powerString" +
                "\n心率 = $heartRate" +
                "\n步数 = $steps" +
                "\n步频 = $stepFrequency" +
                "\n卡路里 = $calories" +
                "\n时间戳 = $timeStamps" +
                "\n心率报警开关 = $alarmSwitch" +
                "\n心率报警值 = $alarmValue"
    }

    /**
     * Writes ten values in constructor order: one long, four ints, a string, an int, a string and
     * two ints. Adding or reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(timeStamps)
            writeInt(heartRate)
            writeInt(protocolVersion)
            writeInt(steps)
            writeInt(stepFrequency)
            writeString(calories)
            writeInt(power)
            writeString(firmwareVersion)
            writeInt(heartRateAlarmSwitch)
            writeInt(heartRateAlarmValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateWatchBandDataReturned> {
        override fun createFromParcel(parcel: Parcel): HeartRateWatchBandDataReturned {
            // Each read is matched to a constructor parameter purely by its position. Both
            // readString()!! calls throw if the parcel holds a null at that point.
            return parcel.run {
                HeartRateWatchBandDataReturned(
                    readLong(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<HeartRateWatchBandDataReturned?> {
            return arrayOfNulls(size)
        }
    }


}
