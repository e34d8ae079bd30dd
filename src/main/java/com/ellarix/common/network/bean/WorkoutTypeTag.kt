/*
 * Parcels a workout type tag with its id, type, names and optional icon and color strings. It
 * writes the long id and then seven strings in one fixed order, which the Parcel constructor reads
 * back in the same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel

data class WorkoutTypeTag(
    val id: Long,
    val type: String,
    val typeName: String,
    val name:String,
    val icon: String?,
    val selectedIcon: String?,
    val trnIcon: String?,
    val trnIconBgColor: String?
) : android.os.Parcelable {

    /**
     * type, typeName and name are asserted non-null on read, so a parcel holding null in any of
     * those slots throws. The last four strings may be null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * The text covers id through selectedIcon, so trnIcon and trnIconBgColor do not appear in it.
     */
    override fun toString(): String {
        return "WorkoutTypeTag(id=$id, type='$type', typeName='$typeName', name='$name', icon=$icon, selectedIcon=$selectedIcon)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(typeName)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(selectedIcon)
        dest.writeString(trnIcon)
        dest.writeString(trnIconBgColor)
    }

    class Creator : android.os.Parcelable.Creator<WorkoutTypeTag> {
        override fun createFromParcel(source: Parcel): WorkoutTypeTag =
            WorkoutTypeTag(source)

        override fun newArray(size: Int): Array<WorkoutTypeTag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<WorkoutTypeTag> = Creator()
    }
}
