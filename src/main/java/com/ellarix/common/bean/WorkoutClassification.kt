/*
 * Carries six values through a Parcel: writeToParcel writes them in constructor order, and Creator
 * reads them back in that same order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkoutClassification(
    val i18n: String,
    val id: Int,
    val name: String,
    val type: String,
    val typeName: String,
    val typeNameI18n: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutClassification> = Creator()
    }

    class Creator : Parcelable.Creator<WorkoutClassification> {
        override fun createFromParcel(parcel: Parcel) =
            WorkoutClassification(
                parcel.readString()!!, // 0- i18n
                parcel.readInt(), // 1- id
                parcel.readString()!!, // 2- name
                parcel.readString()!!, // 3- type
                parcel.readString()!!, // 4- typeName
                parcel.readString()!!, // 5- typeNameI18n
            )

        /**
         * The framework fills the null slots of this array later.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkoutClassification>(size)
    }

    override fun describeContents() = 0
    /**
     * The write order must mirror the read order in createFromParcel: i18n, id, name, type,
     * typeName, typeNameI18n.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(i18n)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(typeName)
        dest.writeString(typeNameI18n)
    }
}
