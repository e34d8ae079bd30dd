/*
 * Holds a top-level CourseChannelBean tag and an optional list of sub-level channels, and moves
 * both through a Parcel. Each channel is stored with Java serialization rather than as a
 * Parcelable, and reading casts it back to CourseChannelBean. The order of writes and reads must
 * therefore match exactly.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.home.CourseChannelBean

import java.util.ArrayList

/**
 * 二级标签
 */
data class TreeTag(
    val subLevels: List<CourseChannelBean>?,
    val tag: CourseChannelBean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.let { p ->
            val size = p.readInt()
            ArrayList<CourseChannelBean>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readSerializable() as CourseChannelBean)
                }
            }
        } else null,
        parcel.readSerializable() as CourseChannelBean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subLevels.size)
            subLevels.forEach { parcel.writeSerializable(it) }
        }
        // tag is written after the whole list block, which matches the constructor's final read.
        parcel.writeSerializable(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreeTag> {
        override fun createFromParcel(parcel: Parcel): TreeTag {
            return TreeTag(parcel)
        }

        override fun newArray(size: Int): Array<TreeTag?> {
            return arrayOfNulls(size)
        }
    }

}
