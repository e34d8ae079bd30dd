/*
 * Describes a workout type with its names, icon and selected-icon strings and two optional ints,
 * and passes it through an Android Parcel; CREATOR.createFromParcel reads the fields back in the
 * order writeToParcel emits them and decodes the nullable ints by their presence flags.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class Workout(
    val id: Int,
    val type: String,
    val typeName: String,
    val name: String,
    val icon: String,
    val selectedIcon: String,
    val refCount: Int?,
    val workoutTypeTagId: Int?
) : Parcelable {

    override fun toString(): String {
        return "Workout -> id=$id, type=$type,typeName=$typeName, name=$name, refCount=$refCount,  icon=$icon, selectedIcon=$selectedIcon, workoutTypeTagId=$workoutTypeTagId"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(type)
        writeString(typeName)
        writeString(name)
        writeString(icon)
        writeString(selectedIcon)
        // Nullable ints are written as a presence flag followed by the value
        if (refCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(refCount)
        }
        if (workoutTypeTagId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(workoutTypeTagId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel): Workout {
            // Kotlin evaluates these arguments left to right, so each nullable field reads its
            // flag first and then its value only when the flag is non-zero; e.g. refCount=null,
            // workoutTypeTagId=7 is written as 0, 1, 7 and read back as null, then 7.
            return Workout(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }
    }
}
