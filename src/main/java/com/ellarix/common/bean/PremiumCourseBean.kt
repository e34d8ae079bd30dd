/*
 * Holds a list of CourseDetails plus a Long total and parcels them as a count-prefixed run of
 * nested records followed by the total.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CourseDetails

data class PremiumCourseBean(val rows: List<CourseDetails>, val total: Long) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two rows the layout is int 2, two CourseDetails records, then the total.
        parcel.writeInt(rows.size)
        for (item in rows) item.writeToParcel(parcel, flags)
        parcel.writeLong(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremiumCourseBean> {
        override fun createFromParcel(parcel: Parcel): PremiumCourseBean {
            val rows = mutableListOf<CourseDetails>().apply {
                // The loop consumes exactly the stored count of records, so the total can only be
                // read after it finishes.
                repeat(parcel.readInt()) {
                    add(CourseDetails.CREATOR.createFromParcel(parcel))
                }
            }
            return PremiumCourseBean(rows, parcel.readLong())
        }

        override fun newArray(size: Int): Array<PremiumCourseBean?> {
            return arrayOfNulls(size)
        }
    }
}
