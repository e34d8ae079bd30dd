/*
 * Holds two lists of Pace values, one for kilometres and one for miles. Each list is copied
 * through a Parcel as a count followed by its items.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @des  数据 > 阈值
 */
data class Paces(//以千米为单位的设置
    val kilometre: List<Pace>,//以英里为单位的设置
    val mile: List<Pace>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Paces> = object : Parcelable.Creator<Paces> {
            override fun createFromParcel(parcel: Parcel): Paces {
                return Paces(
                    Array(parcel.readInt()) {
                        Pace.CREATOR.createFromParcel(parcel)
                    }.toList(),
                    Array(parcel.readInt()) {
                        Pace.CREATOR.createFromParcel(parcel)
                    }.toList()
                )
            }

            override fun newArray(size: Int): Array<Paces?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            kilometre.let {
                // For example, two kilometre entries are written as 2 followed by four doubles.
                // The mile count comes straight after them, so both sections must keep this order.
                writeInt(it.size)
                it.forEach { item ->
                    run {
                        item.writeToParcel(this, flags)
                    }
                }
            }

            mile.let {
                writeInt(it.size)
                it.forEach { item ->
                    run {
                        item.writeToParcel(this, flags)
                    }
                }
            }
        }
    }


}
