/*
 * Serialises an equipment entry's id, name, tag id and thumbnail image to a Parcel and restores
 * it. The constructor reads a long, a string, an int, then the image, in the same order that
 * writeToParcel writes them.
 */
package com.ellarix.common.network.bean.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class PostEquipBean(
    val id: Long,
    val name: String,
    val tagId: Int,
    val thumb: ImageDetails
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcelableCreator<ImageDetails>().createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(tagId)
        // thumb has no null marker and is read back directly through parcelableCreator<ImageDetails>().
        thumb.writeToParcel(parcel, flags)
    }

    /**
     * CREATOR lets Parcel-based APIs build single instances and typed arrays. newArray returns
     * slots that stay null until they are filled.
     */
    companion object CREATOR : Parcelable.Creator<PostEquipBean> {
        override fun createFromParcel(parcel: Parcel): PostEquipBean {
            return PostEquipBean(parcel)
        }

        override fun newArray(size: Int): Array<PostEquipBean?> {
            return arrayOfNulls(size)
        }
    }
}
