/*
 * Carries a single string, small, through an Android Parcel. writeToParcel writes it, the Parcel
 * constructor reads it back, and CREATOR is the entry point the framework calls.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class SnapsUrl(
    val small: String
) : Parcelable{
    /**
     * The !! relies on small having been written non-null, which its non-null type ensures.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(small)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnapsUrl> {
        override fun createFromParcel(parcel: Parcel): SnapsUrl {
            return SnapsUrl(parcel)
        }

        override fun newArray(size: Int): Array<SnapsUrl?> {
            return arrayOfNulls(size)
        }
    }

}
