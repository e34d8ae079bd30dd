/*
 * Holds a best result and a ranking value and carries them across Android Parcel boundaries.
 * writeToParcel writes the double and then the long, and CREATOR reads them back in that same
 * order, so the two methods must change together.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class MyselfRank(
    val bestResult: Double,
    val ranking: Long
) : Parcelable {
    override fun toString(): String {
        return "bestResult=$bestResult, ranking=$ranking)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(bestResult)
        dest.writeLong(ranking)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyselfRank> {
            // The reads must follow the write order, because a parcel holds no field names.
            override fun createFromParcel(parcel: Parcel): MyselfRank {
                return MyselfRank(
                    parcel.readDouble(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MyselfRank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
