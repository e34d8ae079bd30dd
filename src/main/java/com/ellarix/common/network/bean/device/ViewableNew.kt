/*
 * Holds one int code and round-trips it through a Parcel as a single int, so its parcel layout is
 * the same as Viewable's.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

/**
 * 关于查看的属性
 */
data class ViewableNew(
    var code: Int
) : Parcelable {
    /**
     * Reads exactly the one int that writeToParcel writes; reading more or less would misalign any
     * data that follows in a shared parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewableNew> {
        override fun createFromParcel(parcel: Parcel): ViewableNew {
            return ViewableNew(parcel)
        }

        override fun newArray(size: Int): Array<ViewableNew?> {
            return arrayOfNulls(size)
        }
    }
}
