/*
 * Carries a live session's details across Android Parcel boundaries by writing each field in a
 * fixed order in writeToParcel and reading the fields back in that same order in
 * Creator.createFromParcel. Reserves and trainer are flattened inline through their own
 * writeToParcel and CREATOR, while thumb goes through Java serialization. Any field added or moved
 * must change both methods at the same position.
 */
package com.ellarix.common.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.Trainer
import com.ellarix.common.network.bean.snaps.Thumb

data class LiveDetailsInfoBean(
    val description: String,
    val i18n: String,
    val id: Long,
    var isUpcoming: Boolean,
    val m3u8: String,
    val name: String,
    val reserves: List<ReservesBean>,
    val status: Int,
    val thumb: Thumb,
    var totalReserve: Int,
    val trainer: Trainer,
    val upcomingTime: Long,
    val startTime: Long,
    val upcomingType: Long,
    val announcement: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(i18n)
        parcel.writeLong(id)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0, so any nonzero value
        // becomes true.
        parcel.writeInt(if (isUpcoming) 1 else 0)
        parcel.writeString(m3u8)
        parcel.writeString(name)
        // Size followed by each item's own fields, without per-item null markers
        parcel.writeInt(reserves.size)
        // The reader builds List(size) and calls ReservesBean.CREATOR once per item, so the count
        // must come first; an empty list writes only 0.
        for (bean in reserves) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeSerializable(thumb)
        parcel.writeInt(totalReserve)
        trainer.writeToParcel(parcel, flags)
        parcel.writeLong(upcomingTime)
        parcel.writeLong(startTime)
        parcel.writeLong(upcomingType)
        // Announcement is the only nullable string. Null round-trips here, while the other strings
        // are read with !! and throw if null was written.
        parcel.writeString(announcement)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveDetailsInfoBean> {
        override fun createFromParcel(parcel: Parcel): LiveDetailsInfoBean {
            // Arguments are consumed in exactly the write order; one mismatch shifts every later
            // read.
            return LiveDetailsInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { ReservesBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readSerializable() as Thumb,
                parcel.readInt(),
                Trainer.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveDetailsInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveDetailsInfoBean> = Creator()
    }

}
