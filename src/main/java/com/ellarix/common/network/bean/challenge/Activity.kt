/*
 * Carries one challenge activity, with its times, goal, thumbnail and flags, across Android
 * Parcels by hand. The Parcel constructor is reached through CREATOR.createFromParcel and reads
 * fields in exactly the order writeToParcel writes them. Both lists must therefore change together
 * whenever a field is added, removed or reordered.
 */
package com.ellarix.common.network.bean.challenge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.ImageDetails

data class Activity(
    val distance: Int,
    val endDate: Long,  //结束时间
    val id: Long,
    val isExpire: Boolean,
    val mode: Int,
    val name: String,
    val startDate: Long,  //开始时间
    val stint: Int,
    val thumb: ImageDetails,
    val goalValue: Double,
    val goalType: Int //目标类型
) : Parcelable {
    /**
     * Arguments are positional: each read must match the type and position of its write, or every
     * later field decodes from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcelableCreator<ImageDetails>().createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeLong(endDate)
        parcel.writeLong(id)
        // The Boolean is stored as an Int: true writes 1 and false writes 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isExpire) 1 else 0)
        parcel.writeInt(mode)
        // name is non-null, so the reader's !! on readString holds for data this class wrote.
        parcel.writeString(name)
        parcel.writeLong(startDate)
        parcel.writeInt(stint)
        // thumb is written inline with no null marker or class name, so it must be read back
        // through parcelableCreator<ImageDetails>().
        thumb.writeToParcel(parcel, flags)
        parcel.writeDouble(goalValue)
        parcel.writeInt(goalType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Activity(distance=$distance, endDate=$endDate, id=$id, isExpire=$isExpire, mode=$mode, name='$name', startDate=$startDate, stint=$stint, thumb=$thumb)"
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
