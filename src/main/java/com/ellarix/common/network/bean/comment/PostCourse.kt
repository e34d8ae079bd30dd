/*
 * Packs a course summary (ids, timing, intensity, participant count, thumbnail and optional tier)
 * into a Parcel and rebuilds it from one. A Parcel holds no field names, so writeToParcel and the
 * Parcel constructor must walk the fields in the same order. CREATOR routes all reads through that
 * constructor.
 */
package com.ellarix.common.network.bean.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class PostCourse(
    val cid: Long,
    val courseType: Int = 1,
    val courseDuration: Long,
    val courseIntensity: Int,
    val courseIntensityText: String,
    val courseName: String,
    val partici: Long,
    val courseThumb: ImageDetails,
    val isUpcoming: Int =0,
    val startTime: Long =0,
    val endTime: Long  =0,
    val teamId: String = "",
    val tier:Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcelableCreator<ImageDetails>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // A 0 flag means writeToParcel stored no tier value, so no long is read here and tier
            // becomes null.
            null
        } else {
            val tier=parcel.readLong()
            tier
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cid)
        parcel.writeInt(courseType)
        parcel.writeLong(courseDuration)
        parcel.writeInt(courseIntensity)
        parcel.writeString(courseIntensityText)
        parcel.writeString(courseName)
        parcel.writeLong(partici)
        // The thumbnail goes inline with no null marker, which matches the direct createFromParcel
        // read in the constructor.
        courseThumb.writeToParcel(parcel, flags)
        parcel.writeInt(isUpcoming)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(teamId)
        // The nullable tier is prefixed by an int flag: 0 means null with nothing following, and 1
        // means a long follows. For example, tier 5 writes 1 and then 5.
        if (tier==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(tier)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostCourse> {
        override fun createFromParcel(parcel: Parcel): PostCourse {
            return PostCourse(parcel)
        }

        override fun newArray(size: Int): Array<PostCourse?> {
            return arrayOfNulls(size)
        }
    }
}
