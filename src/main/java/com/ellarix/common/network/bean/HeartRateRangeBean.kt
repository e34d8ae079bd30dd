/*
 * Bundles a heart-rate summary: the average and maximum, a list of band breakdowns, raw rate
 * values, optional times and two durations. writeToParcel lays these out in a fixed sequence, and
 * CREATOR reads them back in exactly that sequence. Any field that is added or moved must
 * therefore change on both sides together. Each list is written as a count followed by its items.
 * The nullable times list carries an extra presence marker before its count.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class HeartRateRangeBean(
    val avgHeartRate: Int,
    val heartRateRange: List<HeartRateRange>,
    val heartRates: List<Int>,
    val heartRateTimes: List<Int>?,
    val maxHeartRate: Int,
    val workoutDuration: Int,
    val heartRateDuration : Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(avgHeartRate)
        // Each band writes itself through HeartRateRange.writeToParcel after this count, so
        // createFromParcel reads the count and then that many bands.
        parcel.writeInt(heartRateRange.size)
        heartRateRange.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(heartRates.size)
        heartRates.forEach {
            parcel.writeInt(it)
        }
        // A marker of 0 means null, and 1 means a count and the values follow. An empty but
        // non-null list writes 1 and then 0, so it reads back as empty rather than null.
        if (heartRateTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heartRateTimes.size)
            heartRateTimes.forEach {
                parcel.writeInt(it)
            }
        }

        parcel.writeInt(maxHeartRate)
        parcel.writeInt(workoutDuration)
        parcel.writeInt( heartRateDuration)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateRangeBean> {
        override fun createFromParcel(parcel: Parcel): HeartRateRangeBean {
            val avgHeartRate = parcel.readInt()
            val size = parcel.readInt()
            val heartRateRange = ArrayList<HeartRateRange>()
            repeat(size) {
                heartRateRange.add(HeartRateRange.CREATOR.createFromParcel(parcel))
            }
            val size_heartRate = parcel.readInt()
            val heartRates = ArrayList<Int>()
            repeat(size_heartRate) {
                heartRates.add(parcel.readInt())
            }
            // Any marker other than 0 is treated as present, which matches the 1 written for a
            // non-null list.
            val heartRateTimes = if (parcel.readInt() == 0)
                null
            else {
                val size_times = parcel.readInt()
                val heartRateTimes = ArrayList<Int>()
                repeat(size_times) {
                    heartRateTimes.add(parcel.readInt())
                }
                heartRateTimes
            }
            // These three trailing ints are read only after the optional block. A mismatched
            // marker or count there would shift all three.
            val maxHeartRate = parcel.readInt()
            val workoutDuration = parcel.readInt()
            val heartRateDuration = parcel.readInt()
            return HeartRateRangeBean(
                avgHeartRate,
                heartRateRange,
                heartRates,
                heartRateTimes,
                maxHeartRate,
                workoutDuration,
                heartRateDuration
            )
        }

        override fun newArray(size: Int): Array<HeartRateRangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
