/*
 * Carries a tag's id, type, display name and two icon strings, and flattens them into an Android
 * Parcel so they can pass between components. writeToParcel and createFromParcel must handle the
 * five fields in the same order, because a Parcel stores values by position with no field names.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class OutdoorTypeTagBean(
    val id: Long,
    val type: String,
    val typeName: String,
    val icon: String,
    val selectedIcon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(icon)
        parcel.writeString(selectedIcon)
    }

    /**
     * Returning 0 declares that the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutdoorTypeTagBean> {
        override fun createFromParcel(parcel: Parcel): OutdoorTypeTagBean {
            // Reads the values back in write order; each !! throws if a null string was stored.
            return OutdoorTypeTagBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OutdoorTypeTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
