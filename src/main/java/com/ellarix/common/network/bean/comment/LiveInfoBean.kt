/*
 * Parcelable description of a live session: ids, status, name, course type, thumbnail, an m3u8
 * string, two time values and a trainer nickname. writeToParcel and Creator.createFromParcel
 * mirror each other field by field.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

import com.ellarix.common.network.bean.snaps.Thumb


data class LiveInfoBean(
    val cid: Long,
    val status: Int,
    val liveName: String,
    val courseType: Int,
    val liveThumb: Thumb,
    val m3u8: String,
    val upcomingTime: Long,
    val startTime: Long,
    val trainerNickname: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. Adding a field on only
     * one side shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(cid)
            writeInt(status)
            writeString(liveName)
            writeInt(courseType)

            // The whole Thumb goes through Java serialization, not Parcelable.
            writeSerializable(liveThumb)
            writeString(m3u8)
            writeLong(upcomingTime)

            writeLong(startTime)
            writeString(trainerNickname)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<LiveInfoBean> {
        override fun createFromParcel(parcel: Parcel): LiveInfoBean {
            // The as Thumb cast throws if readSerializable returns null or an object that is not a
            // Thumb. Each !! throws on a null string.
            return LiveInfoBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Thumb,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LiveInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
