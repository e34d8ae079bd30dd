/*
 * Groups history readings under one category and parcels them as one unit. The parcel holds the
 * category name, then the entry count, then each entry's fields written inline by the entry's own
 * writeToParcel. createFromParcel reads these back by calling the entry CREATOR once per counted
 * entry.
 */
package com.ellarix.bluetooth.watchband

import android.os.Parcel
import android.os.Parcelable

data class HeartRateWatchBandHistoricalDataListBean(
    var category: HeartRateWatchBandHistoryType = HeartRateWatchBandHistoryType.None,
    var list:List<HeartRateWatchBandHistoricalDataBean> = ArrayList()
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<HeartRateWatchBandHistoricalDataListBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateWatchBandHistoricalDataListBean {
            val category = HeartRateWatchBandHistoryType.valueOf(parcel.readString()!!)
            val mutableList = ArrayList<HeartRateWatchBandHistoricalDataBean>()
            // The count read here tells the loop how many inline entries follow. Zero gives an
            // empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                mutableList.add(HeartRateWatchBandHistoricalDataBean.createFromParcel(parcel))
            }
            return HeartRateWatchBandHistoricalDataListBean(category, mutableList)
        }

        override fun newArray(size: Int): Array<HeartRateWatchBandHistoricalDataListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category.name)
        // The size is written before the entries because the reader has no other way to know where
        // the list ends.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
