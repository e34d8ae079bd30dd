/*
 * Describes one heart-rate band by colour, count, label text, ratio and title. It writes those
 * five fields to a parcel in declaration order and reads them back in that same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class HeartRateRange(
    val colour: String,
    val count: Int,
    val rangeText: String,
    val ratio: Double,
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colour)
        parcel.writeInt(count)
        parcel.writeString(rangeText)
        parcel.writeDouble(ratio)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateRange> {
        override fun createFromParcel(parcel: Parcel): HeartRateRange {
            // Each string read is forced non-null with !!, so a null where a string belongs throws
            // NullPointerException. The argument order matches the write order: string, int,
            // string, double, string.
            return HeartRateRange(parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readDouble(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeartRateRange?> {
            return arrayOfNulls(size)
        }
    }
}
