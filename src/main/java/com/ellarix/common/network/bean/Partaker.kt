/*
 * Carries a participant's avatar, grade, nickname and uid as a Parcelable. The parcel constructor
 * must read fields in the exact order writeToParcel writes them: avatar, grade, nickname, uid.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *     desc   : 参与
 */
data class Partaker(
    val avatar: String?,
    val grade: Int,
    val nickname: String?,
    val uid: Int

): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null avatar or nickname survives the round trip, since readString gives back null.
        parcel.writeString(avatar)
        parcel.writeInt(grade)
        parcel.writeString(nickname)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Partaker> {
        override fun createFromParcel(parcel: Parcel): Partaker {
            return Partaker(parcel)
        }

        override fun newArray(size: Int): Array<Partaker?> {
            return arrayOfNulls(size)
        }
    }
}
