/*
 * Wraps one CourseChannelBean and parcels it through Java serialization rather than a Parcelable
 * creator. The cast on read works only because writeToParcel stores exactly that one serialized
 * CourseChannelBean.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.home.CourseChannelBean

data class CourseDevice(
    val tag: CourseChannelBean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDevice> = object : Parcelable.Creator<CourseDevice> {
            override fun newArray(size: Int): Array<CourseDevice?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): CourseDevice = CourseDevice(
                parcel.readSerializable() as CourseChannelBean,
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(tag)
    }
}
