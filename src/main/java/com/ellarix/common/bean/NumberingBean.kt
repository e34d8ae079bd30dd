/*
 * Pairs an int position with a string value and parcels them as an int followed by a string, which
 * the parcel constructor reads back in that order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class NumberingBean(
    var position: Int,
    var value: String
) : Parcelable {

    /**
     * value is read with !!, so a parcel that holds a null string in that slot throws
     * NullPointerException instead of building a bean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NumberingBean(position='$position', value='$value')"
    }

    companion object CREATOR: Parcelable.Creator<NumberingBean>{
        override fun createFromParcel(parcel: Parcel): NumberingBean {
            return NumberingBean(parcel)
        }

        override fun newArray(size: Int): Array<NumberingBean?> {
            return arrayOfNulls(size)
        }

    }
}
