/*
 * Carries one subscribed course (its id, a list of start times and a type) across Android Parcel
 * boundaries. writeToParcel flattens the list as a count followed by each value, and CREATOR reads
 * the fields back in exactly the same order, so the two must change together.
 */
package com.ellarix.common.network.bean.course

import android.os.Parcel
import android.os.Parcelable

/**订阅课程*/
data class CourseSubscribeListBean(
    //课程id
    val courseId: Long,
    //课程开始时间
    val startDateList: List<Long>,
    val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(courseId)
        // The size goes first so createFromParcel knows how many longs to read; for example, a
        // two-item list writes 2 and then two longs.
        dest.writeInt(startDateList.size)
        for (item in startDateList) {
            dest.writeLong(item)
        }
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<CourseSubscribeListBean> {
        override fun createFromParcel(parcel: Parcel): CourseSubscribeListBean {
            val courseId = parcel.readLong()
            val startDateList = mutableListOf<Long>()
            val str = parcel.readInt()
            for (i in 0 until str) {
                startDateList.add(parcel.readLong())
            }
            val type = parcel.readInt()
            return CourseSubscribeListBean(courseId, startDateList, type)
        }
        override fun newArray(size: Int): Array<CourseSubscribeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
