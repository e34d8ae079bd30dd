/*
 * Carries armband heart-rate and step records as one Parcelable. Each list is written as a count
 * followed by its entries, and both lists are rebuilt from a parcel in that same order. Heart
 * rates always come before steps, so the writer and the reader must keep that order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class HeartRateArmbandHistoryUploadBean(
    var heartRates: ArrayList<ArmbandHeartRate> = arrayListOf(),
    var steps: ArrayList<ArmbandStep> = arrayListOf(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many entries to read back. For
        // example, two heart rates write 2 and then both entries.
        parcel.writeInt(heartRates.size)
        heartRates.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(steps.size)
        steps.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateArmbandHistoryUploadBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateArmbandHistoryUploadBean {
            val heartRates = ArrayList<ArmbandHeartRate>()
            // Reads mirror the writes exactly. Reading steps before heart rates would misalign
            // every later value.
            val heartRatesSize = parcel.readInt()
            repeat(heartRatesSize){
                heartRates.add(ArmbandHeartRate.CREATOR.createFromParcel(parcel))
            }
            val steps = ArrayList<ArmbandStep>()
            val stepsSize = parcel.readInt()
            repeat(stepsSize){
                steps.add(ArmbandStep.CREATOR.createFromParcel(parcel))
            }
            return HeartRateArmbandHistoryUploadBean(heartRates,steps)
        }

        override fun newArray(size: Int): Array<HeartRateArmbandHistoryUploadBean?> {
            return arrayOfNulls(size)
        }
    }
}
