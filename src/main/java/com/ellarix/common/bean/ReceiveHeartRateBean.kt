/*
 * Wraps one heart-rate value so it can travel in a Parcel as a single int, written by
 * writeToParcel and rebuilt by CREATOR.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ReceiveHeartRateBean(
    var heartRate: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(heartRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveHeartRateBean> =
            object : Parcelable.Creator<ReceiveHeartRateBean> {
                // Reads the one int that writeToParcel wrote, so the two must change together.
                override fun createFromParcel(parcel: Parcel) =
                    ReceiveHeartRateBean(parcel.readInt())

                override fun newArray(size: Int): Array<ReceiveHeartRateBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
