/*
 * Carries one health reading, an Int category and a Double value, through an Android Parcel.
 * writeToParcel writes the int and then the double, and CREATOR hands the Parcel to the secondary
 * constructor, which reads them back in the same order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class UserHealthItemBean(val categoryType: Int, val value: Double) : Parcelable {

    /**
     * The reads must match the write order exactly, because a Parcel holds no field names and is
     * read only by position.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(categoryType)
        writeDouble(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHealthItemBean> = object : Parcelable.Creator<UserHealthItemBean> {
            override fun createFromParcel(source: Parcel): UserHealthItemBean =
                UserHealthItemBean(source)

            override fun newArray(size: Int): Array<UserHealthItemBean?> = arrayOfNulls(size)
        }
    }
}
