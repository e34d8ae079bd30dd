/*
 * Holds a cursor id and a list of connection device records, and writes them to a Parcel in a
 * fixed order that the Parcel constructor reads back in the same sequence.
 */
package com.ellarix.common.network.bean.device

import android.os.Parcel
import android.os.Parcelable

data class MyDeviceBean(
    val cursorId: Long,
    var records: List<MyConnectionDeviceBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { MyConnectionDeviceBean.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cursorId)
        // The count tells the reader how many records to rebuild, so an empty list writes zero and
        // reads back as an empty list.
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDeviceBean> {
        override fun createFromParcel(parcel: Parcel): MyDeviceBean {
            return MyDeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<MyDeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
