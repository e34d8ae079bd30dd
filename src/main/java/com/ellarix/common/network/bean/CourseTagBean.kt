/*
 * Parcels a tag id with an optional list of CourseDetails records. writeToParcel writes tagId,
 * then a 1 or 0 flag, and when the flag is 1 the list size followed by each record. The creator
 * reads them back in the same order. Course nests this type for trending and worldTour, so its
 * layout is also part of Course's parcel.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseTagBean(
    val tagId: Int,
    var records: List<CourseDetails>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseTagBean> = object : Parcelable.Creator<CourseTagBean> {
            override fun newArray(size: Int): Array<CourseTagBean?> = arrayOfNulls(size)
            // The records list is preceded by a presence flag, then its size.
            override fun createFromParcel(parcel: Parcel): CourseTagBean = CourseTagBean(
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        CourseDetails.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(tagId)
            // A null records writes only flag 0, so tagId 7 with no list becomes the ints 7, 0. An
            // empty list writes 7, 1, 0 and is read back as an empty list.
            records?.also { list ->
                list.size.let { size ->
                    writeInt(1)
                    writeInt(size)
                    list.forEach { detail ->
                        detail.writeToParcel(this, flags)
                    }
                }
            }
                ?: writeInt(0)
        }
    }
}
