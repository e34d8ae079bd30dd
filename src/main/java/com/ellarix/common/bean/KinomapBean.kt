/*
 * Carries one page of Record items with its page index and size, and packs them into an Android
 * Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class KinomapBean(
    val currentPageIdx: Int,
    val pageSize: Int,
    val records: List<Record>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { Record.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPageIdx)
        parcel.writeInt(pageSize)
        // The count goes first so the reader can build List(n) by calling Record's creator n
        // times; an empty list writes only 0.
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KinomapBean> {
        override fun createFromParcel(parcel: Parcel): KinomapBean {
            return KinomapBean(parcel)
        }

        override fun newArray(size: Int): Array<KinomapBean?> {
            return arrayOfNulls(size)
        }
    }
}
