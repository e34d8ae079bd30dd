/*
 * Holds a contest entrant's avatar image, grade, nickname and uid and flattens it into a Parcel.
 * The avatar's own fields go first and are read back through the ImageDetails creator that
 * parcelableCreator returns, followed by grade, nickname and uid in that fixed order.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 *     desc   : 参赛用户
 */
data class ParticipatingUsers (
    val avatar: ImageDetails,
    val grade: Int,
    val nickname: String?,
    val uid: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<ImageDetails>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag precedes the avatar, in keeping with its non-null type.
        avatar.writeToParcel(parcel, flags)
        parcel.writeInt(grade)
        parcel.writeString(nickname)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParticipatingUsers> {
        override fun createFromParcel(parcel: Parcel): ParticipatingUsers {
            return ParticipatingUsers(parcel)
        }

        override fun newArray(size: Int): Array<ParticipatingUsers?> {
            return arrayOfNulls(size)
        }
    }
}
