/*
 * Carries a challenge's id, name, i18n text and thumbnail image through an Android Parcel. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them, and
 * CREATOR hands each read to that constructor, so a new field must go at the same position in
 * both.
 */
package com.ellarix.common.network.bean.comment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails

data class PostChallengeBean(
    val id: Long,
    val name: String,
    val i18n: String,
    val thumb: ImageDetails
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<ImageDetails>().createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(name)
        parcel.writeString(i18n)
        // The thumbnail is written inline with no null marker, and the constructor reads it back
        // in place through parcelableCreator.
        thumb.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostChallengeBean> {
        override fun createFromParcel(parcel: Parcel): PostChallengeBean {
            return PostChallengeBean(parcel)
        }

        override fun newArray(size: Int): Array<PostChallengeBean?> {
            return arrayOfNulls(size)
        }
    }
}
