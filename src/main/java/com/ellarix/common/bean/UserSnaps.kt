/*
 * Pairs a String id with an ImageDetails thumbnail and moves both through a Parcel. writeToParcel
 * writes the id and then lets thumb write its own fields straight into the same Parcel, with
 * nothing marking where they start. The Parcel constructor therefore reads the id first and then
 * rebuilds thumb from the bytes that follow.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class UserSnaps(
    val id: String,
    val thumb: ImageDetails
) : Parcelable {

    /**
     * readString()!! throws if id was written as null. thumb's fields follow inline, read by
     * parcelableCreator<ImageDetails>().
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        parcelableCreator<ImageDetails>().createFromParcel(source)
    )

    /**
     * Only the id appears in the text, so thumb's contents stay out of logs and debug output.
     */
    override fun toString(): String = "UserSnaps id$id"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        thumb.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSnaps> = object : Parcelable.Creator<UserSnaps> {
            override fun createFromParcel(source: Parcel): UserSnaps = UserSnaps(source)
            override fun newArray(size: Int): Array<UserSnaps?> = arrayOfNulls(size)
        }
    }

}
