/*
 * Parcelable user entry with avatar, nickname, uid and follow fields. writeToParcel writes the
 * fields, and Creator.createFromParcel reads them back in the same order.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

data class Favor(
    val avatar: String,
    val isFollow: Int,
    val nickname: String,
    val uid: Long,
    var followType: Int,
    val type: Int
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields must be written in the order createFromParcel reads them. Reordering one side
     * alone shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(avatar)
            writeInt(isFollow)
            writeString(nickname)
            writeLong(uid)
            writeInt(followType)
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favor> = Creator()
    }

    class Creator : Parcelable.Creator<Favor> {
        override fun createFromParcel(parcel: Parcel): Favor {
            // Each !! throws if a null string was written.
            return Favor(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Favor?> {
            return arrayOfNulls(size)
        }
    }

}
