/*
 * Carries optional integer min and max bounds as a Parcelable, writing each as a presence flag
 * followed by its value.
 */
package com.ellarix.me.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthValidBean (var minValue: Int? = null, var maxValue: Int? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null bound writes only 0, so createFromParcel must read the fields in this same order.
        minValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        maxValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthValidBean> {
        override fun createFromParcel(parcel: Parcel): HealthValidBean {
            // Each argument reads its flag first; for example, parcel ints 1, 5, 0 yield minValue
            // 5 and maxValue null.
            return HealthValidBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HealthValidBean?> {
            return arrayOfNulls(size)
        }
    }
}
