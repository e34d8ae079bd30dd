/*
 * Holds one day's optional list of PlanCourseBean entries and a flag marking it as today, and
 * parcels them. writeToParcel writes the day, a presence flag, then the size and each entry, then
 * isToday as an int. The Parcel constructor reads them back in that order and delegates each entry
 * to PlanCourseBean.CREATOR.
 */
package com.ellarix.common.network.bean.plan

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PlanDateBean(val day: Long, val schedule: List<PlanCourseBean>?, var isToday: Boolean = false) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.let {
            // A flag of 0 gives a null schedule, which stays distinct from an empty one: an empty
            // list writes 1 then size 0 and reads back as an empty ArrayList.
            if (it.readInt() != 0) {
                val size = it.readInt()
                ArrayList<PlanCourseBean>(size).apply {
                    repeat(size) {
                        add(PlanCourseBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(day)
        // A leading flag tells the reader whether a schedule list follows
        when (schedule) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(schedule.size)
                schedule.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // isToday comes after all entries, so it can be read only once the whole list has been
        // consumed.
        parcel.writeInt(if (isToday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanDateBean> {
        override fun createFromParcel(parcel: Parcel): PlanDateBean {
            return PlanDateBean(parcel)
        }

        override fun newArray(size: Int): Array<PlanDateBean?> {
            return arrayOfNulls(size)
        }
    }
}
