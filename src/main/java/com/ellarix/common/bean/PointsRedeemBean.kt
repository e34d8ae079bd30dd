/*
 * Holds whether redemption is available plus a redirect URL, and passes both through an Android
 * Parcel with the Boolean stored as an int.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PointsRedeemBean(
    val available: Boolean,
    val redirectUrl: String

) : Parcelable {

    /**
     * Matches the generated data-class text except that redirectUrl is wrapped in single quotes.
     */
    override fun toString(): String {
        return "PointsRedeemBean(available=$available, redirectUrl='$redirectUrl')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsRedeemBean> {
        override fun createFromParcel(parcel: Parcel): PointsRedeemBean {
            return PointsRedeemBean(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PointsRedeemBean?> {
            return arrayOfNulls(size)
        }
    }
}
