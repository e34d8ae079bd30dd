/*
 * Holds two non-null strings, info and uuid, parcelled in that order. MultiEndMotionCheckBean
 * writes this inline after its presence flag.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class OtherEnd(
    val info: String,
    val uuid: String
) : Parcelable {

    /**
     * Both reads use !!, so a null string in either slot throws. The reads must run in the same
     * order as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OtherEnd(info='$info', uuid='$uuid')"
    }

    companion object CREATOR :Parcelable.Creator<OtherEnd> {
        override fun createFromParcel(parcel: Parcel): OtherEnd {
            return OtherEnd(parcel)
        }

        override fun newArray(size: Int): Array<OtherEnd?> {
            return arrayOfNulls(size)
        }

    }
}
