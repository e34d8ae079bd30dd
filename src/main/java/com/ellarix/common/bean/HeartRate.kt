/*
 * Carries a heart-rate summary for one span (average and maximum rate, steps, integer start and
 * end times, and a timeScope string) and can be passed through Parcelable.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeartRate(
    val timeScope: String,
    val avgHeartRate: Int,
    val endTime: Int,
    val maxHeartRate: Int,
    val startTime: Int,
    val step: Int
) : Parcelable {

    override fun toString(): String {
        return "HeartRate(timeScope=$timeScope,avgHeartRate=$avgHeartRate, endTime=$endTime, maxHeartRate=$maxHeartRate, startTime=$startTime, step=$step)"
    }

}
