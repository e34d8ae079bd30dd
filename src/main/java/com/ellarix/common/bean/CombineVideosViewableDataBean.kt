/*
 * Packs four numeric fields, two Ints and two Doubles, into a Parcel and rebuilds them from it.
 * Every field defaults to zero, so the no-argument constructor yields an all-zero record.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CombineVideosViewableDataBean(var time:Int = 0,
                                         var diatiance: Double = 0.0,
                                         var calorie: Double = 0.0,
                                         var steps: Int = 0):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order time, diatiance, calorie, steps must stay aligned with the reads in
        // createFromParcel, because Parcel values are read by position, not by name.
        dest.writeInt(time)
        dest.writeDouble(diatiance)
        dest.writeDouble(calorie)
        dest.writeInt(steps)
    }
    companion object{
        @JvmField
        val CREATOR = object :Parcelable.Creator<CombineVideosViewableDataBean>{
            override fun createFromParcel(parcel: Parcel): CombineVideosViewableDataBean {
                return CombineVideosViewableDataBean(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CombineVideosViewableDataBean?> {
                return arrayOfNulls(size)

            }
        }
    }
}
