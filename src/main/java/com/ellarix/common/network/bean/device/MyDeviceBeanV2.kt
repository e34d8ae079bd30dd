/*
 * Pairs a required device with an optional cadence device, plus a creation value and an id, and
 * round-trips them through a Parcel. Fields are written and read in the same order, with an int
 * marker before the cadence so that a null can be restored.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

data class MyDeviceBeanV2(
    var createDate: Int,
    var device: DeviceNew,
    var cadence: DeviceNew?,
    var id: Long
): Parcelable {
    /**
     * Reads in write order: a marker of 0 yields a null cadence, and any other value reads a
     * DeviceNew.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        DeviceNew.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeviceNew.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(createDate)
        device.writeToParcel(parcel, flags)
        // Presence marker for the optional cadence device
        val cadence = this.cadence
        if (cadence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cadence.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDeviceBeanV2> {
        override fun createFromParcel(parcel: Parcel): MyDeviceBeanV2 {
            return MyDeviceBeanV2(parcel)
        }

        override fun newArray(size: Int): Array<MyDeviceBeanV2?> {
            return arrayOfNulls(size)
        }
    }
}
