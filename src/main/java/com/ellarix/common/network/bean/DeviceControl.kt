/*
 * Holds speed, incline and resistance limits for a device and moves them through a Parcel, as
 * Device does when it writes its control field. Each field is written as a presence flag followed
 * by its value, and Creator reads them back in the same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceControl(
    val minSpeed: Double?,
    val speed: Double?,
    val minIncline: Int?,
    val incline: Int?,
    val minResistance: Int?,
    val maxResistance: Int?,
) : Parcelable {
    override fun toString(): String {
        return "Control(minSpeed=$minSpeed, speed=$speed, minIncline=$minIncline, incline=$incline, minResistance=$minResistance, maxResistance=$maxResistance)"
    }

    /**
     * Order is minSpeed, speed, minIncline, incline, minResistance, maxResistance; the first two
     * are doubles, the rest ints. With every field null the parcel gets six zero ints and nothing
     * else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minSpeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minSpeed)
        }
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(speed)
        }
        if (minIncline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minIncline)
        }
        if (incline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(incline)
        }
        if (minResistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minResistance)
        }
        if (maxResistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxResistance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceControl> {
        override fun createFromParcel(parcel: Parcel): DeviceControl {
            // Arguments run left to right, so each flag read is followed by its value before the
            // next flag; reordering the parameters would misread the parcel.
            val control = DeviceControl(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            return control
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<DeviceControl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceControl> = Creator()
    }

}
