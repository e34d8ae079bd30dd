/*
 * Moves a challenge tab entry across Parcel boundaries with manual field-by-field serialization,
 * including several nullable fields. Nullable objects and the nullable double are preceded by an
 * int flag, where 0 means absent and 1 means present. Nullable strings rely on Parcel.writeString
 * and readString, which carry null themselves. CREATOR reads the same sequence back, so any change
 * to the write order or the flag encoding in writeToParcel must be mirrored in createFromParcel.
 */
package com.ellarix.common.network.bean.challenge

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class ChallengeTabsListBean(
    val name: String,
    val endDate: Long,
    val startDate: Long,
    var id: Long,
    val idStr: String?,
    val introduction: String?,
    val shortIntro: String?,
    val isExpire: Boolean,
    val isJoin: Boolean,
    val joined: Joined?,
    var mode: Int,
    val status: Int,
    val stint: Int,
    val thumb: ImageDetails,
    val goalType: Int,
    val goalValue: Double,
    val goalCompletedValue: Double,
    val goalProgress: Double,
    val times: Double?,
    val distance: Double,
    val myselfRank: MyselfRank?
) : Parcelable {

    override fun toString(): String {
        return "ChallengeDetailsBean(distance=$distance, endDate=$endDate, id=$id, introduction=$introduction)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(endDate)
        dest.writeLong(startDate)
        dest.writeLong(id)
        // idStr, introduction and shortIntro may be null and are written without a separate flag,
        // since Parcel strings encode null themselves.
        dest.writeString(idStr)
        dest.writeString(introduction)
        dest.writeString(shortIntro)
        dest.writeInt(if (isExpire) 1 else 0)
        dest.writeInt(if (isJoin) 1 else 0)
        // Writes a presence flag, then the payload of joined; when joined is null only a 0 is
        // written, and the reader skips Joined.CREATOR on seeing it.
        joined.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // id and mode are var, so the values parcelled are whatever they hold at the moment of
        // writing.
        dest.writeInt(mode)
        dest.writeInt(status)
        dest.writeInt(stint)
        thumb.writeToParcel(dest, flags)
        dest.writeInt(goalType)
        dest.writeDouble(goalValue)
        dest.writeDouble(goalCompletedValue)
        dest.writeDouble(goalProgress)
        // The flag stops the reader from consuming a double that was never written; for example, a
        // null times produces 0 and then distance follows directly.
        times.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        dest.writeDouble(distance)
        // myselfRank is written last, using the same 0/1 flag scheme as joined.
        myselfRank.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeTabsListBean> = object : Parcelable.Creator<ChallengeTabsListBean> {

            // Reads back in write order, and each nullable object or double first consumes its int
            // flag to decide between null and reading the value.
            override fun createFromParcel(parcel: Parcel): ChallengeTabsListBean {
                return ChallengeTabsListBean(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Joined.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcelableCreator<ImageDetails>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else MyselfRank.CREATOR.createFromParcel(parcel)
                )
            }

            // Supplies a null-filled array for the Parcelable framework to fill when it unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<ChallengeTabsListBean?> {
                return arrayOfNulls(size)
            }

        }

    }
}
