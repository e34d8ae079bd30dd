/*
 * Describes a device tag with name, type and icon strings and moves it through a Parcel, as Device
 * does when it writes its tag field.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * icon and selectedIcon are var, so they can be changed after construction; the other fields are
 * fixed.
 */
data class DeviceTag(
    val id: Int?,
    val name: String?,
    val refCount: Int?,
    val type: String?,
    var icon: String?,
    var selectedIcon: String?,
) : Parcelable {
    override fun toString(): String {
        return "Tag(id=$id, name='$name', refCount=$refCount, type='$type', icon=$icon, selectedIcon=$selectedIcon)"
    }

    /**
     * Written as id flag and value, name, refCount flag and value, then type, icon and
     * selectedIcon; only the two Int fields need a flag since writeString handles null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (refCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refCount)
        }
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeString(selectedIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceTag> {
        override fun createFromParcel(parcel: Parcel): DeviceTag {
            // Reads in the same order as writeToParcel, left to right through the arguments.
            return DeviceTag(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTag> = Creator()
    }
}
