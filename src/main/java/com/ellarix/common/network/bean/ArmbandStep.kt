/*
 * Stores a step count with its recordTime and spendTime as a Parcelable of three ints.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class ArmbandStep(
    val recordTime: Int,
    val spendTime: Int,
    val step: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recordTime)
        parcel.writeInt(spendTime)
        parcel.writeInt(step)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArmbandStep> {
        override fun createFromParcel(parcel: Parcel): ArmbandStep {
            // Reads the three ints as recordTime, spendTime and step, the same order writeToParcel
            // uses. Since all share one type, reordering either side still compiles but swaps the
            // values.
            return ArmbandStep(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArmbandStep?> {
            return arrayOfNulls(size)
        }
    }
}
