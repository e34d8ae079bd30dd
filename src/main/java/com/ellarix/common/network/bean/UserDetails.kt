/*
 * Carries a user's avatar, grade, nickname and uid across Android components as a Parcel. It
 * writes and reads the four fields in the same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class UserDetails(
    val avatar: String?,
    val grade: Int,
    val nickname: String,
    val uid: Long
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        /**
         * nickname is read with !!, so a null there throws NullPointerException, while avatar may
         * be null.
         */
        override fun createFromParcel(parcel: Parcel): UserDetails {
            return UserDetails(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order avatar, grade, nickname, uid must stay identical to createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.avatar)
        dest.writeInt(this.grade)
        dest.writeString(this.nickname)
        dest.writeLong(this.uid)
    }

    override fun describeContents(): Int {
        return 0
    }
}
