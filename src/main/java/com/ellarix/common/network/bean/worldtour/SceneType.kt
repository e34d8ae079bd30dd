/*
 * A named string option with a mutable select flag, parceled as name, value and select in that
 * fixed order.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcel
import android.os.Parcelable

data class SceneType(val name: String, val value: String, var select: Boolean = false) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SceneType> {
        override fun createFromParcel(parcel: Parcel): SceneType {
            return SceneType(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) true else false
            )
        }

        override fun newArray(size: Int): Array<SceneType?> {
            return arrayOfNulls(size)
        }
    }
}
