/*
 * Carries an access token with its expiredTime as a Parcelable, written as a string then a long
 * and rebuilt by CREATOR in that same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class AccessTokenBean(
    val accessToken: String,
    val expiredTime: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeLong(expiredTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AcquireAccessTokenBean(accessToken='$accessToken', expiredTime=$expiredTime)"
    }

    companion object CREATOR : Parcelable.Creator<AccessTokenBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them, string before long. The !!
         * throws NullPointerException if the string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): AccessTokenBean {
            return AccessTokenBean(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AccessTokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
