/*
 * Parcels a course summary as id, name, thumbnail, intensity and status, written and read in that
 * fixed order. The thumbnail goes out through its own writeToParcel and comes back through the
 * parcelize creator for ImageDetails.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CourseInformation(
    val id: Long,
    val name: String,
    var thumb: ImageDetails,
    val intensity: Int,
    val status: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInformation> = object : Parcelable.Creator<CourseInformation> {
            override fun newArray(size: Int): Array<CourseInformation?> = arrayOfNulls(size)
            // Reads must mirror writeToParcel exactly. The non-null assertion on name holds
            // because name is a non-null String when it is written.
            override fun createFromParcel(parcel: Parcel): CourseInformation = CourseInformation(
                parcel.readLong(),
                parcel.readString()!!,
                parcelableCreator<ImageDetails>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(name)
            thumb.writeToParcel(this, flags)
            writeInt(intensity)
            writeInt(status)
        }
    }
}
