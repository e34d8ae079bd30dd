/*
 * Wraps a single int code and passes it through a Parcel as one int, which writeToParcel writes
 * and the Parcel constructor reads back.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

/**
 * 关于查看的属性
 */
data class Viewable(
    var code: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Viewable> {
        override fun createFromParcel(parcel: Parcel): Viewable {
            return Viewable(parcel)
        }

        override fun newArray(size: Int): Array<Viewable?> {
            return arrayOfNulls(size)
        }
    }
}
