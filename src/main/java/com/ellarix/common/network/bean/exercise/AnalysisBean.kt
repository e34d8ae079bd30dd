/*
 * Carries summed exercise figures over a date range and lets them cross Android Parcel boundaries.
 * writeToParcel writes the ten fields in constructor order and CREATOR reads them back in that
 * same order and width, so both must change together.
 */
package com.ellarix.common.network.bean.exercise

import android.os.Parcel
import android.os.Parcelable

data class AnalysisBean constructor(
    val days: Int,
    val distance: Int,
    val duration: Int,
    val endDate: Long,
    val kcal: Double,
    val startDate: Long,
    val steps: Int,
    var time: Long,
    val workout: Int,
    var placeholder: Boolean = false
) : Parcelable {
    companion object {

        fun newInstance(): AnalysisBean {
            // All figures are zero and placeholder is true, which tells this empty instance apart
            // from a record whose figures happen to be zero.
            return AnalysisBean(0, 0, 0, 0, 0.0, 0, 0, 0, 0, true)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalysisBean> {
            override fun createFromParcel(parcel: Parcel): AnalysisBean = AnalysisBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AnalysisBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeInt(distance)
        dest.writeInt(duration)
        dest.writeLong(endDate)
        dest.writeDouble(kcal)
        dest.writeLong(startDate)
        dest.writeInt(steps)
        dest.writeLong(time)
        dest.writeInt(workout)
        // Stored as an int, 1 or 0; reading treats any nonzero value as true.
        dest.writeInt(if (placeholder) 1 else 0)
    }
}
