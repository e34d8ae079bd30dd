/*
 * Carries a list of integer type codes through a Parcel by writing a count followed by each value,
 * and rebuilds the list by reading them back in the same order.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * PremiumHomeBean  首页实体类
 */
data class PremiumHomeBean(
    var types: List<Int>,
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumHomeBean> = object : Parcelable.Creator<PremiumHomeBean> {
            override fun createFromParcel(parcel: Parcel): PremiumHomeBean {
                // The leading int is the element count, so the loop reads exactly that many more
                // ints; for example, types [3, 5] arrives as 2, 3, 5.
                val vTypes = parcel.readInt()
                val vTypeslist = mutableListOf<Int>()
                for (i in 0 until vTypes) {
                    vTypeslist.add(parcel.readInt())
                }
                return PremiumHomeBean(vTypeslist)
            }
            override fun newArray(size: Int): Array<PremiumHomeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(types.size)
        for (i in types) {
            parcel.writeInt(i)
        }
    }
}
