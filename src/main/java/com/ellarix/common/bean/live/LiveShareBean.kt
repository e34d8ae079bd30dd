/*
 * Flattens a live share's fields into a Parcel and rebuilds them in the same order, with the
 * thumbnail nested inline through LiveThumbBean's own writeToParcel and CREATOR.
 */
package com.ellarix.common.bean.live

import android.os.Parcel
import android.os.Parcelable

class LiveShareBean(
    val courseType: Int,
    val name: String,
    val streamId: Long,
    val thumb: LiveThumbBean,
    val upcomingTime: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseType)
        parcel.writeString(name)
        parcel.writeLong(streamId)
        // Written inline, without a class name header
        thumb.writeToParcel(parcel, flags)
        parcel.writeLong(upcomingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveShareBean> {
        override fun createFromParcel(parcel: Parcel): LiveShareBean {
            // LiveThumbBean.CREATOR must consume exactly the thumb's fields, or upcomingTime is
            // read from the wrong position.
            return LiveShareBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                LiveThumbBean.CREATOR.createFromParcel(parcel),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveShareBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveShareBean> = Creator()
    }

}
