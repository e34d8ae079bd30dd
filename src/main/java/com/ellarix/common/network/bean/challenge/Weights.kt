/*
 * Carries integer ratios for calories, mileage, time and workouts plus a tag id, and passes them
 * through an Android Parcel, with writeToParcel and CREATOR reading the same fields in the same
 * order.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class Weights(
    val calorieRatio: Int,
    val mileageRatio: Int,
    val timeRatio: Int,
    val tagId: Long,
    val workoutRatio: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(calorieRatio)
        writeInt(mileageRatio)
        writeInt(timeRatio)
        // tagId is the only Long, so it must be read with readLong at this same position or the
        // ints after it are misread.
        writeLong(tagId)
        writeInt(workoutRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Weights> {
        override fun createFromParcel(parcel: Parcel): Weights {
            return Weights(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Weights?> {
            return arrayOfNulls(size)
        }
    }
}
