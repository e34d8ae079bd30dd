/*
 * Lets a name, i18n and thumb string triple travel in an Android Parcel, written and read back in
 * one fixed order.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

data class PostFreeModeBean(
    val name: String,
    val i18n: String,
    val thumb: String
):Parcelable{
    /**
     * Reads in writeToParcel's order; !! throws on a null string rather than building the bean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(i18n)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the CREATOR name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PostFreeModeBean> {
        override fun createFromParcel(parcel: Parcel): PostFreeModeBean {
            return PostFreeModeBean(parcel)
        }

        override fun newArray(size: Int): Array<PostFreeModeBean?> {
            return arrayOfNulls(size)
        }
    }
}
