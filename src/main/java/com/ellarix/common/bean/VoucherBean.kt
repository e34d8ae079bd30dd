/*
 * Wraps a single mutable voucher string so it can be passed through a Parcel and rebuilt through
 * CREATOR.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class VoucherBean(var voucher: String) : Parcelable {

    /**
     * readString()!! throws when the Parcel holds null where the voucher string was written.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(voucher)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherBean> = object : Parcelable.Creator<VoucherBean> {
            override fun createFromParcel(source: Parcel): VoucherBean = VoucherBean(source)
            override fun newArray(size: Int): Array<VoucherBean?> = arrayOfNulls(size)
        }
    }
}
