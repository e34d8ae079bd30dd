/*
 * Groups exercise records under one date string. It parcels them as the string, then a record
 * count, then each record in list order. createFromParcel reads that count and passes each record
 * to ExerciseResultBean's creator.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class ExerciseResultNode(
    val dateStr: String, var records: ArrayList<ExerciseResultBean>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExerciseResultNode> {
        /**
         * dateStr is read with !!, so a null in that string slot throws here; writeToParcel only
         * writes the non-null dateStr.
         */
        override fun createFromParcel(parcel: Parcel): ExerciseResultNode {
            return ExerciseResultNode(
                parcel.readString()!!,
                ArrayList<ExerciseResultBean>().apply {
                    repeat(parcel.readInt()) {
                        add(ExerciseResultBean.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<ExerciseResultNode?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateStr)
        dest.writeInt(records.size)
        records.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0
}
