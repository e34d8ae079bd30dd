/*
 * Lets a link's title and uri travel in an Android Parcel as two strings, written and read in the
 * same order.
 */
package com.ellarix.common.network.bean.comment

import android.os.Parcel
import android.os.Parcelable

data class PostLink(
    val title:String,
    val uri:String
):Parcelable{
    /**
     * Swapping these reads or the writes below would put the uri into title; !! throws if either
     * string was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostLink> {
        override fun createFromParcel(parcel: Parcel): PostLink {
            return PostLink(parcel)
        }

        override fun newArray(size: Int): Array<PostLink?> {
            return arrayOfNulls(size)
        }
    }
}
