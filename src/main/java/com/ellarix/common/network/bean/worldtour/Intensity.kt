/*
 * A named integer option with a mutable select flag, shown in a selectable list, that can pass
 * through a Parcel as name, value and select in that order.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcel
import android.os.Parcelable

data class Intensity(val name: String, val value: Int, var select: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(value)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Intensity> {
        override fun createFromParcel(parcel: Parcel): Intensity {
            return Intensity(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) true else false
            )
        }

        override fun newArray(size: Int): Array<Intensity?> {
            return arrayOfNulls(size)
        }
    }
}
