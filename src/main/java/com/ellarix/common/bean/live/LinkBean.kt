/*
 * Parcels a link's title and uri as two strings in a fixed order.
 */
package com.ellarix.common.bean.live

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播封面图上的跳转链接：标题与地址
 */
data class LinkBean(
    val title: String? = null,
    val uri: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are written as they are, and readString returns them as null, so unlike
        // BadgeShareBean no "" substitution happens on read.
        parcel.writeString(title)
        parcel.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkBean> = object : Parcelable.Creator<LinkBean> {
            // Same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel): LinkBean =
                LinkBean(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<LinkBean?> = arrayOfNulls(size)
        }
    }
}
