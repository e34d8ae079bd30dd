/*
 * Pairs a distance with a pace value and copies them through a Parcel as two doubles, distance
 * first.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @des  数据 > 阈值
 */
data class Pace(//长度
    val distance: Double,//时间
    val pace: Double,
) : Parcelable {
    override fun toString(): String {
        // The labels mean length (长度) for distance and time (时间) for pace.
        return "Pace( 长度 = $distance, 时间 = $pace)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pace> = object : Parcelable.Creator<Pace> {
            override fun createFromParcel(parcel: Parcel): Pace {
                return Pace(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Pace?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(distance)
            writeDouble(pace)
        }
    }

}
