/*
 * Immutable course record that travels through an Android Parcel. writeToParcel writes the five
 * fields in declaration order and Creator reads them back in that same order, so any added or
 * reordered field must change both methods together.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class StarCourse(
    val i18n: String,
    val id: Int,
    val name: String,
    val typeName: String,
    val typeNameI18n: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(i18n)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(typeName)
        parcel.writeString(typeNameI18n)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StarCourse> {
        override fun createFromParcel(parcel: Parcel): StarCourse {
            // Each string read is asserted non-null, matching the non-null String fields that
            // writeToParcel writes.
            return StarCourse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StarCourse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarCourse> = Creator()
    }

}
