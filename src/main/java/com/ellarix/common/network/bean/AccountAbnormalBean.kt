/*
 * Holds an error code with its message as a Parcelable, written as an int then a string and
 * rebuilt by CREATOR in that same order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountAbnormalBean(val code: Int, val errMsg: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(errMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccountAbnormalBean(code=$code, errMsg='$errMsg')"
    }

    companion object CREATOR : Parcelable.Creator<AccountAbnormalBean> {
        /**
         * Reading must mirror writeToParcel, int before string. A null string in the Parcel makes
         * the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AccountAbnormalBean {
            return AccountAbnormalBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountAbnormalBean?> {
            return arrayOfNulls(size)
        }
    }
}
