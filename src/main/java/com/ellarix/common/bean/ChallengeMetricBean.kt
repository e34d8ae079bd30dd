/*
 * Wraps a single isMetric flag so it can travel in a Parcel, where the flag is stored as an int.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ChallengeMetricBean(
    var isMetric:Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true is written as 1 and false as 0.
        dest.writeInt(if (isMetric) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChallengeMetricBean> {
        override fun createFromParcel(`in`: Parcel): ChallengeMetricBean {
            // Any nonzero int reads back as true: a stored 1 gives true and 0 gives false.
            return ChallengeMetricBean(`in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChallengeMetricBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeMetricBean> = Creator()
    }
}
