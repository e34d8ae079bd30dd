/*
 * Bundles the Google third-party login result (open id, email, extra data and login type) and
 * parcels its four fields in a fixed order that CREATOR reads back in the same sequence.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class GoogleLoginInfoBean(
    var openId: String,
    var email: String,
    var openExt: String,
    val openType: Int = 4//google的三方登录type为4
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeString(email)
        parcel.writeString(openExt)
        // openType is written too, so a value other than the default 4 survives the round trip.
        parcel.writeInt(openType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleLoginInfoBean> {
        override fun createFromParcel(parcel: Parcel): GoogleLoginInfoBean {
            return GoogleLoginInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoogleLoginInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
