/*
 * Parcels a goal as three ints, written in the order goal, status, type. CREATOR reads them back
 * by position, so both sides must keep that order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 目标
 * @param type 大类型value
 * @param goal 目标value
 */
data class Goal(
    val goal: Int, val status: Int, val type: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Goal> {
            override fun createFromParcel(parcel: Parcel): Goal {
                // Arguments map by position to goal, status and type, matching the three writeInt
                // calls in writeToParcel.
                return Goal(
                    parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls<Goal?>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goal)
        parcel.writeInt(status)
        parcel.writeInt(type)
    }
}
