/*
 * Holds one heart-rate reading with its record time and flattens it to a parcel as an int followed
 * by a long.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class HeartRateListBean(val heartRate: Int, val recordTime: Long) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(heartRate)
        parcel.writeLong(recordTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateListBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateListBean {
            // Kotlin evaluates arguments left to right, so the int is read before the long,
            // matching writeToParcel.
            return HeartRateListBean(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<HeartRateListBean?> {
            return arrayOfNulls(size)
        }
    }
}
