/*
 * Holds a challenge team's avatar, ids, member count, name and owning user ids, and passes it
 * through an Android Parcel, where writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

data class Team(
    val avatar: String,
    val id: Long,
    val idStr: String,
    val memberNum: Int,
    val name: String,
    val userId: Int,
    val userIdStr: String
) : Parcelable {

    override fun toString(): String {
        return "Team(avatar='$avatar', id=$id, idStr='$idStr', memberNum=$memberNum, name='$name', userId=$userId, userIdStr='$userIdStr')"
    }

    /**
     * Fields are written in declaration order and read back by position, so changing a write here
     * without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeLong(id)
        writeString(idStr)
        writeInt(memberNum)
        writeString(name)
        writeInt(userId)
        writeString(userIdStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            // Each readString()!! throws a NullPointerException if that slot held null.
            return Team(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
