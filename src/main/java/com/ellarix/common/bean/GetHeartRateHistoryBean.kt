/*
 * Moves a cursor and a list of heart-rate readings across a Parcel by hand, writing cursor, list
 * size and each HeartRate in that order, which CREATOR reads back identically.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetHeartRateHistoryBean(
    val cursor: Long,
    val heartRates: List<HeartRate>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cursor)
        dest.writeInt(heartRates.size)
        heartRates.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GetHeartRateHistoryBean> {
        override fun createFromParcel(parcel: Parcel): GetHeartRateHistoryBean {
            val cursor = parcel.readLong()
            // The size written first tells how many HeartRate records to rebuild; size 3 reads
            // three in a row, size 0 gives an empty list.
            val size = parcel.readInt()
            val heartRates = mutableListOf<HeartRate>()
            for (i in 0 until size) {
                heartRates.add(parcelableCreator<HeartRate>().createFromParcel(parcel))
            }
            return GetHeartRateHistoryBean(cursor, heartRates)
        }

        override fun newArray(size: Int): Array<GetHeartRateHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
