/*
 * Wraps a list of heart-rate samples so it can pass through a Parcel, stored as a count followed
 * by each sample's own fields.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class HeartRateBean(val heartRates: List<HeartRateListBean>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes just 0, and the reader then adds nothing.
        parcel.writeInt(heartRates.size)
        heartRates.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateBean {
            // Always yields an ArrayList, whatever List type was written.
            val heartRates = ArrayList<HeartRateListBean>()
            val size = parcel.readInt()
            repeat(size) {
                heartRates.add(HeartRateListBean.CREATOR.createFromParcel(parcel))
            }
            return HeartRateBean(heartRates)
        }

        override fun newArray(size: Int): Array<HeartRateBean?> {
            return arrayOfNulls(size)
        }
    }
}
