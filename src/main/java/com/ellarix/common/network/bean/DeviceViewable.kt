/*
 * Pairs an optional int code with an optional name and moves the pair through a Parcel, as Device
 * does for each entry of its viewable list.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceViewable(
    val code: Int?,
    val name: String?,
) : Parcelable {
    override fun toString(): String {
        return "DeviceViewable(code=$code, name=$name)"
    }

    /**
     * For code=7 and name=null this writes 1, then 7, then a null string; a null code writes only
     * 0 before the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceViewable> {
        /**
         * Reads the flag, then the code only if the flag is nonzero, then the name.
         */
        override fun createFromParcel(parcel: Parcel): DeviceViewable {
            return DeviceViewable(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceViewable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceViewable> = Creator()
    }
}
