/*
 * Parcels login fields as two strings followed by two ints, and the parcel constructor reads them
 * back in exactly that order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class OneClickLoginBean(
    var account: String,
    val password: String,
    val zone: Int,
    val type: Int
) : Parcelable {

    /**
     * Both strings are read with !!, so a null in either slot throws. Swapping the order of the
     * two writeInt calls would silently exchange zone and type on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeInt(zone)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OneClickLoginBean>{
        override fun createFromParcel(parcel: Parcel): OneClickLoginBean {
            return OneClickLoginBean(parcel)
        }

        override fun newArray(size: Int): Array<OneClickLoginBean?> {
            return arrayOfNulls(size)
        }

    }
}
