/*
 * Carries one badge's detail record as a Parcelable. writeToParcel and CREATOR use the same field
 * order, so the two must be changed together.
 */
package com.ellarix.common.bean.badge

import android.os.Parcel
import android.os.Parcelable

data class BadgeDetail(
    val bid: Long,
    val image: String,
    val intro: String,
    val isLight: Int,
    val name: String,
    val type: Int,
    val unImage: String,
    val value: Int,
    val isDisplayed: Boolean,
    val createdTime: Long
) : Parcelable {
    /**
     * isDisplayed is written as 1 or 0, and createdTime goes last as a long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bid)
        dest.writeString(image)
        dest.writeString(intro)
        dest.writeInt(isLight)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(unImage)
        dest.writeInt(value)
        dest.writeInt(if (isDisplayed) 1 else 0)
        dest.writeLong(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeDetail> = object : Parcelable.Creator<BadgeDetail> {
            // Arguments follow the write order one for one. All four strings are non-null fields,
            // so !! holds only for parcels written by this class.
            override fun createFromParcel(parcel: Parcel): BadgeDetail {
                return BadgeDetail(
                    parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readInt() != 0, parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<BadgeDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
