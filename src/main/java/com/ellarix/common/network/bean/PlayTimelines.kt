/*
 * Records one span of exercise as a start and a pause value and parcels them as two longs, start
 * then pause, which the parcel constructor reads back in that order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *     desc   : 运动时域
 */
data class PlayTimelines(var start: Long,var pause: Long): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * Prints pause before start, but this has no bearing on the parcel layout.
     */
    override fun toString(): String {
        return "PlayTimelines(pause=$pause,start=$start)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(start)
        parcel.writeLong(pause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayTimelines> {
        override fun createFromParcel(parcel: Parcel): PlayTimelines {
            return PlayTimelines(parcel)
        }

        override fun newArray(size: Int): Array<PlayTimelines?> {
            return arrayOfNulls(size)
        }
    }
}
