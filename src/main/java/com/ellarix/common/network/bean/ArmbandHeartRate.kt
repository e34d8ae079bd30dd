/*
 * Pairs a heart rate reading with its recordTime as a Parcelable of two ints.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class ArmbandHeartRate(
    val heartRate: Int,
    val recordTime: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(heartRate)
        parcel.writeInt(recordTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArmbandHeartRate> {
        /**
         * Both fields are ints, so only order tells them apart: the first read is heartRate and
         * the second is recordTime, matching writeToParcel. Swapping either side would silently
         * mix the two values.
         */
        override fun createFromParcel(parcel: Parcel): ArmbandHeartRate {
            return ArmbandHeartRate(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArmbandHeartRate?> {
            return arrayOfNulls(size)
        }
    }
}
