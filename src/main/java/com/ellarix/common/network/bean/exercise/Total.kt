/*
 * Carries aggregate exercise totals across Android Parcels. writeToParcel writes distance, kcal,
 * steps, time and workout in that order. CREATOR's createFromParcel hands the Parcel to the
 * private constructor, which reads the fields back in the same order.
 */
package com.ellarix.common.network.bean.exercise

import android.os.Parcel
import android.os.Parcelable

data class Total(
    val distance: Int,
    val kcal: Double,
    val steps: Int,
    val time: Int,
    val workout: Int
) : Parcelable {

    /**
     * Any change to field order or types must be mirrored in writeToParcel, or every later read is
     * misaligned.
     */
    private constructor(source: Parcel) : this(
        distance = source.readInt(),
        kcal = source.readDouble(),
        steps = source.readInt(),
        time = source.readInt(),
        workout = source.readInt()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        dest.writeDouble(kcal)
        dest.writeInt(steps)
        dest.writeInt(time)
        dest.writeInt(workout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Total> = object : Parcelable.Creator<Total> {
            override fun createFromParcel(source: Parcel): Total = Total(source)
            override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
        }
    }

}
