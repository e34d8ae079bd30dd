/*
 * Holds a named option with a seq and a value, parcelled as one string and two ints; the write
 * order and the read order must match.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

data class OptionBean(
    val name: String,
    val seq: Int,
    val value: Int
) : Parcelable {

    /**
     * name is read with !!. If seq and value were reordered on one side only, the ints would be
     * read back swapped with no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(seq)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OptionBean>{
        override fun createFromParcel(parcel: Parcel): OptionBean {
            return OptionBean(parcel)
        }

        override fun newArray(size: Int): Array<OptionBean?> {
            return arrayOfNulls(size)
        }

    }
}
