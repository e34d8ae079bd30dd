/*
 * Pairs a list of course ids with a time and parcels them as the list length, then each id, then
 * the time.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

class DayCourse(var courseIds: ArrayList<Long> = ArrayList(), var time: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val arrayList = courseIds
        // The count goes first so that createFromParcel knows how many longs to read before the
        // time. For example, ids [5, 9] with time 100 write 2, 5, 9, 100.
        dest.writeInt(arrayList.size)
        for (i in arrayList) {
            dest.writeLong(i)
        }
        dest.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<DayCourse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val size = readInt()
            val arrayList = ArrayList<Long>(size)
            for (i in 0 until size) {
                arrayList.add(readLong())
            }
            return@with DayCourse(arrayList, readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<DayCourse>(size)
    }
}
