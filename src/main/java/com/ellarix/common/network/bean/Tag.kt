/*
 * Parcels a course tag as one int followed by two strings, and createFromParcel reads them in that
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程的标签。type 为 "equipment" 时 id 是器械类型，用来匹配当前设备
 */
data class Tag(
    val id: Int = 0,
    val name: String = "",
    val type: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id goes first because createFromParcel calls readInt before it reads the two strings.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        // Same order as writeToParcel; a missing string reads back as "".
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
