/*
 * Bundles four non-null strings, sd and hd each with a secondary, for transport through a Parcel,
 * written and read in declaration order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoUrl(
    val sd: String,
    val sdSecondary: String,
    val hd: String,
    val hdSecondary: String
) : Parcelable {

    /**
     * Each readString()!! throws if its slot came back null. The reads follow the write order: sd,
     * sdSecondary, hd, hdSecondary.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sd)
        writeString(sdSecondary)
        writeString(hd)
        writeString(hdSecondary)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUrl> = object : Parcelable.Creator<VideoUrl> {
            override fun createFromParcel(source: Parcel): VideoUrl = VideoUrl(source)
            override fun newArray(size: Int): Array<VideoUrl?> = arrayOfNulls(size)
        }
    }
}
