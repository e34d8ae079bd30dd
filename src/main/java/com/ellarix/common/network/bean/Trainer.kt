/*
 * Carries a trainer's ids, image strings, text, tag list and follow state between Android
 * components by writing them to a Parcel and reading them back in the same order. The Parcel
 * constructor and writeToParcel must stay aligned field by field, and the CREATOR companion sends
 * framework reads to that constructor.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 教练
 */
data class Trainer(
    val uid: Long,
    val tid: Long,
    val id: Long,
    val avatar: String?,
    val backPic: String?,
    val describe: String?,
    val nickname: String?,
    val tag: List<Tag>?,
    var followType: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.let { p ->
            val size = p.readInt()
            // A nonzero flag means a tag list follows. Its count comes first, then each Tag is
            // read through Tag's own creator, mirroring writeToParcel.
            ArrayList<Tag>(size).apply {
                for (i in 0 until size) {
                    add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(tid)
        parcel.writeLong(id)
        parcel.writeString(avatar)
        parcel.writeString(backPic)
        parcel.writeString(describe)
        parcel.writeString(nickname)
        // A null list is written as a single 0 with no count, so it reads back as null. An empty
        // list is written as 1, 0 and reads back as an empty list.
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag.size)
            tag.forEach { it.writeToParcel(parcel, flags) }
        }
        // followType is read last, so it must stay after the whole tag block.
        parcel.writeInt(followType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trainer> {
        override fun createFromParcel(parcel: Parcel): Trainer {
            return Trainer(parcel)
        }

        override fun newArray(size: Int): Array<Trainer?> {
            return arrayOfNulls(size)
        }
    }

}
