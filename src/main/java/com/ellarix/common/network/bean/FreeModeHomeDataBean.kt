/*
 * Carries the free-mode home lists of MyEquip and QuickStart items across a Parcel. writeToParcel
 * writes each list as its size followed by its items, and CREATOR reads them back in that same
 * order.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 自由模式主页数据
 */
data class FreeModeHomeDataBean(
    var myEquip: List<MyEquip>,//我的设备，
    var quickStart: List<QuickStart>,//快速开始
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeModeHomeDataBean> {
            // Each readInt gives the number of items to rebuild, so reads must follow
            // writeToParcel's order or the items end up in the wrong list.
            override fun createFromParcel(parcel: Parcel): FreeModeHomeDataBean =
                FreeModeHomeDataBean(
                    MutableList(parcel.readInt()) { MyEquip.CREATOR.createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { QuickStart.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<FreeModeHomeDataBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(myEquip.size)
        myEquip.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(quickStart.size)
        quickStart.forEach { it.writeToParcel(parcel, flags) }
    }

}
