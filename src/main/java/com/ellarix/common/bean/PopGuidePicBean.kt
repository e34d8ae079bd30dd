/*
 * Wraps a single Int picId so it can travel through an Android Parcel.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PopGuidePicBean(
    val picId: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This one int is the whole parceled form, and createFromParcel reads back only this
        // value.
        parcel.writeInt(picId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopGuidePicBean> {
        override fun createFromParcel(parcel: Parcel): PopGuidePicBean {
            return PopGuidePicBean(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PopGuidePicBean?> {
            return arrayOfNulls(size)
        }
    }
}
