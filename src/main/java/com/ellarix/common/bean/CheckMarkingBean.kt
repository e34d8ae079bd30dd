/*
 * Carries an image string and a url string across a Parcel, writing them in field order and
 * reading them back in that same order. CheckPointsBean embeds it by calling this writeToParcel
 * and this CREATOR directly.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckMarkingBean(
    var image: String,
    var url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckMarkingBean> = object : Parcelable.Creator<CheckMarkingBean> {
            override fun createFromParcel(parcel: Parcel): CheckMarkingBean {
                // Argument order must match writeToParcel: image first, then url.
                return CheckMarkingBean(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CheckMarkingBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
