/*
 * Holds one entry of four fields and makes it Parcelable by hand. The writer and CREATOR use the
 * same order: avatar, grade, nickname, then uid.
 */
package com.ellarix.common.bean.live

import android.os.Parcel
import android.os.Parcelable

data class ReservesBean(
    val avatar: String?,
    val grade: Int,
    val nickname: String,
    val uid: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // avatar may be null, and writeString records that null so readString returns it
        // unchanged.
        dest.writeString(avatar)
        dest.writeInt(grade)
        dest.writeString(nickname)
        dest.writeLong(uid)
    }

    companion object {
        @JvmField val CREATOR=object :Parcelable.Creator<ReservesBean>{
            override fun createFromParcel(parcel: Parcel): ReservesBean {
                return ReservesBean(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ReservesBean?> {
                return  arrayOfNulls(size)
            }

        }
    }

}
