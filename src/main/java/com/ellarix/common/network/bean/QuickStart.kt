/*
 * Describes a quick-start entry with tag ids, dates, id, name and an optional thumbnail, and
 * parcels it by hand. The writer and the parcel constructor share one layout: tag ids,
 * createdDate, id, name, a thumb flag followed by the thumb's fields, then updatedDate.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class QuickStart (
    var adaptTagIds: List<Int>,
    var createdDate: Int,
    var id: Int,
    var name: String,
    var thumb: ImageDetails?,
    var updatedDate: Int
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.createIntArray()!!.toMutableList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        // a leading 0 marks a missing thumb
        if (parcel.readInt() == 0) null else parcelableCreator<ImageDetails>().createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adaptTagIds.size)
        adaptTagIds.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(createdDate)
        parcel.writeInt(id)
        parcel.writeString(name)
        // Copying the var into a local lets the compiler smart-cast it to non-null in the else
        // branch.
        val thumb = this.thumb
        if (thumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }
        parcel.writeInt(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickStart> {
        override fun createFromParcel(parcel: Parcel): QuickStart {
            return QuickStart(parcel)
        }

        override fun newArray(size: Int): Array<QuickStart?> {
            return arrayOfNulls(size)
        }
    }
}
