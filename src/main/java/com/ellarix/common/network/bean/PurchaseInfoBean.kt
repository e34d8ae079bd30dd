/*
 * Wraps a purchase's order number so it can be passed between components as a Parcelable holding
 * one string.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

data class PurchaseInfoBean(
    val orderNo: String
):Parcelable{
    /**
     * The !! throws a NullPointerException if the parcel holds a null string here, since orderNo
     * cannot be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseInfoBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseInfoBean {
            return PurchaseInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
