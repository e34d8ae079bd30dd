/*
 * Holds a purchase's state and type as two mutable ints. It parcels purchaseState then
 * purchaseType, and createFromParcel reads them back in that order.
 */
package com.ellarix.common.network.bean.pay

import android.os.Parcel
import android.os.Parcelable

data class GoogleRurchaseResultsBean(var purchaseState:Int,var purchaseType:Int):Parcelable{
    companion object{
        /**
         * The purchaseType value for a subscription; no other type constant is defined alongside
         * it.
         */
        const val SUBSCRIPTION = 0x01
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleRurchaseResultsBean> = object : Parcelable.Creator<GoogleRurchaseResultsBean> {
            override fun createFromParcel(parcel: Parcel): GoogleRurchaseResultsBean = GoogleRurchaseResultsBean(
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<GoogleRurchaseResultsBean?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(purchaseState)
        parcel.writeInt(purchaseType)
    }
}
