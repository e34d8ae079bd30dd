/*
 * Groups one day's Schedule items with its sequence number and period. It parcels the list by
 * handing each item to Schedule's own writeToParcel and CREATOR.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable

data class DaySchedule(
    val daySeq: Int,
    val period: Long,
    var schedules: ArrayList<Schedule> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(daySeq)
        dest.writeLong(period)
        // The size prefix sets how many times createFromParcel loops, so an empty list writes 0
        // and reads nothing. Each Schedule must read exactly what it wrote, or every later item
        // shifts.
        dest.writeInt(schedules.size)
        for (item in schedules) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DaySchedule> {
        override fun createFromParcel(parcel: Parcel): DaySchedule {
            val daySeq = parcel.readInt()
            val period = parcel.readLong()
            val schedules = ArrayList<Schedule>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                schedules.add(Schedule.CREATOR.createFromParcel(parcel))
            }
            return DaySchedule(daySeq, period, schedules)
        }

        override fun newArray(size: Int): Array<DaySchedule?> {
            return arrayOfNulls(size)
        }
    }
}
