/*
 * Holds a video's url, duration and thumbnail and lets Android pass it through a Parcel.
 * writeToParcel writes the three fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

data class VideoBean(
    val url: String,
    val duration: Long,
    val thumbnail: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeLong(duration)
        dest.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoBean> {
            override fun createFromParcel(parcel: Parcel): VideoBean {
                // readString()!! throws on a null string. url and thumbnail are non-null Strings,
                // so writeToParcel never writes one.
                return VideoBean(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
