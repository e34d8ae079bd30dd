/*
 * Holds one piece of equipment so it can be passed between Android components as a Parcelable.
 * writeToParcel writes the ten fields in declaration order, mixing strings and ints.
 * Creator.createFromParcel reads them back in the same order. The two sequences must stay aligned,
 * because a Parcel stores no field names.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Equipment (
    val i18n: String,
    val icon: String,
    val id: Int,
    val name: String,
    val refCount: Int,
    val selectedIcon: String,
    val type: String,
    val typeName: String,
    val typeNameI18n: String,
    val workoutTypeTagId: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Equipment> = Creator()
    }

    class Creator : Parcelable.Creator<Equipment> {
        override fun createFromParcel(parcel: Parcel): Equipment =
            parcel.let {
                // Each string read goes through !!, so a null string in the parcel throws a
                // NullPointerException here.
                Equipment(
                    i18n = parcel.readString()!!,
                    icon = parcel.readString()!!,
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    refCount = parcel.readInt(),
                    selectedIcon = parcel.readString()!!,
                    type = parcel.readString()!!,
                    typeName = parcel.readString()!!,
                    typeNameI18n = parcel.readString()!!,
                    workoutTypeTagId = parcel.readInt()
                )
            }

        /**
         * The framework calls this to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Equipment?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.i18n)
        dest.writeString(this.icon)
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeInt(this.refCount)
        dest.writeString(this.selectedIcon)
        dest.writeString(this.type)
        dest.writeString(this.typeName)
        dest.writeString(this.typeNameI18n)
        dest.writeInt(this.workoutTypeTagId)
    }
}
