/*
 * Hand-written Parcelable for a named badge list: writeToParcel writes size, badges, then name,
 * and Creator reads them back in that same order.
 */
package com.ellarix.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.badge.Badge
import java.util.ArrayList

/**
 * 我的勋章二级Tab列表里包含的Badge列表数据
 */
data class TabBadgeDetailsBean(
    val badgeRecord: ArrayList<Badge>,
    val detailName: String
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count lets createFromParcel know how many badges to read back.
        dest.writeInt(badgeRecord.size)
        for (badge in badgeRecord) {
            dest.writeParcelable(badge, flags)
        }
        dest.writeString(detailName)
    }

    class Creator : Parcelable.Creator<TabBadgeDetailsBean> {
        override fun createFromParcel(parcel: Parcel): TabBadgeDetailsBean {
            val size = parcel.readInt()
            val list = ArrayList<Badge?>(size)
            for (i in 0 until size) {
                // A null read is still added, so the list keeps its written size.
                list.add(parcel.readParcelable<Badge>(TabBadgeDetailsBean::class.java.classLoader))
            }
            // The name is read last to match the write order; the !! throws if it reads back null.
            @Suppress("UNCHECKED_CAST")
            return TabBadgeDetailsBean(list as ArrayList<Badge>, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TabBadgeDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TabBadgeDetailsBean> = Creator()
    }
}
