/*
 * Lets a list of Record entries and a Total cross an Android Parcel, delegating each part to the
 * parcel code of Record and Total.
 */
package com.ellarix.common.network.bean.exercise

import android.os.Parcel
import android.os.Parcelable

data class OverviewBean constructor(
    val records: List<Record>,
    val total: Total
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OverviewBean> {
            override fun createFromParcel(parcel: Parcel): OverviewBean {
                // The layout is the count, then each record, then the total; an empty list writes
                // 0 and reads back no records.
                val size = parcel.readInt()
                val records = ArrayList<Record>(size)
                for (i in 0 until size) {
                    records.add(Record.CREATOR.createFromParcel(parcel))
                }
                return OverviewBean(records, Total.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<OverviewBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(records.size)
        records.forEach {
            it.writeToParcel(dest, flags)
        }
        total.writeToParcel(dest, flags)
    }
}
