/*
 * Carries a badge's id, image and name as a Parcelable so it can ride in Intents and Bundles.
 * writeToParcel and CREATOR must agree on the order long, string, string.
 */
package com.ellarix.common.bean.badge

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享、发帖时带上的徽章：徽章 id、点亮图片与名称
 */
data class BadgeShareBean(
    val bid: Long = 0L,
    val image: String = "",
    val name: String = ""
) : Parcelable {

    /**
     * This field order is the wire format CREATOR reads back. A new field must go in the same
     * position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bid)
        dest.writeString(image)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeShareBean> = object : Parcelable.Creator<BadgeShareBean> {
            // Same order as writeToParcel; a missing string reads back as "".
            override fun createFromParcel(parcel: Parcel): BadgeShareBean {
                return BadgeShareBean(
                    parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: ""
                )
            }

            // Gives Parcel an array of nulls for it to fill.
            override fun newArray(size: Int): Array<BadgeShareBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
