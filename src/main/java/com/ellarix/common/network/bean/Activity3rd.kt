/*
 * Wraps a single activity name in a Parcelable; the Parcel holds only that one string.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class Activity3rd(val activityName: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity3rd> {
        override fun createFromParcel(parcel: Parcel): Activity3rd {
            // The !! throws if the slot holds null, which writeToParcel never writes because
            // activityName is non-null.
            return Activity3rd(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Activity3rd?> {
            return arrayOfNulls(size)
        }
    }
}
