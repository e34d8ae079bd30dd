/*
 * Pairs an info string with a uuid string and makes the pair parcelable, writing info and then
 * uuid and reading them back in that order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LocalEnd(
    val info: String,
    val uuid: String
) : Parcelable {

    /**
     * Both reads use !!, so a null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun toString(): String {
        return "LocalEnd(info='$info', uuid='$uuid')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalEnd> {
        override fun createFromParcel(parcel: Parcel): LocalEnd {
            return LocalEnd(parcel)
        }

        override fun newArray(size: Int): Array<LocalEnd?> {
            return arrayOfNulls(size)
        }
    }
}
