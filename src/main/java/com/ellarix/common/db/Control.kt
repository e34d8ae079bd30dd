/*
 * Holds a device's nullable control ranges and capability flags and makes them Parcelable without
 * losing nulls. Every field is written as a 0/1 presence int followed by its value only when
 * present. The Parcel constructor reads the same sequence back through the private companion
 * helpers. programMode uses the same presence flag and delegates its body to ProgramMode's own
 * parceling.
 */
package com.ellarix.common.db

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备的可控范围与控制能力（DeviceBean.control，Room 中以 JSON 保存）。
 * Every field is nullable: a field the server leaves out stays null and callers keep their own
 * default for it.
 */
data class Control(
    //最大速度
    val speed: Double? = null,
    //最小速度
    val minSpeed: Double? = null,
    //最大坡度
    val incline: Int? = null,
    //最小坡度
    val minIncline: Int? = null,
    //最大阻力
    val maxResistance: Int? = null,
    //最小阻力
    val minResistance: Int? = null,
    //最大速度等级
    val maxSpeedLvl: Int? = null,
    //最小速度等级
    val minSpeedLvl: Int? = null,
    //是否支持走步模式，1 为支持
    val supportWalking: Int? = null,
    //走步模式最大速度
    val walkingMaxSpeed: Double? = null,
    //走步模式最小速度
    val walkingMinSpeed: Double? = null,
    //是否支持方向控制
    val directionsSwitch: Boolean? = null,
    //是否支持负坡度
    val lowerInclineSwitch: Boolean? = null,
    //负坡度的下限
    val lowerIncline: Int? = null,
    //模式数量，大于 0 时显示模式切换
    val maxModelSwitch: Int? = null,
    //是否为无线设备
    val wirelessDevice: Boolean? = null,
    //是否支持自定义程序
    val customizeMode: Boolean? = null,
    //程序模式
    val programMode: ProgramMode? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; each one is a 0/1 presence flag
     * followed by its value.
     */
    constructor(parcel: Parcel) : this(
        readDouble(parcel),
        readDouble(parcel),
        readInt(parcel),
        readInt(parcel),
        readInt(parcel),
        readInt(parcel),
        readInt(parcel),
        readInt(parcel),
        readInt(parcel),
        readDouble(parcel),
        readDouble(parcel),
        readBoolean(parcel),
        readBoolean(parcel),
        readInt(parcel),
        readInt(parcel),
        readBoolean(parcel),
        readBoolean(parcel),
        if (parcel.readInt() == 0) null else ProgramMode.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order must match the Parcel constructor field for field. Moving or inserting one
     * entry shifts every later read, and mixing an Int and a Double slot misreads the bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeDouble(parcel, speed)
        writeDouble(parcel, minSpeed)
        writeInt(parcel, incline)
        writeInt(parcel, minIncline)
        writeInt(parcel, maxResistance)
        writeInt(parcel, minResistance)
        writeInt(parcel, maxSpeedLvl)
        writeInt(parcel, minSpeedLvl)
        // supportWalking is an Int, so it goes through the int helper rather than the boolean one.
        writeInt(parcel, supportWalking)
        writeDouble(parcel, walkingMaxSpeed)
        writeDouble(parcel, walkingMinSpeed)
        writeBoolean(parcel, directionsSwitch)
        writeBoolean(parcel, lowerInclineSwitch)
        writeInt(parcel, lowerIncline)
        writeInt(parcel, maxModelSwitch)
        writeBoolean(parcel, wirelessDevice)
        writeBoolean(parcel, customizeMode)
        // The same presence scheme is used here, and ProgramMode.CREATOR reads the body back in
        // the constructor.
        if (programMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            programMode.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Control> {
            override fun createFromParcel(parcel: Parcel): Control {
                // Delegates to the secondary constructor, which consumes the flags and values in
                // write order.
                return Control(parcel)
            }

            override fun newArray(size: Int): Array<Control?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A flag of 0 means null and nothing more is read. A value of 5 is stored as 1,5 and null
         * as a single 0.
         */
        private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

        private fun readDouble(parcel: Parcel): Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

        /**
         * The value after the flag is an int where any nonzero reads as true. So true is 1,1,
         * false is 1,0 and null is 0.
         */
        private fun readBoolean(parcel: Parcel): Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

        private fun writeInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        /**
         * The flag is an int while the value is a double, so a reader must use readDouble after a
         * nonzero flag.
         */
        private fun writeDouble(parcel: Parcel, value: Double?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        private fun writeBoolean(parcel: Parcel, value: Boolean?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Booleans are stored as 1 or 0 ints to match what readBoolean expects.
                parcel.writeInt(if (value) 1 else 0)
            }
        }
    }
}
